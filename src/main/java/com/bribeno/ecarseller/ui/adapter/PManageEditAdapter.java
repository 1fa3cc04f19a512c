/*
 * Shows editable product spec sections, where each header has a delete control and each item row
 * shows one field of the spec. Price fields get a decimal input box with DecimalInputFilter(2),
 * locked when mode is "add", while storage and other fields show read-only text. Edits are written
 * straight back to the bean by a TextWatcher, so the section list itself holds the edited values.
 * Deleting runs from the header click through SpecDeleteClickListener's dialog and
 * SpecDeleteCallback to deleteSpec, which calls the API and then reloads the product through the
 * activity.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.sales.PManageEditSection;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.sale.PManageEditActivity;
import com.bribeno.ecarseller.util.AppHelper;

import java.util.List;

public class PManageEditAdapter extends BaseSectionQuickAdapter<PManageEditSection, BaseViewHolder> {
    private String mode;
    /**
     * This field is package-visible so that SpecDeleteClickListener can show its dialog on this
     * activity.
     */
    PManageEditActivity activity;

    public PManageEditAdapter(PManageEditActivity act, List<PManageEditSection> list, String mode) {
        super(R.layout.section_pmanage_edit, R.layout.item_pmanage_edit, list);
        this.mode = mode;
        this.activity = act;
    }

    @Override
    protected void convertHead(BaseViewHolder h, PManageEditSection i) {
        h.setText(R.id.tv_header, i.header);
        // A new listener tied to this section is set on each bind, so a recycled header deletes
        // the section it currently shows.
        h.getView(R.id.cb_check_all).setOnClickListener(new SpecDeleteClickListener(this, i));
    }

    @Override
    protected void convert(final BaseViewHolder h, final PManageEditSection i) {
        PManageEditSection.PManageEditBean d = i.t;
        h.setText(R.id.tv_title, d.getTitle());

        EditText editText = h.getView(R.id.edt_content);
        TextView tvContent = h.getView(R.id.tv_content);
        // Editability, colour and background are reset first, so a recycled row that last showed a
        // price field does not keep that styling.
        AppHelper.setEditTextsEditable(true, new EditText[]{editText});
        tvContent.setTextColor(activity.getResources().getColor(R.color.font_gray));
        editText.setBackground(null);


        if (d.getSkuTxtType() == PManageEditSection.SkuTxtType.sku_price) {
            h.setText(R.id.tv_title, Html.fromHtml(String.format(mContext.getResources().getString(R.string.sku_price_title), d.getTitle())));
            tvContent.setTextColor(activity.getResources().getColor(R.color.font_red));
            editText.setBackgroundResource(R.drawable.shape_setting_bg);
            tvContent.setText(d.getUnit());
            editText.setVisibility(View.VISIBLE);
            editText.setHint(d.getHint());
            editText.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_CLASS_NUMBER);
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new DecimalInputFilter(2);
            // setFilters replaces any filters left on this recycled EditText.
            editText.setFilters(filters);

            if ("add".equals(mode)) {
                InputUtils.setEditable(false, new EditText[]{editText});
            }

        } else if (d.getSkuTxtType() == PManageEditSection.SkuTxtType.sku_storage) {
            editText.setVisibility(View.INVISIBLE);
            tvContent.setText(d.getContent() + d.getUnit());
        } else {
            editText.setVisibility(View.INVISIBLE);
            tvContent.setText(d.getContent());
        }

        // bindContent runs for every row, including those whose EditText is invisible, so each
        // bean gets a watcher and its content is copied into the box.
        bindContent(d, editText);

    }

    protected void bindContent(final PManageEditSection.PManageEditBean d, EditText eContent) {
        // The previous watcher is read from the view tag and removed before setText. Without this,
        // setText would fire the old watcher and write this row's text into the bean of the row
        // the view showed before.
        if (eContent != null && eContent.getTag() instanceof TextWatcher) {
            eContent.removeTextChangedListener((TextWatcher) eContent.getTag());
        }

        eContent.setText(d.getContent());
        InputUtils.moveCursorToEnd(eContent);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Content is trimmed before it is stored, so " 12.5 " becomes "12.5" in the bean
                // while the box keeps the spaces.
                d.setContent(s.toString().trim());
            }
        };

        // 以tag保存监听，复用时先移除旧监听
        eContent.addTextChangedListener(watcher);
        eContent.setTag(watcher);
    }

    /**
     * Shows a loading dialog, calls deleteProductParams with the token and the spec id, and on
     * success reloads the product with activity.loadProduct(productId, false). shouldDismissDialog
     * returns false, so the subscriber is told not to close the dialog when the delete finishes.
     */
    final void deleteSpec(String id) {
        LoadingDialog.show(activity, "");
        ApiRequests.deleteProductParams(activity.getApp().getToken(), id)
                .subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        activity.loadProduct(activity.productId, false);
                    }

                    @Override
                    protected boolean shouldDismissDialog() {
                        return false;
                    }
                });
    }
}
