/*
 * Confirmation step for a used-car sale. It receives a UsedCarInfoBean in the intent and prefills
 * either the seller section or the business-licence section, plus the buyer fields. The user then
 * completes names, ID numbers, addresses, phones and registered residences. Every edit and every
 * address-picker selection calls refreshButtonState, which enables the submit button only for a
 * complete form. Submitting copies all inputs back into the same bean and sends it as JSON with
 * the session token; a response carrying data opens UsedCarPayActivity with the trade number and
 * cost. The bean and licenceType are set in initData and read by every later handler.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.picker.address.AddressPicker;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.model.UsedCarInfoBean;
import com.bribeno.ecarseller.model.UserCarCommitBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.base.UserSession;
import com.google.gson.Gson;

public class InfoConfrimActivity extends SwipeBackActivity {
    @Bind(R.id.et_seller_name)
    EditText etSellerName;
    @Bind(R.id.et_seller_id)
    EditText etSellerId;
    @Bind(R.id.et_buyer_name)
    EditText etBuyerName;
    @Bind(R.id.et_buyer_id)
    EditText etBuyerId;
    @Bind(R.id.et_buyer_address)
    EditText etBuyerAddress;
    @Bind(R.id.tv_buyer_huji)
    TextView tvBuyerHuji;
    @Bind(R.id.et_buyer_phone)
    EditText etBuyerPhone;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.et_seller_address)
    EditText etSellerAddress;
    @Bind(R.id.tv_seller_huji)
    TextView tvSellerHuji;
    @Bind(R.id.et_seller_phone)
    EditText etSellerPhone;
    @Bind(R.id.ll_seller)
    LinearLayout llSeller;
    @Bind(R.id.et_license_name)
    EditText etLicenseName;
    @Bind(R.id.et_license_id)
    EditText etLicenseId;
    @Bind(R.id.ll_license)
    LinearLayout llLicense;
    @Bind(R.id.et_license_address)
    EditText etLicenseAddress;


    /**
     * Bean received from the previous screen; the picker callbacks and the submit handler write
     * into this same instance, and its whole state is what gets serialised and sent.
     */
    private UsedCarInfoBean usedCarInfo;
    // "0": the seller section is shown, otherwise the business licence section
    private String licenceType;
    /**
     * One address picker serves both residence labels; it is created in initData and dismissed in
     * onDestroy.
     */
    private AddressPicker adapter;


    /**
     * Registers one shared watcher on all eleven text fields, including those in the hidden
     * section, so any change re-evaluates the submit button.
     */
    private void addTextWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Watchers also fire for programmatic setText, so prefilled values set after this
                // registration re-run the check as well.
                refreshButtonState();
            }
        };
        etSellerName.addTextChangedListener(watcher);
        etSellerId.addTextChangedListener(watcher);
        etSellerAddress.addTextChangedListener(watcher);
        etSellerPhone.addTextChangedListener(watcher);
        etBuyerName.addTextChangedListener(watcher);
        etBuyerId.addTextChangedListener(watcher);
        etBuyerAddress.addTextChangedListener(watcher);
        etBuyerPhone.addTextChangedListener(watcher);
        etLicenseName.addTextChangedListener(watcher);
        etLicenseId.addTextChangedListener(watcher);
        etLicenseAddress.addTextChangedListener(watcher);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is assigned only in initData, so this relies on initData having run.
        adapter.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_confrim;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "信息确认";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick({R.id.tv_buyer_huji, R.id.btn, R.id.tv_seller_huji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buyer_huji:

                // A selection stores the province, city and county joined with no separator in
                // both the bean and the label, e.g. parts "A", "B", "C" become "ABC"; cancelling
                // leaves both unchanged.
                adapter.show(new AddressPicker.OnAddressSelectListener() {
                    @Override
                    public void onSelected(String prov, String cit, String coun, int provIndex, int citIndex, int counIndex) {
                        usedCarInfo.setBuyerRegisteredResidence(prov+cit+coun);
                        tvBuyerHuji.setText(prov+cit+coun);
                        // The residence labels are TextViews with no watcher, so the button check
                        // has to be re-run here by hand.
                        refreshButtonState();

                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
            case R.id.btn:

                // Returns early when DialogHelper.canClick() reports false, before any field is
                // copied or a request is sent.
                if(!DialogHelper.canClick()){
                    return;
                }


                // Every field is copied whatever licenceType says, so the hidden section's current
                // text is sent too; the residences are re-read from the labels and overwrite what
                // the picker callbacks stored.
                usedCarInfo.setSellerName(getTrimmedText(etSellerName));
                usedCarInfo.setSellerIdcardNum(getTrimmedText(etSellerId));
                usedCarInfo.setSellerAddress(getTrimmedText(etSellerAddress));
                usedCarInfo.setSellerRegisteredResidence(tvSellerHuji.getText().toString().trim());
                usedCarInfo.setSellerPhone(getTrimmedText(etSellerPhone));
                usedCarInfo.setBuyerName(getTrimmedText(etBuyerName));
                usedCarInfo.setBuyerIdcardNum(getTrimmedText(etBuyerId));
                usedCarInfo.setBuyerAddress(getTrimmedText(etBuyerAddress));
                usedCarInfo.setBuyerRegisteredResidence(tvBuyerHuji.getText().toString().trim());
                usedCarInfo.setBuyerPhone(getTrimmedText(etBuyerPhone));
                usedCarInfo.setBusinessName(getTrimmedText(etLicenseName));
                usedCarInfo.setBusinessNum(getTrimmedText(etLicenseId));
                usedCarInfo.setBusinessAddress(getTrimmedText(etLicenseAddress));
                LoadingDialog.show(getActivity(),"提交中");

                // The bean goes out as a JSON string built by Gson, together with the token from
                // UserSession; a ResultSubscriber tied to this activity handles the result.
                ApiRequests.getUserCarCommit(UserSession.getToken(),new Gson().toJson(usedCarInfo))
                        .subscribe(new ResultSubscriber<UserCarCommitBean>(getActivity()) {
                            @Override
                            protected void onSuccess(UserCarCommitBean t) {
                                // Navigation happens only when the response carries data: tradeNum
                                // comes from that data object, while cost is read from the
                                // top-level response.
                                UserCarCommitBean.DataBean data = t.getData();
                                if(data!=null){
                                    Intent intent = new Intent();
                                    intent.putExtra("tradeNum",data .getTradeNum());
                                    intent.putExtra("cost",t .getCost());
                                    startActivity2(intent,UsedCarPayActivity.class);
                                }

                            }
                        });



                break;
            case R.id.tv_seller_huji:
                adapter.show(new AddressPicker.OnAddressSelectListener() {
                    @Override
                    public void onSelected(String prov, String cit, String coun, int provIndex, int citIndex, int counIndex) {
                        usedCarInfo.setSellerRegisteredResidence(prov+cit+coun);
                        tvSellerHuji.setText(prov+cit+coun);
                        refreshButtonState();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    /**
     * Only attaches the text watchers; the prefilling is done in initData.
     */
    @Override
    protected void initView() {
        addTextWatchers();



    }

    @Override
    public void initData() {
        // The picker is created before the intent is read, so it exists even when no intent is
        // present.
        adapter = new AddressPicker(getActivity());
        Intent intent = getIntent();
        if(intent!=null){
            Bundle extras = intent.getExtras();
            // Expects the intent extras to hold a serialisable UsedCarInfoBean under the key
            // "UsedCarInfoBean"; licenceType is taken from that bean.
            usedCarInfo = (UsedCarInfoBean) extras.getSerializable("UsedCarInfoBean");
            licenceType = usedCarInfo.getTypeLicence();
            // Type "0" shows the seller block and prefills seller name, ID and address. Any other
            // value, null included, shows the licence block and prefills business name, number and
            // address. Phones and residences are not prefilled here.
            if("0".equals(licenceType)){
                llSeller.setVisibility(View.VISIBLE);
                llLicense.setVisibility(View.GONE);
                etSellerName.setText(usedCarInfo.getSellerName());
                InputUtils.moveCursorToEnd(etSellerName);
                etSellerId.setText(usedCarInfo.getSellerIdcardNum());
                InputUtils.moveCursorToEnd(etSellerId);
                etSellerAddress.setText(usedCarInfo.getSellerAddress());
                InputUtils.moveCursorToEnd(etSellerAddress);

            }else{
                llSeller.setVisibility(View.GONE);
                llLicense.setVisibility(View.VISIBLE);
                etLicenseName.setText(usedCarInfo.getBusinessName());
                InputUtils.moveCursorToEnd(etLicenseName);
                etLicenseId.setText(usedCarInfo.getBusinessNum());
                InputUtils.moveCursorToEnd(etLicenseId);
                etLicenseAddress.setText(usedCarInfo.getBusinessAddress());
                InputUtils.moveCursorToEnd(etLicenseAddress);

            }
            // Buyer name, ID and address are prefilled in both modes.
            etBuyerName.setText(usedCarInfo.getBuyerName());
            InputUtils.moveCursorToEnd(etBuyerName);
            etBuyerId.setText(usedCarInfo.getBuyerIdcardNum());

            InputUtils.moveCursorToEnd(etBuyerId);
            etBuyerAddress.setText(usedCarInfo.getBuyerAddress());
            InputUtils.moveCursorToEnd(etBuyerAddress);

        }



    }

    // Enables the submit button only when every required field is filled and the phone numbers have 11 digits
    public void refreshButtonState() {
        // All thirteen values are read and trimmed in both modes, although each branch checks only
        // its own subset.
        String etSellerNameStr = etSellerName.getText().toString().trim();
        String etSellerIdStr = etSellerId.getText().toString().trim();
        String etSellerAddressStr = etSellerAddress.getText().toString().trim();
        String etSellerPhoneStr = etSellerPhone.getText().toString().trim();
        String tvSellerHujiStr = tvSellerHuji.getText().toString().trim();

        String etBuyerNameStr = etBuyerName.getText().toString().trim();
        String etBuyerIdStr = etBuyerId.getText().toString().trim();
        String etBuyerAddressStr = etBuyerAddress.getText().toString().trim();
        String etBuyerPhoneStr = etBuyerPhone.getText().toString().trim();
        String tvBuyerHujiStr = tvBuyerHuji.getText().toString().trim();

        String etLicenseNameStr = etLicenseName.getText().toString().trim();
        String etLicenseIdStr = etLicenseId.getText().toString().trim();
        String etLicenseAddressStr = etLicenseAddress.getText().toString().trim();



        // Any licenceType other than "0", null included, requires the buyer fields plus the three
        // licence fields and ignores the seller inputs. Phone length is counted after trimming, so
        // "13800138000" (11 characters) passes while "1380013800" (10) keeps the button disabled.
        if(!"0".equals(licenceType)){

            if (StringUtils.isAnyEmpty(new String[]{etBuyerNameStr, etBuyerIdStr,  etBuyerAddressStr, etBuyerPhoneStr, tvBuyerHujiStr, etLicenseNameStr, etLicenseIdStr, etLicenseAddressStr})
                    ||etBuyerPhoneStr.length()!=11
                    ) {
                // The background is swapped together with setEnabled so the button's look always
                // matches whether it accepts clicks.
                btn.setBackground(getResources().getDrawable(R.drawable.shape_btn_disable_bg));
                btn.setEnabled(false);
            } else {
                btn.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg));
                btn.setEnabled(true);

            }
        }else{
            // Type "0" requires the seller and buyer fields with both residence labels, and both
            // phones must be exactly 11 characters; licence inputs are ignored.
            if (StringUtils.isAnyEmpty(new String[]{etSellerNameStr, etSellerIdStr, etBuyerNameStr, etBuyerIdStr, etBuyerAddressStr, etBuyerPhoneStr, tvBuyerHujiStr, etSellerAddressStr, etSellerPhoneStr, tvSellerHujiStr})
                    ||etBuyerPhoneStr.length()!=11
                    ||etSellerPhoneStr.length()!=11
                    ) {
                btn.setBackground(getResources().getDrawable(R.drawable.shape_btn_disable_bg));
                btn.setEnabled(false);
            } else {
                btn.setBackground(getResources().getDrawable(R.drawable.shape_btn_bg));
                btn.setEnabled(true);

            }
        }


    }

    /**
     * Uses the same trimming as refreshButtonState, so the submitted values are the ones the
     * button check accepted.
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
