/*
 * Shows an invoice form that either creates a new invoice application or displays an existing
 * bill, depending on the isMakeInvoice extra. initData runs findIntents first, which reads the
 * extras, shows or hides the submit button, sets every input's editability from the same flag, and
 * ties the radio group to the personal and company sections and isPersonal. For an existing bill
 * it then loads the detail and fills the fields. Content choices are fetched once into
 * contentItems for a picker, and submitting validates by header type before calling
 * ErpApi.applyInvoice.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.PickerViewHolder;
import cn.rallera.cplibrary.util.dialog.PickerDialog;
import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.picker.PickerDialogs;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.model.BillContentListBean;
import com.bribeno.ecarseller.model.InvoiceDetailBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NewInvoiceActivity extends SwipeBackActivity {

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_content_name)
    ClearEditText etContentName;
    @Bind(R.id.ll_personal)
    LinearLayout llPersonal;
    @Bind(R.id.et_content_company)
    ClearEditText etContentCompany;
    @Bind(R.id.et_content_number)
    ClearEditText etContentNumber;
    @Bind(R.id.et_content_bank)
    ClearEditText etContentBank;
    @Bind(R.id.et_content_account)
    ClearEditText etContentAccount;
    @Bind(R.id.et_content_address)
    ClearEditText etContentAddress;
    @Bind(R.id.et_content_phone)
    ClearEditText etContentPhone;
    @Bind(R.id.ll_company)
    LinearLayout llCompany;
    @Bind(R.id.et_content_email)
    EditText etContentEmail;
    @Bind(R.id.tv_content_content)
    TextView tvContentContent;
    @Bind(R.id.et_content_money)
    EditText etContentMoney;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.btn)
    Button btn;
    private boolean isMakeInvoice;//true: editable new invoice, false: show an existing bill

    /**
     * Read from an intent extra in findIntents and used only by loadBillDetail.
     */
    private String billId;

    /**
     * Starts true and changes only in the radio group listener; in view mode, setChecked calls in
     * loadBillDetail fire that listener, so it follows the bill's header.
     */
    private boolean isPersonal = true;

    /**
     * Works as a cache: an empty list means not yet fetched. It is never cleared, so after one
     * successful fetch every later tap reuses it.
     */
    List<BaseDialogBean> contentItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice;
    }

    /**
     * Touches bound views such as btn and rg, so it must run after binding; initData calls it
     * before anything else.
     */
    public void findIntents() {
        isMakeInvoice = getIntent().getBooleanExtra("isMakeInvoice", false);
        billId = getIntent().getStringExtra("");
        btn.setVisibility(isMakeInvoice ? View.VISIBLE : View.GONE);
        // All nine text inputs take the same mode flag, so in view mode none can be changed and in
        // make mode all can.
        InputUtils.setEditable(isMakeInvoice, new EditText[]{etContentName, etContentEmail, etContentMoney, etContentCompany, etContentNumber, etContentBank, etContentAccount, etContentAddress, etContentPhone});
        tvContentContent.setClickable(isMakeInvoice);
        rb1.setEnabled(isMakeInvoice);
        rb2.setEnabled(isMakeInvoice);
        // The allow_right drawable is attached only in make mode; in view mode null is passed.
        DrawableUtil.setDrawable(getActivity(), isMakeInvoice ? getResources().getDrawable(R.mipmap.allow_right) : null, tvContentContent, 0);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If the group is cleared, checkedId is -1: both sections hide and isPersonal
                // becomes false.
                llPersonal.setVisibility(checkedId == R.id.rb1 ? View.VISIBLE : View.GONE);
                llCompany.setVisibility(checkedId == R.id.rb2 ? View.VISIBLE : View.GONE);
                isPersonal = checkedId == R.id.rb1;
            }
        });

    }

    @OnClick({R.id.tv_right, R.id.tv_content_content, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity3(NewInvoiceRecordActivity.class);
                break;
            case R.id.tv_content_content:
                // With an empty cache the tap fetches first and the picker opens after a
                // successful response. If the response has no items, nothing opens and the next
                // tap fetches again.
                if (contentItems.size() <= 0) {
                    loadBillContentList();
                } else {
                    showContentPicker();
                }
                break;
            case R.id.btn://submit
                // submitInvoice runs only when validateInput returns true; otherwise validateInput
                // has already shown its toast.
                if (validateInput()) {
                    submitInvoice();
                }
                break;
        }
    }

    private boolean validateInput() {
        // Personal needs a name; company needs a company name and a tax number. Fields of the
        // other header type are not checked. Both types then need email, money and a chosen
        // content.
        if (isPersonal) {
            if (StringUtils.isEmpty(getTrimmedText(etContentName))) {
                showToast("");
                return false;
            }
        } else {// 企业不为空
            if (StringUtils.isEmpty(new String[]{getTrimmedText(etContentCompany), getTrimmedText(etContentNumber)})) {
                showToast("");
                return false;
            }
        }
        if (StringUtils.isEmpty(new String[]{getTrimmedText(etContentEmail), getTrimmedText(etContentMoney), tvContentContent.getText().toString().trim()})) {
            showToast("");
            return false;
        }
        return true;
    }

    private void submitInvoice() {
        LoadingDialog.show(getActivity(), "");
        // Every field's text is sent whatever the header type, so a personal submission also
        // carries the company inputs and a company one the name. Only the header argument depends
        // on isPersonal.
        ErpApi.applyInvoice(UserSession.getToken(), ""
                , isPersonal ? "" : "", getTrimmedText(etContentName), getTrimmedText(etContentEmail), tvContentContent.getText().toString().trim(), getTrimmedText(etContentMoney)
                , getTrimmedText(etContentCompany), getTrimmedText(etContentNumber), getTrimmedText(etContentBank), getTrimmedText(etContentAccount)
                , getTrimmedText(etContentAddress), getTrimmedText(etContentPhone)).subscribe(new ApiCallback<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse model) {
                showToast("");
                // The form closes only from this success path.
                finishCurrentActivity();
            }
        });
    }

    private void loadBillDetail() {
        ErpApi.getBillDetail(billId).subscribe(new ApiCallback<InvoiceDetailBean>(getActivity()) {
            @Override
            protected void onSuccess(InvoiceDetailBean model) {
                // When the response carries no data, the method returns without filling the form
                // and leaves a toast and a log entry.
                if (StringUtils.isEmpty(model, model.getData())) {
                    showToast("data is null...");
                    LogUtil.log("", "getBillDetail data is null");
                    return;
                }
                InvoiceDetailBean.DataBean data = model.getData();
                // "0" checks rb1 and "1" checks rb2. Each setChecked fires the group listener,
                // which shows the matching section and updates isPersonal. Any other value checks
                // neither button.
                rb1.setChecked("0".equals(data.getBillRise()));
                rb2.setChecked("1".equals(data.getBillRise()));
                etContentName.setText(data.getBillGrName());
                etContentEmail.setText(data.getCollectMaill());
                tvContentContent.setText(data.getCollectContent());
                etContentMoney.setText(data.getBillMoney());

                etContentCompany.setText(data.getBillQyName());
                etContentNumber.setText(data.getBillQyCode());
                // The optional company fields are set blank when the server sends none, instead of
                // passing the raw value to setText.
                etContentBank.setText(StringUtils.isEmpty(data.getBillQyBank()) ? "" : data.getBillQyBank());
                etContentAccount.setText(StringUtils.isEmpty(data.getBillQyBankAccount()) ? "" : data.getBillQyBankAccount());
                etContentAddress.setText(StringUtils.isEmpty(data.getBillQyAddress()) ? "" : data.getBillQyAddress());
                etContentPhone.setText(StringUtils.isEmpty(data.getBillQyTel()) ? "" : data.getBillQyTel());
            }
        });
    }

    private String getTrimmedText(EditText editText) {
        // Trimming makes whitespace-only input count as empty during validation and keeps it out
        // of the submitted values.
        return editText.getText().toString().trim();
    }

    private void loadBillContentList() {
        ErpApi.getBillContentList().subscribe(new ApiCallback<BillContentListBean>(getActivity()) {
            @Override
            protected void onSuccess(BillContentListBean model) {
                // Returns with contentItems still empty, so the next tap on the content field
                // retries the fetch.
                if (StringUtils.isEmpty(model, model.getData()) || model.getData().size() <= 0) {
                    LogUtil.log("", "getBillContentList data is null");
                    return;
                }
                for (int i = 0; i < model.getData().size(); i++) {
                    // Each returned item is wrapped in a BaseDialogBean and appended to the cache,
                    // in server order, before the picker opens.
                    contentItems.add(new BaseDialogBean(model.getData().get(i)));
                }
                showContentPicker();
            }
        });
    }

    private void showContentPicker() {
        // The builder receives the contentItems list itself, so picker positions line up with
        // indexes into it.
        final PickerDialog.Builder builder = PickerDialogs.Factory.create(getActivity(), contentItems);
        builder.setItemHeight(54);
        builder.setTextSize(16);
        builder.setTextColor(Color.parseColor(""));
        builder.setShowCancel(true);
        builder.setGravity(Gravity.CENTER);
        builder.setCancelTextColor(Color.parseColor(""));
        builder.setShowTitle(false);

        builder.build().show(new PickerDialog.OnOptionSelectListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void onOptionSelected(PickerViewHolder selectAdapter, View v, int position) {
                // position indexes contentItems, the same list given to the builder, so the chosen
                // item's name becomes the content text that validation and submission read.
                tvContentContent.setText(contentItems.get(position).getName());
            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        // isMakeInvoice stays false until findIntents runs, so if this is called earlier it
        // returns the view-mode text.
        return isMakeInvoice ? "" : "";
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getRightText() {
        // In view mode this returns null; in make mode it returns text for tv_right, which opens
        // NewInvoiceRecordActivity when clicked.
        return isMakeInvoice ? "" : null;
    }

    @Override
    public void initData() {
        // findIntents must come first, because isMakeInvoice decides whether the bill detail is
        // loaded. Make mode stops here with an empty form.
        findIntents();
        if (isMakeInvoice) {
            return;
        }
        loadBillDetail();
    }
}
