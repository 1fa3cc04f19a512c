/*
 * Edits a product name and returns it by event. initData puts the "name" extra into the field,
 * opens the keyboard and sets the handler on the right title text. A tap trims the input, refuses
 * an empty value with a toast, and otherwise posts the text in a TokenEvent on the default
 * EventBus and then calls finishAllActivities. The base screen shows the title and the "确定" right
 * text because isRightTextVisible returns true.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.TokenEvent;

import org.greenrobot.eventbus.EventBus;

public class PEditProductNameActivity extends BaseActivity {

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et)
    EditText et;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_product_name;
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getTitleText() {
        return "编辑商品名称";
    }

    @Override
    public String getRightText() {
        return "确定";
    }

    @Override
    protected boolean isRightTextVisible() {
        return true;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        String name = getIntent().getStringExtra("name");
        et.setText(name);
        InputUtils.showSoftInput(et);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name made only of spaces trims to empty and is refused the same way as an
                // empty one.
                String s = et.getText().toString().trim();
                if (StringUtils.isEmpty(s)) {
                    showToast("请输入商品名称");
                    return;
                }
                // The event is posted before the screen closes, so any subscriber registered on
                // the default bus gets the new name first.
                EventBus.getDefault().post(new TokenEvent(s));
                finishAllActivities();
            }
        });
    }
}
