/*
 * Shows banks grouped under pinyin letter headers through the turbo adapter, and each entry's type
 * enum decides whether it is drawn as a bank row or a section header. Tapping a bank row hands
 * that entry back to RegisterBankListActivity.selectBank. findSectionPosition lets the caller find
 * the header whose pys string matches a given letter, for example to scroll the list to it.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.widget.sidebar.SideBarBean;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.BankWithPinYinBean;
import com.bribeno.ecarseller.ui.activity.splash.RegisterBankListActivity;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class BankListAdapter extends cc.solart.turbo.BaseTurboAdapter<BankWithPinYinBean, cc.solart.turbo.BaseViewHolder> {

    private RegisterBankListActivity activity;

    public BankListAdapter(RegisterBankListActivity activity, List<BankWithPinYinBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the ordinal of the entry's type, so the first constant of that enum
        // (ordinal 0) gets bank rows and every other value gets a section header.
        return ((BankWithPinYinBean) getItem(position)).type.ordinal();
    }

    @Override
    protected cc.solart.turbo.BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new BankItemHolder(
                    inflateItemView(R.layout.item_invoice_photo, parent)
            );
        }

        return new SectionHeaderHolder(
                inflateItemView(R.layout.section_searchlist, parent)
        );
    }

    @Override
    protected void convert(cc.solart.turbo.BaseViewHolder holder, final BankWithPinYinBean value) {
        // The holder class, not the view type number, decides how to bind, so this must match the
        // holders created in onCreateDefViewHolder.
        if (holder instanceof BankItemHolder) {
            BankItemHolder realHolder = (BankItemHolder) holder;
            realHolder.nameView.setText(value.getName());
            // Compound drawables are cleared so that the name shows without icons, including any
            // left on a recycled view.
            realHolder.nameView.setCompoundDrawables(null, null, null, null);
            ImageLoader.loadUrlWithDefaults(activity, value.getLogo(),realHolder.logoView);
            realHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.selectBank(value);

                }
            });

        } else if (holder instanceof SectionHeaderHolder) {
            SectionHeaderHolder realHolder = (SectionHeaderHolder) holder;
            // Only the first character of pys is shown, and an empty pys would make substring
            // throw StringIndexOutOfBoundsException.
            String firstCharacter = value.pys.substring(0, 1);
            realHolder.letterView.setText(firstCharacter);
        }
    }

    class BankItemHolder extends cc.solart.turbo.BaseViewHolder {
        ImageView logoView;
        TextView nameView;
        LinearLayout itemLayout;

        public BankItemHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) findViewById(R.id.iv_logo);
            nameView = (TextView) findViewById(R.id.tv_bank_name);
            itemLayout = (LinearLayout) findViewById(R.id.layout_item);
        }

    }

    class SectionHeaderHolder extends cc.solart.turbo.BaseViewHolder {
        TextView letterView;

        public SectionHeaderHolder(View itemView) {
            super(itemView);
            letterView = (TextView) findViewById(R.id.tv_letter);
        }

    }

    /**
     * A linear scan returns the index of the first header entry whose pys equals the argument, or
     * -1 if none matches. Bank rows with the same pys are skipped, and the comparison is
     * case-sensitive. For example, with headers "A" at 0 and "B" at 4, passing "B" returns 4 and
     * passing "C" returns -1.
     */
    public int findSectionPosition(String collectionStatus) {
        int sectionPosition = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (((BankWithPinYinBean) getData().get(i)).type.ordinal() == SideBarBean.ItemType.TYPE_HEADER_SECTION.ordinal() && ((BankWithPinYinBean) getData().get(i)).pys.equals(collectionStatus)) {
                sectionPosition = i;
                break;
            }
        }
        return sectionPosition;
    }

}
