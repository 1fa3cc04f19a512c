/*
 * Lets the user add a shipping address or edit an existing one. initData builds the
 * province/city/county picker and reads the "flag" extra into editMode and an optional address
 * bean. initView prefills the inputs from that bean in edit mode, attaches one shared TextWatcher
 * and sets the submit button's state. Every text change or picker choice copies values into the
 * private fields and reruns updateSubmitButton. Submitting calls addShippingAddress or
 * updateShippingAddress, and a successful update can post an AddressItemEvent before all
 * activities close.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.widget.picker.address.AddressPicker;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.AddressItemEvent;
import com.bribeno.ecarseller.model.MyAddressListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ViewHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑或新增地址页
 */

public class AddressEditActivity extends SwipeBackActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_content_name)
    EditText etContentName;
    @Bind(R.id.tv_title_phone)
    TextView tvTitlePhone;
    @Bind(R.id.et_content_phone)
    EditText etContentPhone;
    @Bind(R.id.tv_title_address)
    TextView tvTitleAddress;
    @Bind(R.id.tv_content_address)
    TextView tvContentAddress;
    @Bind(R.id.et_content_address_detail)
    EditText etContentAddressDetail;
    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.btn)
    Button btn;

    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String detailAddress;
    private String addressId;
    /**
     * In edit mode this starts as the bean's value. Before each request it is rewritten as "1" or
     * "0" from the checkbox.
     */
    private String isDefault = "";
    /**
     * Read from the "flag" extra and defaults to 0. Only the value 1 makes fillAddressFields
     * prefill from addressBean.
     */
    public int editMode = 0;
    private MyAddressListBean.DataBean addressBean;
    private AddressPicker pickerDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public String getRightText() {
        return editMode == 0 ? null : "";
    }

    @Override
    public String getTitleText() {
        return editMode == 0 ? "" : "";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pickerDialog.dismiss();
    }

    @OnClick({R.id.btn, R.id.tv_content_address, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title text, compared against fixed strings, chooses between adding through
            // submit and updating through save with state "0".
            case R.id.btn://提交地址信息
                String s = tvTitle.getText().toString();
                if ("".equals(s)) {
                    submit();
                } else if ("".equals(s)) {
                    save("0");
                }
                break;
            case R.id.tv_right:
                // The right title text calls save with state "1". After a successful save, that
                // state makes it post an AddressItemEvent with null instead of the edited address.
                save("1");
                break;
            case R.id.tv_content_address://选择省市区
                showAreaPicker();
                break;
        }
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        // The fields are filled before updateSubmitButton runs, so the button starts out matching
        // the prefilled values.
        ViewHelper.hideKeyboardOnTouch(getActivity(), findViewById(2131296851));
        fillAddressFields();
        updateSubmitButton();
    }

    @Override
    public void initData() {
        pickerDialog = new AddressPicker(getActivity());
        pickerDialog.setTexts("", "", "");
        pickerDialog.setConfirmColor(getResources().getColor(R.color.color_tab_text_blue));
        pickerDialog.setCancelColor(getResources().getColor(R.color.color_tab_text_gray));

        // getIntExtra falls back to 0 when "flag" is absent.
        editMode = getIntent().getIntExtra("flag", 0);

        // This is null when no bean was passed. fillAddressFields then skips the prefill even in
        // edit mode.
        addressBean = (MyAddressListBean.DataBean) getIntent().getSerializableExtra("AddressBean");//若是编辑，取出bean
    }

    /**
     * Relies on initData having already set editMode and addressBean.
     */
    private void fillAddressFields() {
        if (editMode == 1) {//填写地址信息
            if (null != addressBean) {
                province = addressBean.getProvice();
                city = addressBean.getCity();
                county = addressBean.getCounties();
                detailAddress = addressBean.getAdress();
                consignee = addressBean.getConsignee();
                phone = addressBean.getMobile();
                isDefault = addressBean.getIsDefualt();
                addressId = addressBean.getAddressId();

                etContentName.setText(consignee);
                etContentPhone.setText(phone);
                // The three area parts are joined with single spaces, the same format
                // showAreaPicker writes.
                tvContentAddress.setText(province + " " + city + " " + county);
                etContentAddressDetail.setText(detailAddress);
                // Any value other than "0", including null, leaves the default checkbox checked.
                cb.setChecked(!"0".equals(isDefault));
                InputUtils.moveCursorToEnd(etContentName);
                InputUtils.moveCursorToEnd(etContentPhone);
                InputUtils.moveCursorToEnd(etContentAddressDetail);
            }
        }
        // The watcher is added only after the prefill setText calls, so those calls do not fire
        // it. initView's own call to updateSubmitButton covers the initial state instead.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change in any of the three inputs re-reads all three, trimmed. The fields
                // therefore always match the screen.
                consignee = etContentName.getText().toString().trim();
                phone = etContentPhone.getText().toString().trim();
                detailAddress = etContentAddressDetail.getText().toString().trim();
                updateSubmitButton();
            }
        };
        etContentName.addTextChangedListener(textWatcher);
        etContentPhone.addTextChangedListener(textWatcher);
        etContentAddressDetail.addTextChangedListener(textWatcher);
    }

    private void updateSubmitButton() {
        // The button is enabled only when all six values are non-empty and the phone has exactly
        // 11 characters. For example, a 10-character phone keeps it disabled. The length check
        // runs only after the empty check passes, so phone is not null there.
        if (StringUtils.isAnyEmpty(new String[]{consignee, phone, province, city, county, detailAddress})) {
            ViewHelper.setButtonEnabled(getActivity(), btn, false);
        } else if (phone.length() != 11) {
            ViewHelper.setButtonEnabled(getActivity(), btn, false);
        } else {
            ViewHelper.setButtonEnabled(getActivity(), btn, true);
        }
    }

    private void showAreaPicker() {
        pickerDialog.show(new AddressPicker.OnAddressSelectListener() {
            @Override
            public void onSelected(String provinceName, String cityName, String countyName, int provinceIndex, int cityIndex, int countyIndex) {
                province = provinceName;
                city = cityName;
                county = countyName;
                tvContentAddress.setText(province + " " + city + " " + county);
                updateSubmitButton();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void submit() {
        LoadingDialog.show(getActivity(), "");
        // The checkbox state is read at send time, not when it is toggled.
        isDefault = cb.isChecked() ? "1" : "0";
        // The new address is sent with the user's token. On success the server's message is shown
        // and all activities close.
        ApiRequests.addShippingAddress(app.getToken(), province, city, county, detailAddress, "", phone, isDefault, consignee)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        showToast(response.getMsg());
                        finishAllActivities();
                    }
                });
    }

    /**
     * 保存地址信息
     */
    private void save(final String state) {
        LoadingDialog.show(getActivity(), "");
        isDefault = cb.isChecked() ? "1" : "0";
        // Updates the record whose id came from the bean in fillAddressFields. state is "0" from
        // the submit button and "1" from the right title text.
        ApiRequests.updateShippingAddress(app.getToken(), addressId, province, city, county, detailAddress, state, phone, isDefault, consignee)
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        showToast(response.getMsg());

                        Intent intent = getIntent();
                        // An event is posted only when the caller passed page 1 and this address's
                        // id equals the "addressIdChoose" extra. Otherwise the page just closes.
                        int page = intent.getIntExtra("page", 0);
                        String addressIdChoose = intent.getStringExtra("addressIdChoose");//选中地址id
                        if (1 == page && addressId.equals(addressIdChoose)) {//选中地址
                            if ("1".equals(state)) {
                                EventBus.getDefault().post(new AddressItemEvent(null));
                            } else {//修改地址，将修改后的地址，发射过去
                                // A fresh bean is built from the current fields, so listeners
                                // receive the edited values rather than the original addressBean.
                                MyAddressListBean.DataBean editBean = new MyAddressListBean.DataBean();
                                editBean.setAddressId(addressId);
                                editBean.setProvice(province);
                                editBean.setCity(city);
                                editBean.setCounties(county);
                                editBean.setAdress(detailAddress);
                                editBean.setIsDefualt(isDefault);
                                editBean.setConsignee(consignee);
                                editBean.setMobile(phone);
                                EventBus.getDefault().post(new AddressItemEvent(editBean));
                            }
                        }
                        // Runs after every successful update, whether or not an event was posted.
                        finishAllActivities();
                    }
                });
    }

}
