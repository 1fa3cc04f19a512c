/*
 * Shows a sectioned brand list: rows with type ordinal 0 show a brand and an optional cooperation
 * count, and all other rows show a letter header. Tapping a brand colors it, opens DealerActivity
 * with the brand name and a from flag, then calls finishAllActivities on the activity.
 * findPositionByLetter supports jumping to a letter's header row.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.solart.turbo.BaseTurboAdapter;
import cc.solart.turbo.BaseViewHolder;

import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.MoreBrandBean;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.activity.purchase.MoreBrandActivity;

import java.util.List;

public class MoreBrandAdapter extends BaseTurboAdapter<MoreBrandBean, BaseViewHolder> {

    private MoreBrandActivity activity;

    public MoreBrandAdapter(MoreBrandActivity activity, List<MoreBrandBean> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).type.ordinal();
    }

    @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Only 0 becomes a brand row; every other view type becomes a letter header.
            if (viewType == 0) {
                return new BrandHolder(inflateItemView(R.layout.item_more_brand, parent));
            } else {
                return new LetterHolder(inflateItemView(R.layout.item_more_brand_letter, parent));
            }
        }



    @Override
    protected void convert(BaseViewHolder holder, MoreBrandBean item) {
        if (holder instanceof BrandHolder) {

            final BrandHolder brandHolder = (BrandHolder) holder;
            final TextView nameText=brandHolder.nameText;
            nameText.setText(item.getName());
            nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the tapped name in the main color before navigating.
                    nameText.setTextColor(activity.getResources().getColor(R.color.main_color));
                    Intent intent = new Intent();
                    intent.putExtra("brandName", item.getName());
                    // The from extra is the string "1", so the receiver must read it as a string.
                    intent.putExtra("from","1");
                    activity.startActivity2(intent, DealerActivity.class);
                    // Runs after startActivity2, so the dealer screen is launched before the other
                    // screens are closed.
                    activity.finishAllActivities();
                }
            });
            final TextView signText=brandHolder.signText;
            int signNum=item.getSignNum();
            // The label shows only for a positive count: 3 gives "合作中(3)", while 0 hides it even
            // though the text is still set.
            signText.setVisibility(signNum>0?View.VISIBLE:View.GONE);
            signText.setText("合作中("+signNum+")");
            brandHolder.divider.setVisibility(View.GONE);
        } else if (holder instanceof LetterHolder) {
            // The header shows only the first character of pys.
            String letter=item.pys.substring(0,1);
            ((LetterHolder) holder).letterText.setText(letter);
        }
    }

    //根据首字母找到第一个item的position
    public int findPositionByLetter(String letter) {
        // Returns -1 when nothing matches; otherwise the first header row whose whole pys equals
        // the letter.
        int position=-1;
        for (int i=0;i<getData().size();i++) {
            if (getData().get(i).type.ordinal()==SideBarBean.ItemType.TYPE_HEADER_SECTION.ordinal()
                    && getData().get(i).pys.equals(letter)) {
                position=i;
                break;
            }
        }
        return position;
    }

    class BrandHolder extends BaseViewHolder {

        TextView nameText, signText;
        View divider;

        public BrandHolder(View itemView) {
            super(itemView);
            nameText = findViewById(R.id.text_name);
            signText = findViewById(R.id.text_sign);
            divider = findViewById(R.id.divider);
        }
    }

    class LetterHolder extends BaseViewHolder {

        TextView letterText;

        public LetterHolder(View itemView) {
            super(itemView);
            letterText = findViewById(R.id.text_letter);
        }
    }


}
