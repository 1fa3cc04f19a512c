/*
 * Renders a sectioned brand list in which header rows show a group title and item rows show a
 * brand name and a rounded icon, with at most one row highlighted. The adapter keeps the selected
 * index and compares it with each row's layout position while binding, so changing the index
 * redraws every row. findHeaderPosition scans the same data for a header whose pys matches a key
 * and returns its index. refreshData either replaces or extends the rows.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.DealerTypeBean;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class DealerTypeAdapter extends BaseSectionQuickAdapter<DealerTypeBean, BaseViewHolder> {

    /**
     * Index in the combined list, headers included, of the highlighted row; the starting value -1
     * highlights nothing, because no layout position is negative.
     */
    private int selectedPosition = -1;
    private DealerActivity activity;

    public DealerTypeAdapter(DealerActivity activity, List<DealerTypeBean> data) {
        super(R.layout.item_dealer_brand_group, R.layout.head_dealer_type, data);
        this.activity = activity;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DealerTypeBean item) {
        // Header rows carry only their title text; the brand bean is read only for item rows.
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerTypeBean item) {

        DealerTypeBean.BrandBean bean = item.t;
        TextView tv_brand = (TextView) helper.getView(R.id.tv_name);
        LinearLayout layout_brand = (LinearLayout) helper.getView(R.id.layout_brand);
        tv_brand.setText(bean.getCarName());

        ImageLoader.loadRounded(bean.getIconUrl(), (ImageView) helper.getView(R.id.iv_prodImg), 4);

        // Layout positions count header rows too, so an index stored through setSelectedPosition
        // must come from the same combined list.
        if (getSelectedPosition() == helper.getLayoutPosition()) {//选中
            layout_brand.setBackground(activity.getResources().getDrawable(R.drawable.shape_blue3));
            tv_brand.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            layout_brand.setBackground(activity.getResources().getDrawable(R.drawable.shape_white));
            tv_brand.setTextColor(activity.getResources().getColor(R.color.colorHintGray5));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void refreshData(List lists, boolean isRefresh) {

        if (isRefresh) {
            // With isRefresh the old rows are dropped first, so a null or empty list leaves the
            // adapter empty; otherwise rows are appended, and the adapter redraws in every case.
            getData().clear();
        }
        if (lists != null && lists.size() > 0)
            this.getData().addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Linear scan that skips item rows through the isHeader check and returns the first matching
     * header, or -1 when none matches or the list is empty.
     */
    public int findHeaderPosition(String header) {
        for (int i = 0; i < getData().size(); i++) {
            DealerTypeBean data = (DealerTypeBean) getData().get(i);
            if (data.isHeader && data.pys.equals(header)) {
                return i;
            }
        }
        return -1;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Redraws all rows, not just the old and new ones, so the previous highlight is cleared
        // without tracking it.
        notifyDataSetChanged();
    }

}
