package cn.rallera.cplibrary.util.timer;

/**
 * Ticks of a {@link CountDownHelper}.
 */
public interface TickListener {

    /** tick counts from 0 for the first tick. */
    void onTick(int tick);

    /** After the last tick, or on reset. */
    void onFinish();
}
