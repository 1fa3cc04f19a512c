/*
 * Sectioned list for the registration form. Headers come from item_rv_common_header and fields
 * from item_apply_common_txt, each field backed by a BaseRegisterTxtBean whose RegisterTxtType
 * decides its input type, length limit, trailing icon and tap action. Typed text flows back into
 * the bean through a TextWatcher kept in the EditText's tag. Picker fields open DialogHelper
 * selectors whose callbacks store the chosen object on the host screen and its name in both bean
 * and view. Each constructor sets only one of activity and preActivity, and shared paths choose
 * the target by testing preActivity for null.
 */
package com.bribeno.ecarseller.ui.adapter.apply;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtSection;
import com.bribeno.ecarseller.model.apply.CertificateBean;
import com.bribeno.ecarseller.model.apply.ColorBean;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyBaseActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.PreRecordedActivity;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.ocr.OcrCapture;
import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;

import java.util.List;

public class RegisterTxtAdapter extends BaseSectionQuickAdapter<BaseRegisterTxtSection, BaseViewHolder> {
    /**
     * Host screen when built with the apply constructor; it stays null when the
     * PreRecordedActivity constructor is used.
     */
    protected ApplyBaseActivity activity;

    public RegisterTxtAdapter(ApplyBaseActivity activity,List<BaseRegisterTxtSection> data) {
        super(R.layout.item_rv_common_header, R.layout.item_apply_common_txt, data);
        mContext = activity;
        this.activity = activity;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // The pre-record form: its picks and VIN queries go to that screen instead of an apply screen.
    protected PreRecordedActivity preActivity;

    /**
     * Leaves activity null, so every path that must reach the host checks preActivity first.
     */
    public RegisterTxtAdapter(PreRecordedActivity activity,List<BaseRegisterTxtSection> data) {
        super(R.layout.item_rv_common_header, R.layout.item_apply_common_txt, data);
        mContext = activity;
        this.preActivity = activity;
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, BaseRegisterTxtSection baseRegisterTxtSection) {
        String header = baseRegisterTxtSection.header;
        baseViewHolder.setText(R.id.tv_header,header);
        LinearLayout ll_header = baseViewHolder.getView(R.id.ll_header);
        TextView tv_apply_paper = baseViewHolder.getView(R.id.tv_apply_paper);
        View line_header = baseViewHolder.getView(R.id.line_header);
        // Header views are recycled, so visibility and padding are reset on every bind rather than
        // relying on the layout defaults.
        tv_apply_paper.setVisibility(View.VISIBLE);
        baseViewHolder.setGone(R.id.tv_standard,false);
        // Only "车主信息" hides the paper-scan link. line_header is hidden only for "经办人信息" and shown
        // for every other header.
        if("车主信息".equals(header)) {
            tv_apply_paper.setVisibility(View.GONE);
            line_header.setVisibility(View.VISIBLE);
        } else if("经办人信息".equals(header)) {
            line_header.setVisibility(View.GONE);
        } else {
            line_header.setVisibility(View.VISIBLE);
        }
        // The first row gets no top padding and every later header gets 12dp, which spaces the
        // sections apart without a gap above the list.
        if (baseViewHolder.getAdapterPosition()==0){
            ll_header.setPadding(0,0,0,0);
        } else {
            ll_header.setPadding(0, DensityUtil.dip2px(mContext,12f),0,0);
        }
        // setOnClickListener replaces the listener left by the view's previous bind, so each
        // header holds exactly one.
        tv_apply_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.startScanner((Activity) mContext,111);
            }
        });
    }
    /**
     * The dialog gets the host's full colors list and its colorChoices list. After confirmation
     * the callback reads that same colorChoices object, so whatever the dialog leaves in it
     * becomes the field text.
     */
    protected void pickColor(final BaseRegisterTxtBean bean, final EditText tv_right) {
        final List<ColorBean> colorChoices = preActivity != null ? preActivity.colorOptions : activity.colorChoices;
        List<ColorBean> colors = preActivity != null ? preActivity.colors : activity.colors;
        DialogHelper.showColorSelector((Activity) mContext,colors,colorChoices,new DialogHelper.ColorConfirmCallback(){
            @Override
            public void onColorConfirmed() {
                String color = "";
                // Titles are joined with "-" and no trailing separator. For example, titles A, B,
                // C give "A-B-C", a single title gives itself, and an empty list gives "".
                for (int i=0;i<colorChoices.size();i++){
                    if(i==colorChoices.size()-1){
                        color += colorChoices.get(i).getColorTitle();
                    } else {
                        color += colorChoices.get(i).getColorTitle()+"-";
                    }
                }
                bean.setContent(color);
                tv_right.setText(color);
            }
        });
    }
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BaseRegisterTxtSection baseRegisterTxtSection) {
        final BaseRegisterTxtBean bean = baseRegisterTxtSection.t;
        LinearLayout ll_root = baseViewHolder.getView(R.id.ll_root);
        final Button tv_icon = baseViewHolder.getView(R.id.tv_icon);
        baseViewHolder.setText(R.id.tv_left, bean.getTitle());
       final EditText tv_right = baseViewHolder.getView(R.id.tv_right);
        final View line = baseViewHolder.getView(R.id.line);

        // Hint, input type and filters are reset on every bind because a recycled EditText may
        // have been set up for a different field type.
        tv_right.setHint(StringUtils.isEmpty(bean.getHint())?"":bean.getHint());
        // The phone field accepts numbers only, up to 11 characters; every other field accepts
        // text up to 300. Each setFilters call replaces the earlier filter array rather than
        // adding to it.
        if(bean.getRegisterTxtType()== RegisterTxtType.owner_phone) {
            tv_right.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv_right.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            tv_right.setInputType(InputType.TYPE_CLASS_TEXT);
            tv_right.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        }
        // getLineBgColor holds a color resource id, and a value of 0 or less means no divider. On
        // the last row the divider is hidden only when that color is full_transparent; a last row
        // with any other color keeps it visible.
        if(bean.getLineBgColor()>0) {
            line.setVisibility(View.VISIBLE);
            line.setBackgroundColor(mContext.getResources().getColor(bean.getLineBgColor()));
            if(bean.isLastPosition()) {
                if(bean.getLineBgColor()==R.color.full_transparent) {
                    line.setVisibility(View.GONE);
                }
            }
        } else {
            line.setVisibility(View.GONE);
        }
        // Edit state comes from the bean. Only the ID-number and phone fields keep keyboard input,
        // with the cursor at the end; every other type has keyboard input disabled through
        // AppHelper.
        AppHelper.setEditTextsEditable(bean.isEdit(),tv_right);
        if(bean.getRegisterTxtType()==RegisterTxtType.owner_cert_no
                ||bean.getRegisterTxtType()==RegisterTxtType.owner_phone){
            InputUtils.moveCursorToEnd(tv_right);
        } else {
            AppHelper.disableKeyboardInput(tv_right);
        }

        // The icon is reset to an 18dp square with no text on every bind. The VIN branch then
        // widens it to 35dp at full height to hold the "查询" label.
        tv_icon.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext,18f), DensityUtil.dip2px(mContext,18f)));
        tv_icon.setText("");
        // The four picker types show a dropdown arrow, the ID-number field shows the OCR icon, and
        // every other type hides the icon.
        if(bean.getRegisterTxtType() == RegisterTxtType.car_color
                ||bean.getRegisterTxtType() == RegisterTxtType.car_property
                ||bean.getRegisterTxtType() == RegisterTxtType.car_using
                ||bean.getRegisterTxtType() == RegisterTxtType.owner_cert_type){
            tv_icon.setVisibility(View.VISIBLE);
            tv_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_down_to));
        } else if(bean.getRegisterTxtType() == RegisterTxtType.car_vin) {
            tv_icon.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext,35f),LinearLayout.LayoutParams.MATCH_PARENT));
            tv_icon.setVisibility(View.VISIBLE);
            tv_icon.setBackground(null);
            tv_icon.setText("查询");
        } else if(bean.getRegisterTxtType() == RegisterTxtType.owner_cert_no) {
            tv_icon.setVisibility(View.VISIBLE);
            tv_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_ocr_click));
        } else {
            tv_icon.setVisibility(View.GONE);
        }

        // Filters also apply to setText, so content longer than the limit is shown truncated. The
        // watcher is attached only after the text is set, so that first load does not write back
        // into the bean.
        bindTextWatcher(bean,tv_right);
        // Tapping the field and tapping the icon both go through onFieldClick, so each type's
        // action is defined in one place.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFieldClick(bean,tv_right);
            }
        });
        tv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 对于身份证OCR，点击icon也触发OCR
                if(bean.getRegisterTxtType()==RegisterTxtType.owner_cert_no) {
                    // For owner_cert_no, the icon starts ID-card front capture on the apply
                    // screen. The following onFieldClick call has no branch for this type and does
                    // nothing.
                    OcrCapture.startIdCardFront(activity);
                    // 清除所有EditText焦点
                    clearAllFocus();
                }
                onFieldClick(bean,tv_right);
            }
        });
    }
    /**
     * Rebinds every row, so the views reload from the beans' current content.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
    // 添加EditText文本监听器
    protected void bindTextWatcher(final BaseRegisterTxtBean bean, EditText editText) {
        // Recycled EditTexts keep listeners from earlier binds. The old watcher is removed before
        // setText so that loading this bean's text does not overwrite the bean of a row that
        // scrolled away.
        if (editText != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        // 设置当前项的文本
        String currentText = bean.getContent();
        editText.setText(currentText);
        InputUtils.moveCursorToEnd(editText);

        // 添加新的监听器
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 更新对应item的内容
                bean.setContent(s.toString().trim());
            }
        };

        editText.addTextChangedListener(textWatcher);
        // The tag holds only the current watcher, so each EditText carries at most one watcher at
        // a time, and any other tag on the view is overwritten.
        editText.setTag(textWatcher);
    }
    // 清除所有EditText焦点
    public void clearAllFocus() {
        // Header positions, and positions with no laid-out view, return null and are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            EditText p = (EditText)getViewByPosition(i,R.id.tv_right);
            if (p!=null){
                p.clearFocus();
            }
        }
    }
    /**
     * Each handled type clears focus before opening its dialog or running its query. Types with no
     * branch, such as owner_phone and owner_cert_no, do nothing here.
     */
    protected void onFieldClick(final BaseRegisterTxtBean bean, final EditText tv_right) {
        if(bean.getRegisterTxtType()== RegisterTxtType.car_color ) {
            clearAllFocus();
            pickColor(bean,tv_right);
        } else if(bean.getRegisterTxtType()== RegisterTxtType.car_property) {
            clearAllFocus();
            DialogHelper.showPropertySelector((Activity) mContext,new DialogHelper.PropertySelectCallback(){
                @Override
                public void onPropertySelected(PropertyBean selectedProperty) {
                    // The chosen object goes to whichever host is set. The usage field is named
                    // usingBean on the pre-record screen and usingType on the apply screen.
                    if (preActivity != null) preActivity.property = selectedProperty; else activity.property = selectedProperty;
                    bean.setContent(selectedProperty.getName());
                    tv_right.setText(selectedProperty.getName());
                }
            });
        } else if(bean.getRegisterTxtType()== RegisterTxtType.car_using) {
            clearAllFocus();
            DialogHelper.showUsageSelector((Activity) mContext,new DialogHelper.UsingSelectCallback(){
                @Override
                public void onUsingSelected(UsingBean selectedUsing) {
                    if (preActivity != null) preActivity.usingBean = selectedUsing; else activity.usingType = selectedUsing;
                    bean.setContent(selectedUsing.getName());
                    tv_right.setText(selectedUsing.getName());
                }
            });
        } else if(bean.getRegisterTxtType()== RegisterTxtType.owner_cert_type) {
            clearAllFocus();
            DialogHelper.showCertificateSelector(activity,new DialogHelper.CertificateSelectCallback(){
                @Override
                public void onCertificateSelected(CertificateBean selectedCertificate) {
                    activity.certificate = selectedCertificate;
                    bean.setContent(selectedCertificate.getName());
                    tv_right.setText(selectedCertificate.getName());
                }
            });
        }  else if (bean.getRegisterTxtType()== RegisterTxtType.car_vin) {
            clearAllFocus();
            // An empty VIN shows a toast and stops. Otherwise the bean's trimmed content goes to
            // queryVehicleInfo on the pre-record screen or to queryCarInfo on the apply screen.
            if (StringUtils.isEmpty(bean.getContent()))  {
                ((BaseActivity) mContext).showToast("请输入整车编码查询");
                return;
            }
            if (preActivity != null) preActivity.queryVehicleInfo(bean.getContent()); else activity.queryCarInfo(bean.getContent());
        }
    }
}
