/*
 * Read-only variant of the base form adapter. Headers never show the tip view, and content rows
 * show their title and bean content with an empty hint, editing turned off and the drop-down
 * button hidden. It reuses the parent's header binding and its bindTextWatcher, so recycled inputs
 * swap watchers the same way as on editable screens.
 */
package com.bribeno.ecarseller.ui.adapter.ucfill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtBean;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtSection;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCBaseFillActivity;
import com.bribeno.ecarseller.util.AppHelper;

import java.util.List;

public class UCBaseFillSimpleAdapter extends UCBaseFillAdapter {


    public UCBaseFillSimpleAdapter(UCBaseFillActivity activity, List<BaseUCFillTxtSection> data) {
        super(activity, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, BaseUCFillTxtSection item) {
        // The parent sets the title and may show the tip; the tip is then hidden on every header.
        super.convertHead(helper, item);
        TextView carTip = helper.getView(R.id.tv_car_head_tip);
        carTip.setVisibility(View.GONE);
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
        etContent.setHint("");
        tvTip.setVisibility(View.GONE);
        // The plate-number flag is shown as plain text: its compound drawables and padding are
        // cleared here, unlike the editable adapters.
        if (bean.getRegisterTxtType() == RegisterTxtType.car_plate_no) {//车牌号
            tvFlag.setVisibility(View.VISIBLE);
            tvFlag.setText(bean.getFlag());
            tvFlag.setCompoundDrawables(null, null, null, null);
            tvFlag.setPadding(0, 0, 0, 0);
        } else {
            tvFlag.setVisibility(View.GONE);
        }

        // Same divider rule as the parent: a positive color id shows the line, except on the last
        // row when the color is tab_blue.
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

        //都不可编辑
        AppHelper.setEditTextsEditable(false, etContent);

        // Every row hides the button, nation-standard rows included, and no click listeners are
        // attached.
        btnDx.setVisibility(View.GONE);

        // Still routes the content through the watcher, so the text shown comes from the bean and
        // the recycled input's old watcher is removed.
        bindTextWatcher(bean, etContent);
    }
}
