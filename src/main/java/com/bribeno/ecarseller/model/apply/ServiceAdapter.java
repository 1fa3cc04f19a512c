/*
 * Fills each row of a list of phone numbers with a numbered label, the number and a call button.
 * Tapping the button asks the host BaseActivity to call that number, then closes the dialog
 * holding the list if it is still showing.
 */
package com.bribeno.ecarseller.model.apply;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.util.TextFormatUtil;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    BaseActivity context;
    /**
     * Held so a tap can close the dialog once the call is started.
     */
    Dialog dialog;

    public ServiceAdapter(BaseActivity context, List<String> data, Dialog dialog) {
        super(R.layout.item_service, data);
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // The label is the text plus a Chinese numeral built from helper.getLayoutPosition() + 1.
        helper.setText(R.id.text, "客服" + TextFormatUtil.numberToChinese(helper.getLayoutPosition() + 1) + ":");
        helper.setText(R.id.phone, item);
        helper.getView(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.callPhone(item);
                // Skips dismiss when the dialog is already hidden.
                if (dialog.isShowing()) {

                    dialog.dismiss();
                }
            }
        });
    }
}
