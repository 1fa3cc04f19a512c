/*
 * Read-only summary of registration details. Unlike CarRegisterTxtAdapter, both header and row
 * binding are done entirely here without calling the parent, so the paper-scan link is always
 * hidden and header padding is never set. Rows show only the title and the bean's content, with no
 * hint, icon, divider, background or listeners. Text is set directly instead of through
 * bindTextWatcher, so no watcher is attached and nothing typed or set flows back into the beans.
 */
package com.bribeno.ecarseller.ui.adapter.apply;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
public class SummaryRegisterTxtAdapter extends RegisterTxtAdapter {
    /**
     * Compared with AppConfig.PAY_TYPE_ZERO and PAY_TYPE_ONE to pick the tag; a null value matches
     * neither.
     */
    private String plateStandard;

    public SummaryRegisterTxtAdapter(ApplyBaseActivity activity,List<BaseRegisterTxtSection> data,String plateStandard) {
        super(activity,data);
        this.plateStandard = plateStandard;
    }
    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, BaseRegisterTxtSection baseRegisterTxtSection) {

        String header = baseRegisterTxtSection.header;
        baseViewHolder.setText(R.id.tv_header,header);

        TextView tv_apply_paper = baseViewHolder.getView(R.id.tv_apply_paper);
        View line_header = baseViewHolder.getView(R.id.line_header);
        // The paper-scan link is hidden for every header, including those where RegisterTxtAdapter
        // would show it.
        tv_apply_paper.setVisibility(View.GONE);
        // line_header is hidden only for "经办人信息". Unlike the parent, "车主信息" gets no special case
        // here.
        if("经办人信息".equals(header)) {
            line_header.setVisibility(View.GONE);
        } else {
            line_header.setVisibility(View.VISIBLE);
        }
        TextView tv_standard = baseViewHolder.getView(R.id.tv_standard);
        // The tag is hidden by default and shown only on the "车辆信息" header. A plateStandard
        // matching neither constant leaves it visible without setting its text or colors.
        tv_standard.setVisibility(View.GONE);
        if("车辆信息".equals(baseRegisterTxtSection.header)) {
            tv_standard.setVisibility(View.VISIBLE);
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
        BaseRegisterTxtBean bean = baseRegisterTxtSection.t;
        LinearLayout ll_root = baseViewHolder.getView(R.id.ll_root);
        Button tv_icon = baseViewHolder.getView(R.id.tv_icon);
        View line = baseViewHolder.getView(R.id.line);
        EditText tv_right = baseViewHolder.getView(R.id.tv_right);
        baseViewHolder.setText(R.id.tv_left, bean.getTitle());

        // The content is set directly, so no TextWatcher is added and later edits could not reach
        // the bean, though editing is turned off below anyway.
        tv_right.setText(bean.getContent());
        tv_right.setHint("");

        // Background, divider and icon are cleared on every bind, so each row shows only its title
        // and value.
        ll_root.setBackground(null);
        InputUtils.setEditable(false,tv_right);
        line.setVisibility(View.GONE);
        tv_icon.setVisibility(View.GONE);
    }
}
