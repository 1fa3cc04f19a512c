/*
 * Shows a list of plain strings as tags, of which at most one is highlighted. The adapter stores
 * the selected index and compares it with each row's layout position while binding. Setting the
 * index redraws every row, and refreshData replaces or extends the strings.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;

import java.util.List;

public class SingleChoiceStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Layout position of the highlighted tag; the starting value -1 matches no row, so nothing is
     * highlighted until a position is set.
     */
    private int selectedPosition = -1;
    private BaseActivity activity;

    public SingleChoiceStringAdapter(BaseActivity activity, List<String> data) {

        super(R.layout.item_single_choice_string, data);
        this.activity = activity;
    }

    public void refreshData(List lists, boolean isRefresh) {

        // With isRefresh the old strings are cleared first, so a null or empty list leaves the
        // adapter empty; the adapter redraws in every case.
        if (isRefresh) {
            getData().clear();
        }
        if (lists != null && lists.size() > 0)
            this.getData().addAll(lists);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView textView = (TextView) helper.getView(R.id.tv_tag);
        if (getSelectedPosition() == helper.getLayoutPosition()) {//选中
            textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_blue3));
            textView.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_grey_hollow));
            textView.setTextColor(activity.getResources().getColor(R.color.colorHintGray5));
        }
        textView.setText(item);
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Redraws all rows, so the previously highlighted tag goes back to the gray hollow style
        // without being tracked.
        notifyDataSetChanged();
    }
}
