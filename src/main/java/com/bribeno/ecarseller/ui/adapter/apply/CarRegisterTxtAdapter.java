/*
 * Read-only variant of RegisterTxtAdapter for registration details. Headers first run the parent's
 * header binding, then add a plate-standard tag on the "车辆信息" section. Rows reuse the parent's
 * text binding but drop the icon, the divider and editing. plateStandard is fixed at construction
 * and compared against AppConfig.PAY_TYPE_ZERO and PAY_TYPE_ONE to pick the tag's text, color and
 * background.
 */
package com.bribeno.ecarseller.ui.adapter.apply;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtSection;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyBaseActivity;
import com.bribeno.ecarseller.config.AppConfig;
import cn.rallera.cplibrary.util.InputUtils;

import java.util.List;

// 只读展示登记信息
public class CarRegisterTxtAdapter extends RegisterTxtAdapter{
    // 判断是否旧国标
    private String plateStandard;
    public CarRegisterTxtAdapter(ApplyBaseActivity activity,List<BaseRegisterTxtSection> data,String plateStandard) {
        super(activity,data);
        // Kept for every header bind; it is never changed after construction.
        this.plateStandard = plateStandard;
    }
    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, BaseRegisterTxtSection baseRegisterTxtSection) {
        // super runs first so the visibility changes below override what the parent set for
        // tv_apply_paper and tv_standard.
        super.convertHead(baseViewHolder,baseRegisterTxtSection);
        TextView tv_standard = baseViewHolder.getView(R.id.tv_standard);
        tv_standard.setVisibility(View.GONE);
        if("车辆信息".equals(baseRegisterTxtSection.header)) {
            TextView tv_apply_paper = baseViewHolder.getView(R.id.tv_apply_paper);
            tv_apply_paper.setVisibility(View.GONE);
            tv_standard.setVisibility(View.VISIBLE);
            // equals is called on the constant, so a null plateStandard matches neither branch. In
            // that case, or with any other value, the tag stays visible but its text and colors
            // are not set here.
            if(AppConfig.PAY_TYPE_ZERO.equals(plateStandard)) {
                tv_standard.setText("新国标");
                tv_standard.setTextColor(Color.parseColor("#278EE8"));
                tv_standard.setBackgroundResource(R.mipmap.tag_new);
            } else if(AppConfig.PAY_TYPE_ONE.equals(plateStandard)) {
                tv_standard.setText("旧国标");
                tv_standard.setTextColor(Color.parseColor("#FF7E00"));
                tv_standard.setBackgroundResource(R.mipmap.tag_old);
            }
        }
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseRegisterTxtSection baseRegisterTxtSection) {
        // The parent's convert is not called, so the input type, filters, click listeners and icon
        // setup from RegisterTxtAdapter never run for these rows.
        BaseRegisterTxtBean bean = baseRegisterTxtSection.t;
        View line = baseViewHolder.getView(R.id.line);
        Button tv_icon = baseViewHolder.getView(R.id.tv_icon);
        EditText tv_right = baseViewHolder.getView(R.id.tv_right);
        baseViewHolder.setText(R.id.tv_left,bean.getTitle());
        tv_icon.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        // Both the view and the bean are made non-editable. The parent's convert reads
        // bean.isEdit(), so the same bean binds read-only if it is later shown through
        // RegisterTxtAdapter.
        InputUtils.setEditable(false,tv_right);
        bean.setEdit(false);
        // The hint is cleared so an empty field shows blank rather than a prompt.
        tv_right.setHint("");
        // bindTextWatcher still loads the bean's content into the field and replaces any watcher
        // left on the recycled view.
        bindTextWatcher(bean,tv_right);
    }
}
