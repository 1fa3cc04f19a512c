/*
 * Shows a real-name verification form for opening an account: two ID card photos, name, ID number,
 * bank card, phone with SMS code, a six-digit payment password typed twice, and a protocol
 * checkbox. Each photo goes from the picker through onActivityResult to recognizeIdCard. That
 * method reads the card, fills fields or keeps the back-side details, then uploads the image and
 * marks that side as done. The submit button runs validateForm, which checks every input, requires
 * both sides to be marked and copies the values into params. Only after that does submitAccount
 * send params and close the page on success. cardType carries the chosen side across the picker
 * round trip and is saved with the instance state.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.cache.CacheFileManager;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.CacheUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.util.date.DateUtils;
import cn.rallera.cplibrary.widget.edittext.bankcard.BankCardFormatter;
import cn.rallera.cplibrary.widget.edittext.bankcard.BankCardInfo;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.constant.FunctionType;
import com.bribeno.ecarseller.config.PhotoType;
import com.bribeno.ecarseller.model.ParamsOpenAccountBean;
import com.bribeno.ecarseller.model.SuNingPersonalInputBean;
import com.bribeno.ecarseller.model.UploadFile1Bean;
import com.bribeno.ecarseller.model.erp.YIdCardDetailBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.utils.VerifyUtil;
import com.bribeno.ecarseller.util.ActivityActions;

import java.io.File;

public class ERPOpenAccountActivity extends BaseActivity {
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_idZ)
    ImageView ivIDZ;
    @Bind(R.id.iv_idZ_l)
    ImageView ivIDZChange;
    @Bind(R.id.iv_idF)
    ImageView ivIDF;
    @Bind(R.id.iv_idF_l)
    ImageView ivIDFChange;
    @Bind(R.id.et_real_name)
    EditText etRealName;
    @Bind(R.id.et_idno)
    EditText etIdno;
    @Bind(R.id.et_bank_no)
    EditText etBankNo;
    @Bind(R.id.et_holder_name)
    EditText etHolderName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.et_pass)
    EditText etPass;
    @Bind(R.id.et_pass_again)
    EditText etPassAgain;
    @Bind(R.id.tv_pass_no)
    TextView tvPassNo;
    @Bind(R.id.iv_pass_ok)
    ImageView ivPassYes;
    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.btn)
    Button btn;

    //其余参数
    protected ParamsOpenAccountBean params = new ParamsOpenAccountBean();
    /**
     * Created when a code is requested and cancelled in onDestroy. Its start is called only after
     * the server accepts the request.
     */
    private CountDownHelper countDownTimer;
    /**
     * Says which ID side the current photo pick is for. It is set on click before the picker
     * opens, and it is read again when the result arrives and recognition starts; a pending
     * result keeps the side it started with.
     */
    private PhotoType cardType;

    /**
     * Set only from back-side recognition, and validateForm reads its issue and expiry dates. This
     * works because the back-side marker that validateForm checks earlier becomes visible only
     * after this field has been set.
     */
    private YIdCardDetailBean idCardDetail;

    /**
     * Upload records for the two sides. Each is set in the upload callback together with its
     * marker, and validateForm copies its media id and file id into params.
     */
    public UploadFile1Bean.DataBean idFrontFile;
    public UploadFile1Bean.DataBean idBackFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_open_account;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(getSelfActivity(), R.color.text_red_6a);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.bg_color_red));

        // Input limits apply to the ID and bank fields. Both password fields share one watcher,
        // and the two match indicators start hidden until the watcher decides which one to show.
        InputUtils.limitInput(new EditText[]{etIdno});
        ViewUtil.setVisible(false, tvPassNo, ivPassYes);

        String text = String.format(getResources().getString(R.string.accept_protocol));
        tvProtocol.setText(Html.fromHtml(text));

        // validateForm removes spaces from this field, so text such as '6222 0000 1111' reaches
        // params as '622200001111'.
        BankCardFormatter.bind(etBankNo);
        InputUtils.limitInput(new EditText[]{etBankNo});
        etPass.addTextChangedListener(passwordWatcher);
        etPassAgain.addTextChangedListener(passwordWatcher);


        String message = "根据《互联网用户账号信息管理规定》要求，互联网信息服务提供者须履行账号信息管理主体责任，建立健全并严格落实真实身份信息认证、账号信息核验、信息内容安全、个人信息保护等管理制度；对违法违规注册、使用账号信息的情形采取相应的处置措施。为了不影响使用，请及时升级app并完成实名认证。";
        // The notice dialog opens each time the view is initialised, and its confirm action is an
        // empty lambda.
        DialogHelper.showSimpleDialog(getSelfActivity(), "申领提示", message, "知道了", () -> {
        });
    }

    @Override
    public String getTitleText() {
        return "实名认证";
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_get_code, R.id.btn, R.id.iv_idZ, R.id.iv_idF, R.id.tv_protocol})
    public void onViewClicked(View view) {
        // Branches on the clicked view id. The photo cases record the side in cardType before the
        // picker opens, because onActivityResult and recognizeIdCard read that field when the
        // result comes back.
        switch (view.getId()) {
            case R.id.tv_get_code:
                requestSmsCode();
                break;
            case R.id.iv_idZ://身份证正面
                cardType = PhotoType.ID_Z;
                PhotoUtil.showPicker(getSelfActivity(), null);
                break;
            case R.id.iv_idF://身份证反面
                cardType = PhotoType.ID_F;
                PhotoUtil.showPicker(getSelfActivity(), null);
                break;
            case R.id.tv_protocol://注册协议
                // The protocol URL is the fixed prefix with the trimmed real name appended, so an
                // empty name field gives the bare prefix.
                startActivity2(new Intent().putExtra("title", "").putExtra("url", FunctionType.PROTOCOL_URL + etRealName.getText().toString().trim()), BaseWebviewActivity.class);
                break;
            case R.id.btn:
                // Nothing is sent unless validateForm passes, because validateForm is also what
                // fills params for submitAccount.
                if (!validateForm()) return;//表单校验
                submitAccount();
                break;
        }
    }

    /**
     * 申请发送验证码
     */
    private void requestSmsCode() {
        final String phone = getTrimmedText(etPhone);//校验手机号
        // The trimmed phone number must be exactly 11 characters. A 10-digit entry such as
        // '1380013800' is refused before any request is made.
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }

        // The countdown helper is obtained before the request, but its start call is made only in
        // onSuccess, so a failed send never starts the countdown.
        countDownTimer = ActivityActions.startDefaultCountdown(getSelfActivity(), tvGetCode);
        LoadingDialog.show(getSelfActivity(), "发送验证码");
        ErpApi.sendSmsCode(phone).subscribe(new ApiCallback<BaseResponse>(getSelfActivity()) {
            @Override
            protected void onSuccess(BaseResponse bean) {
                showToast("发送成功");
                countDownTimer.start();
            }
        });
    }

    /**
     * 表单校验
     */
    private boolean validateForm() {

        // Checks run in a fixed order, and the first failure shows its toast and returns false.
        // params is written only after every check passes. The two markers stand for finished
        // uploads, because recognizeIdCard makes each one visible only after storing idFrontFile
        // or idBackFile.
        if (ivIDZChange.getVisibility() != View.VISIBLE) {
            showToast("请上传身份证正面");
            return false;
        }

        if (ivIDFChange.getVisibility() != View.VISIBLE) {
            showToast("请上传身份证反面");
            return false;
        }

        if (StringUtils.isEmpty(etRealName.getText().toString())) {
            showToast("请输入真实姓名");
            return false;
        }

        if (StringUtils.isEmpty(etIdno.getText().toString().trim())) {
            showToast("请输入身份证");
            return false;
        }

        String bankNo = etBankNo.getText().toString().replace(" ", "");
        new BankCardInfo(bankNo);
        if (StringUtils.isEmpty(bankNo)) {
            showToast("请输入银行卡号");
            return false;
        }
        if (StringUtils.isEmpty(etHolderName.getText().toString())) {
            showToast("请输入持卡人姓名");
            return false;
        }
        // This check measures the untrimmed text, unlike requestSmsCode, so 11 digits followed by
        // a space make 12 characters and fail.
        if (StringUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
            showToast("请输入正确的手机号");
            return false;
        }

        if (StringUtils.isEmpty(etCode.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }

        // Both entries must be non-empty and the trimmed first entry must be exactly six
        // characters. The equality test below compares the untrimmed text.
        if (StringUtils.isEmpty(new String[]{etPass.getText().toString(), etPassAgain.getText().toString()})
                || getTrimmedText(etPass).length() != 6) {
            showToast("请设置6位电子支付密码");
            return false;
        }

        if (!etPass.getText().toString().equals(etPassAgain.getText().toString())) {
            showToast("两次密码不一致，请重新输入");
            return false;
        }

        if (!cbProtocol.isChecked()) {
            showToast("请仔细阅读协议并同意");
            return false;
        }

        // formatDate has already shown a toast for a malformed date, so this return adds no
        // message of its own.
        String qfDate = formatDate(idCardDetail.getData().getQfDate());
        String sxDate = formatDate(idCardDetail.getData().getSxDate());
        if (StringUtils.isEmpty(qfDate) || StringUtils.isEmpty(sxDate)) {
            return false;
        }

        //业务参数
        params.setCopy(idFrontFile.getMedia_id());
        params.setCopyUrl(idFrontFile.getImg_file_id());
        params.setNational(idBackFile.getMedia_id());
        params.setNationalUrl(idBackFile.getImg_file_id());
        params.setIdCardNum(getTrimmedText(etIdno));//身份证号
        params.setName(getTrimmedText(etRealName));//姓名
        // Validity is sent as issue date and expiry joined by a comma, for example
        // '2015-03-01,2035-03-01' or '2015-03-01,长期'.
        params.setValid_time("" + qfDate + "," + sxDate);//时间
        params.setBank_acct_no(bankNo);//银行卡号
        params.setSms_code(etCode.getText().toString().trim());//验证码
        params.setMobile_number(etPhone.getText().toString());//手机号
        params.setPassword(etPass.getText().toString());//密码

        return true;
    }

    /**
     * 格式日期
     */
    public String formatDate(String date) {
        // The literal 长期 passes through unchanged. Any other value needs at least eight characters
        // and is split into year, month and the rest, so '20350301' becomes '2035-03-01'. A null
        // value or one like '203503' shows a toast and returns an empty string.
        String result = "";
        if ("长期".equals(date)) {
            result = "长期";
        } else {
            if (StringUtils.isEmpty(date) || date.length() < 8) {
                showToast("时间位数不对");
            } else {
                result = "" + date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
            }
        }
        return "" + result;
    }

    /**
     * 提交签约
     */
    protected void submitAccount() {
        // Relies on params having been filled by validateForm. On success it shows the server
        // message, stores the returned input flag on the application object and closes the page.
        LoadingDialog.show(getSelfActivity(), "签约中");
        ErpApi.openAccount(params).subscribe(new ApiCallback<SuNingPersonalInputBean>(getSelfActivity()) {
            @Override
            protected void onSuccess(SuNingPersonalInputBean bean) {
                showToast(bean.getMsg());
                getApp().setIsInput(bean.getIsInPut());
                finishCurrentActivity();
            }
        });
    }

    /**
     * Receives the data part of an upload response. In this class it is called only from the
     * upload's onSuccess.
     */
    public interface UploadCallback {
        void onUploaded(UploadFile1Bean.DataBean dataBean);
    }

    /**
     * 上传图片
     */
    protected void uploadImage(File file, boolean dialog, UploadCallback callback) {
        // Recognition uploads pass false, so no loading dialog is shown for them. A null callback
        // discards the result.
        if (dialog) LoadingDialog.show(getSelfActivity(), "图片上传中");

        ErpApi.uploadFile(file).subscribe(new ApiCallback<UploadFile1Bean>(getSelfActivity()) {
            @Override
            protected void onSuccess(UploadFile1Bean bean) {
                if (callback != null) {
                    callback.onUploaded(bean.getData());
                }
            }
        });
    }

    public String getTrimmedText(TextView tv) {
        return tv.getText().toString().trim();
    }

    @Override
    public void showToast(String message) {
        // If either password field has focus, focus moves to the real name field before the toast
        // is shown.
        if (etPass.isFocused() || etPassAgain.isFocused()) {
            etRealName.requestFocus();
        }
        super.showToast(message);
    }

    /**
     * 图片识别并上传文件
     */
    protected void recognizeIdCard(final File file) {

        final PhotoType type = cardType;
        // Flag '0' is sent for the front side and '1' for any other value of type.
        String flag = type == PhotoType.ID_Z ? "0" : "1";
        VerifyUtil.recognizeIdCard(getSelfActivity(), file, flag, "", detail -> {
            // The side is taken when recognition started, not when the callback runs.
            if (PhotoType.ID_Z == type) {
                // The front side fills the name and ID number fields. The back side keeps the
                // whole detail so its validity dates can be read later.
                etRealName.setText(detail.getData().getName());
                etIdno.setText(detail.getData().getIdCard());
            } else if (PhotoType.ID_F == type) {
                this.idCardDetail = detail;
            }
            // The upload starts only after recognition returns. The marker and preview are set in
            // the same callback that stores the upload record, so validateForm can rely on the
            // marker.
            uploadImage(file, false, dataBean -> {
                if (PhotoType.ID_Z == type) {
                    this.idFrontFile = dataBean;
                    ivIDZChange.setVisibility(View.VISIBLE);
                    ImageLoader.load(getSelfActivity(), file, ivIDZ);
                } else if (PhotoType.ID_F == type) {
                    this.idBackFile = dataBean;
                    ivIDFChange.setVisibility(View.VISIBLE);
                    ImageLoader.load(getSelfActivity(), file, ivIDF);
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 200 and 201 with RESULT_OK are handled. The current time, formatted
        // down to milliseconds, is passed when the result file is fetched.
        if (requestCode == 200 || requestCode == 201) {
            if (resultCode == RESULT_OK) {
                File file = PhotoUtil.getResultFile(this, requestCode, resultCode, data, DateUtils.formatNow("yyyyMMddHHmmssSSS"));
                if (!StringUtils.isEmpty(file)) {
                    // Recognition runs only when a side has been chosen. After the activity is
                    // recreated, that depends on the value restored in onCreate.
                    if (cardType == PhotoType.ID_Z || cardType == PhotoType.ID_F) {
                        recognizeIdCard(file);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PhotoUtil is initialised with the saved state before cardType is restored. The stored
        // boolean maps true to the front side and false to the back side, and a missing key leaves
        // cardType unset.
        PhotoUtil.init(this, savedInstanceState);
        PhotoUtil.enabled = true;
        if (savedInstanceState != null && savedInstanceState.containsKey("cardTypeFront")) {
            cardType = savedInstanceState.getBoolean("cardTypeFront") ? PhotoType.ID_Z : PhotoType.ID_F;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The side is saved only when one is set, which matches the containsKey check in onCreate.
        if (cardType == PhotoType.ID_Z || cardType == PhotoType.ID_F) {
            outState.putBoolean("cardTypeFront", cardType == PhotoType.ID_Z);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any countdown, switches PhotoUtil off again and clears the cache directory,
        // whose listener only writes a log line.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        PhotoUtil.enabled = false;
        CacheUtil.clear(new File(new CacheFileManager(getSelfActivity()).getDirPath()), new CacheUtil.CacheClearListener() {
            @Override
            public void onResult(int count) {
                LogUtil.debug("", "本页面缓存删除成功");
            }
        }, true);
    }

    @Override
    public String getRightText() {
        return null;
    }

    /**
     * Returns this activity, which every dialog, API callback and helper in the class receives as
     * its context.
     */
    protected BaseActivity getSelfActivity() {
        return this;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isLeftIconVisible() {
        return false;
    }

    @Override
    protected boolean isRightIconVisible() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press is consumed so the back key does not leave the page. Other keys get the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 密码重复输入监听
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after either password field changes. Both indicators are hidden first, and one
            // is shown only when both trimmed entries are six characters long. '123456' in both
            // fields shows the check mark, '123456' against '123457' shows the mismatch text, and
            // shorter input shows neither.
            String pass = etPass.getText().toString().trim();
            String passAgain = etPassAgain.getText().toString().trim();
            ViewUtil.setVisible(false, ivPassYes, tvPassNo);
            if (!StringUtils.isEmpty(new String[]{pass, passAgain}) && pass.length() == 6 && passAgain.length() == 6) {
                if (pass.equals(passAgain)) {
                    ivPassYes.setVisibility(View.VISIBLE);
                } else {
                    tvPassNo.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
