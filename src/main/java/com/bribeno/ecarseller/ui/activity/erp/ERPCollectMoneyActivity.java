/*
 * Takes the vehicle code, code id and an optional preset amount from the launching intent. It then
 * checks that the typed amount is a positive decimal and passes it on, as typed, to the QR screen
 * before closing itself.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;

import java.math.BigDecimal;

/**
 * 统一收银: the seller enters the amount to collect for a vehicle code, then the collection QR
 * code is shown (ERPCollectQRCodeActivity).
 */
public class ERPCollectMoneyActivity extends BaseActivity {
    private String vehicleCode;
    private String codeId;
    private TextView tvCode;
    private EditText etAmount;

    /**
     * @param amount preset amount; 0 leaves the field empty
     */
    public static void start(Activity activity, String vehicleCode, String codeId, int amount) {
        // These extra keys must match the ones initView reads; a different key would leave the
        // field null or the amount at its default.
        Intent intent = new Intent(activity, ERPCollectMoneyActivity.class);
        intent.putExtra("vehicleCode", vehicleCode);
        intent.putExtra("codeId", codeId);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_collect_money;
    }

    // BaseActivity runs initData before initView, so the views are looked up here.
    @Override
    public void initData() {
        tvCode = findViewById(R.id.tv_code);
        etAmount = findViewById(R.id.et_amount);
        Button btn = findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAmount();
            }
        });
    }

    @Override
    protected void initView() {
        vehicleCode = getIntent().getStringExtra("vehicleCode");
        codeId = getIntent().getStringExtra("codeId");
        // A missing extra reads as 0, which leaves the field empty.
        int amount = getIntent().getIntExtra("amount", 0);
        tvCode.setText("整车编码：" + vehicleCode);
        // Only a positive preset is shown; for example 0 or -5 gives an empty field.
        etAmount.setText(amount > 0 ? String.valueOf(amount) : "");
    }

    private void confirmAmount() {
        String amount = etAmount.getText().toString().trim();
        BigDecimal value;
        // BigDecimal rejects empty or non-numeric text such as "" or "abc" with
        // NumberFormatException, which the catch turns into zero.
        try {
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        // Zero and negative values are refused: "0.00" has signum 0 and "-3" has signum -1, so
        // both show the toast, while "12.50" passes.
        if (value.signum() <= 0) {
            showToast("请输入正确的收款金额");
            return;
        }
        // The trimmed text is passed on as typed, not the parsed value, so "12.50" stays "12.50".
        // finish() takes this screen off the back stack.
        ERPCollectQRCodeActivity.startWithAmount(this, vehicleCode, codeId, amount);
        finish();
    }

    @Override
    public String getTitleText() {
        return "统一收银";
    }

    @Override
    public String getRightText() {
        return null;
    }
}
