/*
 * Turns a wheel index into number text: index i shows minValue + i, formatted when a format is
 * given, then followed by the label.
 */
package cn.rallera.cplibrary.view.picker.adapter;

import android.content.Context;

import cn.rallera.cplibrary.widget.picker.widget.WheelView;

/**
 * Wheel items for the numbers min..max, each formatted and followed by the label.
 */
public class NumericWheelAdapter implements WheelView.WheelAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so 1..12 gives 12 items; a max below the min gives 0 rather than
        // a negative count.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public String getItemText(int index) {
        int value = minValue + index;
        // With format "%02d" and a min of 0, index 5 reads "05"; with no format it reads "5".
        String text = format != null ? String.format(format, value) : String.valueOf(value);
        return text + label;
    }
}
