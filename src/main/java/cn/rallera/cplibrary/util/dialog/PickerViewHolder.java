package cn.rallera.cplibrary.util.dialog;

import android.widget.TextView;

/**
 * One row of a {@link PickerDialog}: the view showing the option and its position.
 */
public class PickerViewHolder {

    public final TextView textView;
    public final int position;

    public PickerViewHolder(TextView textView, int position) {
        this.textView = textView;
        this.position = position;
    }
}
