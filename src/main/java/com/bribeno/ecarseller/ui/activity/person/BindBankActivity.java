/*
 * Collects bank card details and submits a bind request. Name, card number and branch are typed
 * in. The bank type comes from a picker over bankList. The head bank is chosen on
 * RegisterBankListActivity and comes back as a BankEvent over EventBus, which sets bankCode. A
 * shared text watcher enables the submit button only while all three text fields are non-blank.
 * submitBinding sends the token, bankType, bankCode and the trimmed fields, then finishes all
 * activities on success.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.BankEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.model.BankWithPinYinBean;
import com.bribeno.ecarseller.ui.activity.splash.RegisterBankListActivity;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindBankActivity extends SwipeBackActivity {
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.etName)
    ClearEditText etName;
    @Bind(R.id.etBankCard)
    ClearEditText etBankCard;
    @Bind(R.id.etSubBank)
    ClearEditText etSubBank;

    @Bind(R.id.tvBankType)
    TextView tvBankType;
    @Bind(R.id.tvHeadBank)
    TextView tvHeadBank;
    /**
     * Filled in initData; the picker position indexes into it, so its order must match the picker
     * rows.
     */
    private List<BaseDialogBean> bankList = new ArrayList<>();
    private String bankType;
    /**
     * Set only by the BankEvent handler, so it stays null until a head bank has been chosen.
     */
    private String bankCode;


    private void submitBinding() {
        LoadingDialog.show(getActivity(), "");
        // Fields are trimmed by the same rule updateSubmitState uses, so the text checked is the
        // text sent.
        ApiRequests.bindBank(UserSession.getToken(), bankType, bankCode,
                getTrimmedText(etName),
                getTrimmedText(etSubBank),
                getTrimmedText(etBankCard))
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        showToast("");
                        // Runs only on success; a failed request leaves the form open with its
                        // input intact.
                        finishAllActivities();
                    }
                });
    }

    private void showBankTypePicker() {
        // Builds a cyclic, centred picker over bankList with 54-unit rows, 16-unit text and no
        // title.
        PickerDialog.Builder picker = PickerDialogs.Factory.create(getActivity(), bankList);
        picker.setItemHeight(54);
        picker.setTextSize(16);
        picker.setTextColor(Color.parseColor(""));
        picker.setCyclic(true);
        picker.setGravity(Gravity.CENTER);
        picker.setTitleBgColor(Color.parseColor(""));
        picker.setShowTitle(false);
        picker.build().show(new PickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerViewHolder holder, View view, int position) {
                // position comes from the picker and indexes bankList directly.
                String name = bankList.get(position).getName();
                if (name.equals("")) {
                    bankType = "";
                } else if (name.equals("")) {
                    bankType = "";
                }
                tvBankType.setText(name);
            }

            @Override
            public void cancel() {
            }
        });
    }


    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_bind_bank;
    }


    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        // One watcher serves all three fields; only afterTextChanged acts, re-checking every field
        // on each edit.
        TextWatcher txt = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        };
        etName.addTextChangedListener(txt);
        etBankCard.addTextChangedListener(txt);
        etSubBank.addTextChangedListener(txt);
    }

    @Override
    public void initData() {
        bankList.add(new BaseDialogBean(""));
        bankList.add(new BaseDialogBean(""));
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the setText call needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(BankEvent event) {
        BankWithPinYinBean bank = event.getBank();
        tvHeadBank.setText(bank.getName());
        bankCode = bank.getBankCode();
    }

    @OnClick({R.id.btn, R.id.tvBankType, R.id.tvHeadBank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                submitBinding();
                break;
            case R.id.tvBankType:
                showBankTypePicker();
                break;
            case R.id.tvHeadBank:
                // The chosen bank does not come back as a result here; it arrives later through
                // the BankEvent handler.
                startActivity3(RegisterBankListActivity.class);
                break;
        }
    }

    /**
     * Disables the button if any of the three trimmed texts is empty. For example, a card number
     * of only spaces trims to empty, so the button turns grey and stays disabled.
     */
    public void updateSubmitState() {
        boolean emptyField = StringUtils.isAnyEmpty(
                etName.getText().toString().trim(),
                etBankCard.getText().toString().trim(),
                etSubBank.getText().toString().trim());
        if (emptyField) {
            btn.setBackground(getResources().getDrawable(R.drawable.shape_button_bg_disable));
            btn.setEnabled(false);
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.shape_button_bg_red));
            btn.setEnabled(true);
        }
    }

    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

}
