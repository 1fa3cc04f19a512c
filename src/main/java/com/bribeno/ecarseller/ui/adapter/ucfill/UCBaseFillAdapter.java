/*
 * Binds a sectioned list of form rows from beans. Header rows show a section title, plus a tip
 * view for one exact header text. Content rows show a title, an input box, an optional flag label,
 * a divider line and an optional drop-down button, each set from the row's bean. Every content
 * row's EditText writes edits back into its bean through a TextWatcher kept in the view's tag, so
 * a recycled view drops its old watcher before binding a new bean. Subclasses override convert and
 * reuse bindTextWatcher and clearAllFocus; refreshData rebinds every row.
 */
package com.bribeno.ecarseller.ui.adapter.ucfill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtBean;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtSection;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCBaseFillActivity;
import com.bribeno.ecarseller.util.AppHelper;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;

import java.util.List;

public class UCBaseFillAdapter extends BaseSectionQuickAdapter<BaseUCFillTxtSection, BaseViewHolder> {

    /**
     * The owning screen, used as the Context for the dp-to-pixel conversion in convert.
     */
    protected UCBaseFillActivity activity;

    public UCBaseFillAdapter(UCBaseFillActivity activity, List<BaseUCFillTxtSection> data) {
        // The first layout is used for header rows and the second for content rows; mContext is
        // set here because convert reads colors and drawables through it.
        super(R.layout.uc_item_car_head, R.layout.uc_item_car_content, data);
        mContext = activity;
        this.activity = activity;
    }

    /**
     * 加载头部数据
     */
    @Override
    protected void convertHead(BaseViewHolder helper, BaseUCFillTxtSection item) {

        String headerTxt = item.header;
        helper.setText(R.id.tv_head_title, headerTxt);

        TextView carTip = helper.getView(R.id.tv_car_head_tip);
        // Only a header whose text equals this exact literal shows the tip; every other header
        // hides it, which also resets a recycled header view.
        if ("车主信息".equals(headerTxt)) {
            carTip.setVisibility(View.VISIBLE);
        } else {
            carTip.setVisibility(View.GONE);
        }
    }


    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseUCFillTxtSection item) {
        final BaseUCFillTxtBean bean = item.t;
        Button btnDx = helper.getView(R.id.btn_car_dx);
        EditText etContent = helper.getView(R.id.et_car_content);
        TextView tvFlag = helper.getView(R.id.tv_car_content_flag);
        TextView tvTip = helper.getView(R.id.tv_car_content_tip);//提示信息
        View line = helper.getView(R.id.view_car_line);

        //标题栏
        helper.setText(R.id.tv_car_title, bean.getTitle());

        //输入框
        etContent.setHint(StringUtils.isEmpty(bean.getHint()) ? "" : bean.getHint());
        // This base binding always hides the tip line; subclasses decide whether to show it.
        tvTip.setVisibility(View.GONE);
        // Only plate-number rows show the flag label, filled from the bean's flag.
        if (bean.getRegisterTxtType() == RegisterTxtType.car_plate_no) {//车牌号
            tvFlag.setVisibility(View.VISIBLE);
            tvFlag.setText(bean.getFlag());
        } else {
            tvFlag.setVisibility(View.GONE);
        }

        // A positive value is treated as a color resource id and zero or below hides the divider;
        // the last row also hides it when the color is exactly tab_blue.
        if (bean.getLineBgColor() > 0) {
            line.setVisibility(View.VISIBLE);
            line.setBackgroundColor(mContext.getResources().getColor(bean.getLineBgColor()));
            //原颜色是：R.color.tab_blue ，当为这种颜色（最后一位）时，隐藏
            if (bean.isLastPosition() && bean.getLineBgColor() == R.color.tab_blue) {
                line.setVisibility(View.GONE);
            }
        } else {
            line.setVisibility(View.GONE);
        }

        //重置控件可编辑状态
        AppHelper.setEditTextsEditable(bean.isEdit(), etContent);

        //禁用键盘
        if (bean.getRegisterTxtType() == RegisterTxtType.owner_cert_no || bean.getRegisterTxtType() == RegisterTxtType.car_plate_no) {
            // Certificate-number and plate-number rows get the InputUtils soft-input setting,
            // while every other row goes through AppHelper.disableKeyboardInput.
            InputUtils.setShowSoftInput(false, etContent);
        } else {
            AppHelper.disableKeyboardInput(etContent);
        }

        //调整按钮大小
        btnDx.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(activity, 18), DensityUtil.dip2px(activity, 18)));
        // The button is resized to 18 dp square on every bind, but only nation-standard rows make
        // it visible with the drop-down icon.
        if (bean.getRegisterTxtType() == RegisterTxtType.car_nation_standard) {
            btnDx.setVisibility(View.VISIBLE);
            btnDx.setBackground(mContext.getResources().getDrawable(R.drawable.icon_base_xlb));
        } else {
            btnDx.setVisibility(View.GONE);
        }

        // Sets the input's text from the bean and attaches the write-back watcher, so it runs
        // last, after the row's views are set up.
        bindTextWatcher(bean, etContent);

    }


    /**
     * 清空所有EditText的焦点
     */
    public void clearAllFocus() {
        // Positions without a matching view come back null and are skipped, so only rows whose
        // input view is found lose focus.
        for (int i = 0; i < getItemCount(); i++) {
            EditText editText = (EditText) (getViewByPosition(i, R.id.et_car_content));
            if (editText != null) editText.clearFocus();
        }
    }


    /**
     * @description 对输入框绑定TextWatcher
     */
    protected void bindTextWatcher(final BaseUCFillTxtBean bean, EditText editText) {
        // The previous watcher lives in the view's tag; removing it first stops the setText below
        // from writing this bean's content into the bean the recycled view showed before.
        if (editText != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is set before the new watcher is added, so loading the bean's value does not
        // echo back into the bean.
        editText.setText(bean.getContent());
         InputUtils.setShowSoftInput(false, editText);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the trimmed text, so typing " ab " leaves "ab" in the bean.
                bean.setContent(s.toString().trim());
            }
        };
        editText.addTextChangedListener(watcher);
        // Kept so the next bind of this view can remove this watcher.
        editText.setTag(watcher);
    }

}
