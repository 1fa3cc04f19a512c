package com.bribeno.ecarseller.countdown;

import android.os.CountDownTimer;

/**
 * Counts down from a given time in milliseconds and reports each tick as a TimeText.
 */
public class CountDownHelper {
    private final long millisInFuture;
    private final long interval;
    private CountDownTimer timer;

    /**
     * @param millisInFuture time left, in milliseconds
     * @param interval       tick interval, in milliseconds
     */
    public CountDownHelper(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    /**
     * Starts counting; a running count of this helper is stopped first.
     */
    public void startWithListener(final CountDownListener listener) {
        release();
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(new TimeText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
        timer.start();
    }

    /**
     * Stops the count; the listener gets no further calls.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
