/*
 * Feeds a sectioned city list in which each item's type ordinal picks its row: 0 gives a tappable
 * city name, 1 a letter header, and any other value a block with two four-column grids of
 * common-use and hot cities. Taps on plain city rows and in the nested grids both call returnCity
 * on the owning activity with the chosen name. findPositionByLetter lets a side index jump to the
 * header row for a letter.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.solart.turbo.BaseTurboAdapter;
import cc.solart.turbo.BaseViewHolder;

import com.bribeno.ecarseller.widget.WrapContentGridLayoutManager;
import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.CitySelectBean;
import com.bribeno.ecarseller.model.CityWithPinYinBean;
import com.bribeno.ecarseller.ui.activity.person.CitySelectActivity;

import java.util.List;

public class CitySelectAdapter extends BaseTurboAdapter<CityWithPinYinBean, BaseViewHolder> {

    private CitySelectActivity activity;

    public CitySelectAdapter(CitySelectActivity activity, List<CityWithPinYinBean> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The enum ordinal is used directly as the view type, so the 0 and 1 checks in
        // onCreateDefViewHolder depend on the order of the type constants.
        return getItem(position).type.ordinal();
    }

    @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new CityHolder(inflateItemView(R.layout.item_city_select_city, parent));
            } else if (viewType == 1) {
                return new LetterHolder(inflateItemView(R.layout.item_city_select_letter, parent));
            }
        // Any view type other than 0 or 1 falls through to the hot-city block.
        return new HotCityHolder(inflateItemView(R.layout.item_city_hot, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, CityWithPinYinBean item) {
        if (holder instanceof CityHolder) {
            CityHolder cityHolder = (CityHolder) holder;
            cityHolder.nameText.setText(item.getName());
            // A new listener is attached on each bind, so a recycled row always returns the name
            // of the item it currently shows.
            cityHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.returnCity(item.getName());
                }
            });
            cityHolder.divider.setVisibility(View.GONE);
        } else if (holder instanceof LetterHolder) {
            // The header shows only the first character of the item's pys string.
            String letter=item.pys.substring(0,1);
            ((LetterHolder) holder).letterText.setText(letter);
        } else if (holder instanceof HotCityHolder) {
            HotCityHolder hotHolder = (HotCityHolder) holder;
            RecyclerView comUseView = hotHolder.comUseView;
            RecyclerView hotView = hotHolder.hotView;
            // Layout managers and nested adapters are rebuilt on every bind, four columns each,
            // from the item's own common-use and hot lists.
            comUseView.setLayoutManager(new WrapContentGridLayoutManager(activity, 4));
            hotView.setLayoutManager(new WrapContentGridLayoutManager(activity, 4));
            comUseView.setAdapter(new CityNameAdapter(activity, item.getComUseList()));
            hotView.setAdapter(new CityNameAdapter(activity, item.getHotList()));
        }
    }

    //根据首字母找到第一个item的position
    public int findPositionByLetter(String letter) {
        // Returns -1 when no header matches. The scan stops at the first header row whose whole
        // pys string equals the letter exactly.
        int position=-1;
        for (int i=0;i<getData().size();i++) {
            // Only header rows count; city rows with a matching pys are skipped.
            if (getData().get(i).type.ordinal()==SideBarBean.ItemType.TYPE_HEADER_SECTION.ordinal()
                    && getData().get(i).pys.equals(letter)) {
                position=i;
                break;
            }
        }
        return position;
    }

    class CityHolder extends BaseViewHolder {

        ImageView icon;
        TextView nameText;
        View divider;
        LinearLayout itemLayout;

        public CityHolder(View itemView) {
            super(itemView);
            icon = findViewById(R.id.icon);
            nameText = findViewById(R.id.text_name);
            divider = findViewById(R.id.divider);
            itemLayout = findViewById(R.id.item_layout);
            // The icon is hidden once, when the holder is created, so every city row shows text
            // only.
            icon.setVisibility(View.GONE);
        }
    }

    class LetterHolder extends BaseViewHolder {

        TextView letterText;

        public LetterHolder(View itemView) {
            super(itemView);
            letterText = findViewById(R.id.text_letter);
        }
    }

    class HotCityHolder extends BaseViewHolder {

        RecyclerView comUseView, hotView;

        public HotCityHolder(View itemView) {
            super(itemView);
            comUseView = findViewById(R.id.recycler_view_common_use);
            hotView = findViewById(R.id.recycler_view_hot);
        }
    }

    /**
     * Adapter for the nested grids of city names; each tap returns the city at that position to
     * the activity.
     */
    public class CityNameAdapter extends BaseQuickAdapter<CitySelectBean, com.chad.library.adapter.base.BaseViewHolder> {

        public CityNameAdapter(CitySelectActivity activity, List<CitySelectBean> cities) {
            super(R.layout.item_hot_city_name, cities);
            mContext = activity;
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the list captured at construction, so that list must stay the one
                    // being displayed.
                    activity.returnCity(cities.get(position).getCityName());
                }
            });
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CitySelectBean item) {
            ((TextView) helper.getView(R.id.tv_city_name)).setText(item.getCityName());
        }
    }
}
