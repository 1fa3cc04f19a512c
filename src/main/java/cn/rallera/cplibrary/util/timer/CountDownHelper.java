package cn.rallera.cplibrary.util.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread: after {@code delay} ms, then every {@code interval} ms, {@code count}
 * times, then onFinish. A count of 0 or less ticks until cancelled.
 */
public class CountDownHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TickListener listener;
    private final int delay;
    private final int interval;
    private final int count;
    private int tick;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (count > 0 && tick >= count) {
                listener.onFinish();
                return;
            }
            listener.onTick(tick++);
            handler.postDelayed(this, interval);
        }
    };

    public CountDownHelper(TickListener listener, int delay, int interval, int count) {
        this.listener = listener;
        this.delay = delay;
        this.interval = interval;
        this.count = count;
    }

    /** Starts from the first tick; a running count starts over. */
    public void start() {
        handler.removeCallbacks(step);
        tick = 0;
        handler.postDelayed(step, delay);
    }

    /** Stops without calling onFinish. */
    public void cancel() {
        handler.removeCallbacks(step);
    }

    /** Counts again from the first tick, as a screen does once a new code is sent. */
    public void reset() {
        start();
    }
}
