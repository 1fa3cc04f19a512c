package com.bribeno.ecarseller.countdown;

/**
 * Remaining time of a countdown, formatted for display.
 */
public class TimeText {
    private final long millis;

    public TimeText(long millis) {
        this.millis = millis < 0 ? 0 : millis;
    }

    /**
     * Whole minutes and seconds, e.g. "12分5秒". Hours are counted into the minutes.
     */
    public String getMinutesSeconds() {
        long totalSeconds = millis / 1000;
        return (totalSeconds / 60) + "分" + (totalSeconds % 60) + "秒";
    }

    /**
     * Whole hours and minutes, e.g. "23小时59分".
     */
    public String getHoursMinutes() {
        long totalMinutes = millis / 1000 / 60;
        return (totalMinutes / 60) + "小时" + (totalMinutes % 60) + "分";
    }
}
