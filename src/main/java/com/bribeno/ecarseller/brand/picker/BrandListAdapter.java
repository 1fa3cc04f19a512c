/*
 * Binds the brand list, a flat list that mixes letter header rows and brand rows, into a
 * RecyclerView for BrandPicker. Each row's view type is its bean's type ordinal: ordinal 0 gets
 * the brand layout with a check icon, and any other ordinal gets a header showing one letter. A
 * tap on a brand either toggles that row in place when the host is a BaseAlterShopInfoActivity, or
 * goes to BrandPicker.onBrandClicked, which applies the picker's selection rules.
 * getPositionForSection lets the side bar jump to a header.
 */
package com.bribeno.ecarseller.brand.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.solart.turbo.BaseTurboAdapter;
import cc.solart.turbo.BaseViewHolder;
import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.ui.activity.splash.BaseAlterShopInfoActivity;
import com.bribeno.ecarseller.util.brand.model.BrandWithPinYinBean;

import java.util.List;

/**
 * Description <br>
 * 品牌列表
 */
public class BrandListAdapter extends BaseTurboAdapter<BrandWithPinYinBean, BaseViewHolder> {
    private Context context;
    /**
     * Receives brand taps when the host is not a BaseAlterShopInfoActivity; it may be null, and
     * then those taps do nothing.
     */
    private BrandPicker listener;

    public BrandListAdapter(Context context, List<BrandWithPinYinBean> list, BrandPicker listener) {
        super(context, list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The enum ordinal doubles as the view type, so it must match the viewType test in
        // onCreateDefViewHolder.
        return getItem(position).type.ordinal();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new BrandViewHolder(inflateItemView(R.layout.viewholder_brand, parent));
        } else {
            return new LetterViewHolder(inflateItemView(R.layout.viewholder_brand_letter, parent));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BrandWithPinYinBean item) {
        if (baseViewHolder instanceof BrandViewHolder) {
            BrandViewHolder holder = (BrandViewHolder) baseViewHolder;
            holder.nameView.setText(item.getName());
            // The check icon mirrors the bean's select flag; GONE rather than INVISIBLE frees its
            // space when the row is unchecked.
            if (item.isSelect()) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In that host the selection is toggled here with no exclusivity against the
                    // unlimited entry, and the whole list is redrawn.
                    if (context instanceof BaseAlterShopInfoActivity) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    } else {
                        if (listener != null) {
                            listener.onBrandClicked(item);
                        }
                    }
                }
            });
        } else if (baseViewHolder instanceof LetterViewHolder) {
            // The header shows only the first character of pys, so pys must be non-empty here;
            // substring(0, 1) throws otherwise.
            String letter = item.pys.substring(0, 1);
            LetterViewHolder holder = (LetterViewHolder) baseViewHolder;
            holder.letterView.setText(letter);
        }
    }

    /**
     * Description <br>
     * 首字母分类标题
     */
    class LetterViewHolder extends BaseViewHolder {
        TextView letterView;

        public LetterViewHolder(View itemView) {
            super(itemView);
            letterView = findViewById(R.id.letter);
        }
    }

    /**
     * Description <br>
     * 品牌条目
     */
    class BrandViewHolder extends BaseViewHolder {
        ImageView checkIcon;
        TextView nameView;
        LinearLayout itemLayout;

        public BrandViewHolder(View itemView) {
            super(itemView);
            checkIcon = findViewById(R.id.check_icon);
            nameView = findViewById(R.id.name);
            findViewById(R.id.icon);
            itemLayout = findViewById(R.id.item_layout);
        }
    }

    /**
     * Scans the list in order and returns the index of the first header row whose pys equals name
     * exactly, or -1. Example: for data [header "A", brand, header "B", brand], name "B" gives 2
     * and "Z" gives -1.
     */
    public int getPositionForSection(String name) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).type.ordinal() == SideBarBean.ItemType.TYPE_HEADER_SECTION.ordinal()
                && getData().get(i).pys.equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
