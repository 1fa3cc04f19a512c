package com.bribeno.ecarseller.countdown;

/**
 * Receives the ticks of a CountDownHelper.
 */
public interface CountDownListener {
    /**
     * Called every interval with the time that is left.
     */
    void onTick(TimeText time);

    /**
     * Called once when the time is up.
     */
    void onFinish();
}
