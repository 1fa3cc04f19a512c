/*
 * Withdraws the settled balance to a bound bank card. initView requests the bound cards, shows the
 * first one in tvOpenBank and stores its card number in bankCardNo. initData reads the balance
 * from the intent and attaches a watcher to the amount field that flags amounts above the balance
 * and refreshes the submit button. Clicks go through onViewClicked: the "all" link fills in the
 * balance, the bank selector opens a dialog over bankList that can replace bankCardNo, and the
 * button asks for a password before submitting amount, bankCardNo and password. balance,
 * bankCardNo and bankList are shared by the load callback, the watcher and the click handlers.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.BankEvent;
import com.bribeno.ecarseller.model.BankWithPinYinBean;
import com.bribeno.ecarseller.model.MyBankListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户提现
 */
public class BankWithdrawActivity extends SwipeBackActivity {


    @Bind(R.id.et_bank_card)
    ClearEditText etBankCard;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_open_bank)
    TextView tvOpenBank;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.et_sub_branch)
    ClearEditText etSubBranch;

    /**
     * Filled by loadBankList with the bound cards plus one trailing entry built only from the
     * label "绑定新卡提现". It is handed to the bank selection dialog and stays empty if the request
     * returns no cards.
     */
    private List<MyBankListBean.DataBean> bankList = new ArrayList<>();

    /**
     * Card number sent with the withdrawal, taken from a card's remark. It is set from the first
     * bound card and replaced on selection, and stays null until one of those happens.
     */
    private String bankCardNo;
    /**
     * Available amount, read from the "settledAmount" extra (0 when the extra is absent). Both the
     * amount watcher and updateButtonState check against it as the upper bound.
     */
    private double balance;
    @Bind(R.id.et_name)
    ClearEditText etName;
    @Bind(R.id.et_IDNumber)
    ClearEditText etIDNumber;
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.tv_balance)
    TextView tvBalance;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_withdraw;
    }

    @Override
    protected void initView() {
        // Starts the bound-card request as soon as the view is set up.
        loadBankList();
    }

    @Override
    public void initData() {
        balance = getIntent().getDoubleExtra("settledAmount", 0);
        // The balance is cast to float before formatting, so it is shown at float precision.
        tvBalance.setText("当前余额" + MoneyUtil.format(Float.valueOf((float) balance)) + "元，");
        InputFilter[] filters = {new DecimalInputFilter(2)};
        // setFilters replaces any filters the field already had with the single decimal filter
        // built with argument 2.
        etMoney.setFilters(filters);
        initMoneyListener();

    }

    private void initMoneyListener() {
        // not attached to any view
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }

        };
        //金额变化监听事件
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString().trim();
                // An emptied field restores the normal balance text only when the warning state is
                // showing (tvAll hidden). It then returns before updateButtonState, so the button
                // keeps its previous state.
                if (StringUtils.isEmpty(money)) {
                    if (tvAll.getVisibility() == View.GONE) {
                        tvBalance.setText("当前余额" + MoneyUtil.format(Float.valueOf((float) balance)) + "元，");
                        tvBalance.setTextColor(getResources().getColor(R.color.title_color_66));
                        tvAll.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // With balance 100, typing 150 shows the red warning and hides the "all" link.
                // Typing 80, or exactly 100, shows the normal balance text instead.
                if (Double.parseDouble(money) > balance) {
                    tvBalance.setText("输入金额超出当前余额");
                    tvBalance.setTextColor(getResources().getColor(R.color.red_ED));
                    tvAll.setVisibility(View.GONE);
                } else {
                    tvBalance.setText("当前余额" + MoneyUtil.format(Float.valueOf((float) balance)) + "元，");
                    tvBalance.setTextColor(getResources().getColor(R.color.title_color_66));
                    tvAll.setVisibility(View.VISIBLE);
                }
                // Runs after the label update for every non-empty amount.
                updateButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private void loadBankList() {
        // The loading dialog is shown before the request goes out; closing it is left to the
        // subscriber.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getBindingBankList(app.getToken()).subscribe(new ResultSubscriber<MyBankListBean>(getActivity()) {
            @Override
            protected void onSuccess(MyBankListBean data) {
                // A null response leaves the label, bankCardNo and bankList unchanged.
                if (data == null) return;

                // An empty card list also leaves everything unchanged, so tvOpenBank keeps its
                // layout text and bankCardNo stays null.
                if (data.getData() != null && data.getData().size() > 0) {
                    MyBankListBean.DataBean firstBank = data.getData().get(0);
                    String cardNumber = firstBank.getRemark();
                    bankCardNo = cardNumber;
                    String displayText;
                    // A remark that is empty or shorter than 4 characters shows the bank name
                    // alone. Otherwise the last four characters are appended; for example, remark
                    // "1234567890123456" gives "Name(3456)".
                    if (StringUtils.isEmpty(cardNumber) || cardNumber.length() < 4) {
                        displayText = firstBank.getName();
                    } else {
                        String last4Digits = cardNumber.substring(cardNumber.length() - 4);
                        displayText = firstBank.getName() + "(" + last4Digits + ")";
                    }
                    tvOpenBank.setText(displayText);

                    // The list is cleared first, so a repeated load does not duplicate cards or
                    // the trailing entry.
                    bankList.clear();
                    bankList.addAll(data.getData());

                    // 添加"绑定新卡提现"到列表最后
                    bankList.add(new MyBankListBean.DataBean("绑定新卡提现"));
                }
            }
        });
    }

    @Override
    public String getTitleText() {
        return "提现";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @OnClick({R.id.tv_all, R.id.btn, R.id.tv_open_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // setText fires the amount watcher, which resets the balance label and re-runs
                // updateButtonState. Moving the cursor to the end keeps typing after the filled
                // value.
                etMoney.setText(MoneyUtil.format(Float.valueOf((float) balance)));
                InputUtils.moveCursorToEnd(etMoney);
                break;
            case R.id.btn:
                // The amount is captured before the dialog opens, so later edits to the field do
                // not change what is submitted. bankCardNo, however, is read only when the
                // password is entered.
                String amount = getTrimmedText(etMoney);
                DialogHelper.showInputPasswordDialog(getActivity(), amount, true, new DialogHelper.PasswordCallback() {
                    @Override
                    public void onPasswordEntered(String password) {
                        LoadingDialog.show(getActivity(), "");
                        ApiRequests.submitWithdraw(app.getToken(), amount, bankCardNo, password)
                                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                    @Override
                                    protected void onSuccess(BaseResponse data) {
                                        // On success the toast is shown and finishAllActivities is
                                        // called to close the screens.
                                        showToast("提交成功");
                                        finishAllActivities();
                                    }
                                });
                    }
                });
                break;
            case R.id.tv_open_bank:
                // The dialog lists every bound card plus the trailing new-card entry. A selection
                // replaces bankCardNo with that entry's remark.
                DialogHelper.showBankListDialog(getActivity(), bankList, new DialogHelper.BankSelectCallback() {
                    @Override
                    public void onBankSelected(MyBankListBean.DataBean selectedBank) {
                        bankCardNo = selectedBank.getRemark();
                        String displayText;
                        // Same display rule as in loadBankList: the name alone, or the name with
                        // the last four characters of the card number.
                        if (StringUtils.isEmpty(bankCardNo) || bankCardNo.length() < 4) {
                            displayText = selectedBank.getName();
                        } else {
                            String last4Digits = bankCardNo.substring(bankCardNo.length() - 4);
                            displayText = selectedBank.getName() + "(" + last4Digits + ")";
                        }
                        tvOpenBank.setText(displayText);
                    }
                });
                break;
        }
    }

    /**
     * The button is enabled when cardNumber and bankName are both non-empty and the parsed amount
     * does not exceed balance. cardNumber and money are both read from etMoney. With balance 100,
     * "100" enables the button and "100.01" disables it.
     */
    public void updateButtonState() {
        String cardNumber = etMoney.getText().toString().trim();
        String bankName = tvOpenBank.getText().toString().trim();
        String money = etMoney.getText().toString().trim();
        Boolean isEnable = !StringUtils.isAnyEmpty(new String[]{cardNumber, bankName});
        if (isEnable) {
            // Reached only when the emptiness check passed, so the amount string here is
            // non-empty.
            if (Double.parseDouble(money) > balance) {
                isEnable = false;
            }
        }
        if (isEnable) {
            // The background drawable is switched together with the enabled flag, so the look
            // matches the state.
            btn.setBackground(getResources().getDrawable(R.drawable.btn_enable));
            btn.setEnabled(true);
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.btn_bg_normal));
            btn.setEnabled(false);
        }
    }

    /**
     * Runs on the main thread for each delivered BankEvent. It only changes the label in
     * tvOpenBank; bankCardNo is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(BankEvent object) {
        BankWithPinYinBean bankInfo = object.getBank();
        String bankNo = bankInfo.getBankCode();
        tvOpenBank.setText(bankInfo.getName());
    }

    public String getTrimmedText(EditText editText) {
        // Trimmed text of any field, used for the amount at submit time.
        return editText.getText().toString().trim();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

}
