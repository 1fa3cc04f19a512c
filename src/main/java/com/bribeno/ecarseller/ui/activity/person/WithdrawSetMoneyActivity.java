/*
 * Collects a withdraw amount and hands it, with the withdraw type from the intent, to another
 * screen through an EventBus PayEvent. The text watcher enables btn only while the field holds
 * non-blank text. A click rejects amounts that are not positive, hides the keyboard, posts the
 * event and finishes. Nothing is sent to the server from here.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.system.KeyboardUtil;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现设置金额,通过eventbus传递金额和提现类型（微信或者支付宝提现）
 */
public class WithdrawSetMoneyActivity extends SwipeBackActivity {


    @Override
    protected int getLayoutId() {
        return 2131427449;
    }

    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Read from the "type" extra and passed on unchanged in the PayEvent. It is null if that extra
     * is missing.
     */
    private PayType withdrawType;

    @Override
    protected void initView() {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit recomputes the button's enabled state and style.
                updateSubmitButton();
            }
        });
    }

    /**
     * Blank input, after trimming, gets the disabled colours and background and turns the button
     * off. Any other text enables it.
     */
    public void updateSubmitButton(){
        if (StringUtils.isEmpty(et.getText().toString().trim())){
            btn.setTextColor(getResources().getColor(2131099764));
            btn.setBackground(getResources().getDrawable(2131231284));
            btn.setEnabled(false);
        }else {
            btn.setTextColor(getResources().getColor(2131099834));
            btn.setBackground(getResources().getDrawable(2131231288));
            btn.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        // The two-decimal filter is installed here in initData, not in initView, and it replaces
        // any filters already on the field.
        InputFilter[] filters = {new DecimalInputFilter(2)};
        et.setFilters(filters);
        withdrawType = (PayType) getIntent().getSerializableExtra("type");
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn) {
            String money = et.getText().toString().trim();
            // Still needed because the button is enabled for any non-blank text. "0" or "0.00"
            // enable it but parse to 0 and are rejected here.
            if (StringUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
                showToast("金额需要大于0");
                return;
            }
            // The keyboard is hidden before the screen finishes.
            KeyboardUtil.hideSoftInput(getActivity());
            //发送支付事件
            EventBus.getDefault().post(new PayEvent(money, withdrawType));
            //退出此页面
            finishAllActivities();
        }
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "设置金额";
    }

    @Override
    public String getRightText() {
        return null;
    }
}
