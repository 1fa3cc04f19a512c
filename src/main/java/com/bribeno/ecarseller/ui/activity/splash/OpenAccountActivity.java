/*
 * Collects account-opening details, checks them and posts them to the server. The details are a
 * name, an ID number with its validity dates, a bank card, a head bank and sub bank, a phone
 * number with an SMS code, and photos of both sides of the ID card. The head bank arrives as a
 * BankEvent on the main thread. Each ID photo is uploaded as soon as it is picked, and the
 * returned media id is kept in params, with pickTarget recording which side the upload belongs to.
 * The submit button runs checkInput, which fills params only when every check passes, and then
 * asks for confirmation before submit sends params.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.cache.CacheFileManager;
import cn.rallera.cplibrary.datetime.DateTimePicker;
import cn.rallera.cplibrary.util.CacheUtil;
import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.util.date.DateUtils;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.edittext.IdCardValidator;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.BankEvent;
import com.bribeno.ecarseller.model.BankWithPinYinBean;
import com.bribeno.ecarseller.model.ParamsOpenAccountBean;
import com.bribeno.ecarseller.model.SuNingPersonalInputBean;
import com.bribeno.ecarseller.model.UploadFile1Bean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开户资料填写界面.
 */
public class OpenAccountActivity extends BaseActivity {

    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.et_name)
    ClearEditText etName;
    @Bind(R.id.et_IDNumber)
    ClearEditText etIDNumber;
    @Bind(R.id.tv_date_start)
    TextView tvDateStart;
    @Bind(R.id.tv_date_end)
    TextView tvDateEnd;
    @Bind(R.id.et_bank_card)
    ClearEditText etBankCard;
    @Bind(R.id.tv_head_bank)
    TextView tvHeadBank;//总行（列表选择）
    @Bind(R.id.et_sub_bank)
    ClearEditText etSubBank;//支行（手填）
    @Bind(R.id.et_phone)
    ClearEditText etPhone;// 手机号码
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.iv_id_front)
    ImageView ivIdFront;// 身份证正面照
    @Bind(R.id.tv_id_front)
    TextView tvIdFront;// 身份证正面照标识文字
    @Bind(R.id.iv_id_back)
    ImageView ivIdBack;// 身份证反面照
    @Bind(R.id.tv_id_back)
    TextView tvIdBack;// 身份证反面照标识文字
    /**
     * 上传请求参数
     */
    protected ParamsOpenAccountBean params = new ParamsOpenAccountBean();
    /**
     * 选择的总行
     */
    BankWithPinYinBean selectedBank;
    protected int pickTarget = 0;//0人像面、1国徽面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_account;
    }

    @Override
    public String getTitleText() {
        return "完善信息";
    }

    @Override
    protected BaseActivity getActivity() {
        return OpenAccountActivity.this;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PhotoUtil is given the saved state here and marked active; onDestroy sets active back
        // to false.
        PhotoUtil.init(this, savedInstanceState);
        PhotoUtil.enabled = true;
    }

    @Override
    public void initData() {
        // 身份证输入格式
        InputUtils.setIdCardInput(new EditText[]{etIDNumber});
        // The sn_id_pic string resource is formatted with the side's label and parsed with
        // Html.fromHtml, so any markup in the resource is rendered instead of shown as text.
        tvIdFront.setText(Html.fromHtml(String.format(getResources().getString(R.string.sn_id_pic), "人像面")));
        tvIdBack.setText(Html.fromHtml(String.format(getResources().getString(R.string.sn_id_pic), "国徽面")));
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled and the field set to null here so it stops driving tvGetCode
        // once the activity is destroyed, and so later callbacks see null.
        if (countDownTimer != null) { countDownTimer.cancel(); countDownTimer = null; }
        PhotoUtil.enabled = false;
        // 清除缓存文件
        CacheFileManager fileManager = new CacheFileManager(getActivity());
        // Clears the cache file reported by CacheFileManager, and the listener only logs, whatever
        // resultCode it is given.
        CacheUtil.clear(fileManager.getCacheFile(), new CacheUtil.CacheClearListener() {
            @Override
            public void onResult(int resultCode) { LogUtil.log("", "本页面缓存删除成功"); }
        }, true);
    }

    @OnClick({R.id.btn, R.id.tv_date_start, R.id.tv_date_end, R.id.tv_head_bank, R.id.tv_get_code, R.id.iv_id_front, R.id.iv_id_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Validation comes first so the confirm dialog appears only after checkInput has
                // filled params, and cancelling leaves params filled but sends nothing.
                if (checkInput()) {
                    DialogHelper.showDialogWithActions(OpenAccountActivity.this, "提示", "您是否现在提交信息？", "取消", "确认", new DialogHelper.ActionCallback(){

                        @Override
                        public void onConfirm() {
                            submit();
                        }

                        @Override
                        public void cancel() {}
                    });
                }
                break;
            case R.id.tv_date_start:// 开始日期
                // showDatePicker writes the chosen date into tvDateStart for 0 and into tvDateEnd
                // for any other value.
                showDatePicker(0);
                break;
            case R.id.tv_date_end:// 结束日期
                showDatePicker(1);
                break;
            case R.id.tv_head_bank:// 开户行
                // The head bank is never typed: tvHeadBank and the first bank in params are set
                // only in testEventBus, when a BankEvent arrives.
                startActivity3(RegisterBankListActivity.class);
                break;
            case R.id.tv_get_code:// 获取验证码
                sendVerifyCode();
                break;
            case R.id.iv_id_front:// 身份证正面照
                // pickTarget is set before the picker opens because uploadImage reads it on
                // success to choose the image view and the params field. For example, tapping
                // ivIdBack sets 1, so a successful upload fills ivIdBack and calls setNational.
                pickTarget = 0;
                PhotoUtil.showPicker(getActivity(), null);
                break;
            case R.id.iv_id_back:// 身份证反面照
                pickTarget = 1;
                PhotoUtil.showPicker(getActivity(), null);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(BankEvent event) {
        // Runs on the main thread because it writes to tvHeadBank. params gets the bank code,
        // while checkInput only checks that the displayed name is not empty.
        selectedBank = event.getBank();
        tvHeadBank.setText(selectedBank.getName());
        params.setFirstBank(selectedBank.getBankCode());
    }

    /**
     * 返回图片，上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 is ignored here, and every other code is handed to
        // PhotoUtil.
        if (requestCode == 1) { return; }
        // A timestamp down to the millisecond names the result file, so picks made in different
        // milliseconds get different file names.
        String fileName = DateUtils.formatNow("yyyyMMddHHmmssSSS");
        File file = PhotoUtil.getResultFile(OpenAccountActivity.this, requestCode, resultCode, data, fileName);
        // Nothing is uploaded when PhotoUtil yields no file.
        if(StringUtils.isEmpty(file)){ return; }
        uploadImage(file);
    }

    /**
     * Takes a TextView so that both the ClearEditText inputs and the plain TextViews can be read.
     * Surrounding whitespace is removed, so a field holding only spaces reads as empty.
     */
    private String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * 校验输入
     * 校验完毕，拼接参数
     * @return 校验结果
     */
    protected boolean checkInput() {
        String name = getTrimmedText(etName);
        String idNumber = getTrimmedText(etIDNumber);
        String dateStart = getTrimmedText(tvDateStart);
        String dateEnd = getTrimmedText(tvDateEnd);
        String bankCard = getTrimmedText(etBankCard);
        String firstBank = getTrimmedText(tvHeadBank);
        String nextBank = getTrimmedText(etSubBank);
        String phone = getTrimmedText(etPhone);
        String code = getTrimmedText(etCode);
        // All nine trimmed texts are checked together before any format check, so a blank form
        // gets the general message rather than an ID or phone error.
        if (StringUtils.isEmpty(new String[]{name, idNumber, dateStart, dateEnd, bankCard, firstBank,
                nextBank, phone, code})) {
            showToast("请完善文字信息");
            return false;
        }
        // 身份证号码格式校验
        if (!(new IdCardValidator().isValid(idNumber))) {
            showToast("身份证号码不正确");
            return false;
        }
        // 校验手机号码
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("您的手机号输入有误");
            return false;
        }
        // 未上传照片
        if (StringUtils.isEmpty(new String[]{params.getCopy(), params.getNational()})) {
            showToast("请完善图片信息");
            return false;
        }
        // 校验完毕，拼接参数
        params.setToken(app.getToken());
        params.setName(name);
        params.setIdCardNum(idNumber);
        params.setValid_time(dateStart + "," + dateEnd);
        params.setBank_acct_no(bankCard);
        params.setNextBank(nextBank);
        params.setMobile_number(phone);
        params.setSms_code(code);
        return true;
    }

    private CountDownHelper countDownTimer;// 验证码倒计时
    /**
     * 发送短信验证码
     */
    private void sendVerifyCode() {
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showToast("您的手机号输入有误");
            return;
        }
        // 倒计时
        countDownTimer = ActivityActions.startCountdownWithColors(getActivity(), tvGetCode, null, null, getResources().getColor(R.color.btn_countdown_normal), Color.parseColor("#278EE8"), 120);
        // 发送短信
        ActivityActions.submitWithMessage(getActivity(), phone, new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String message) {
                showToast(message);
                // The null check covers a message that arrives after onDestroy has set
                // countDownTimer to null.
                if (countDownTimer != null) { countDownTimer.reset(); }
            }
        });
    }

    /**
     * 提交请求
     */
    protected void submit() {
        // Sends params as checkInput left them. On success, the isInput value from the response is
        // stored on app before MainActivity starts and finishAllActivities is called. The
        // registration subclass overrides this method.
        LoadingDialog.show(getActivity(), "提交中...");
        ApiRequests.submitSuNingPersonalInput(params).subscribe(new ResultSubscriber<SuNingPersonalInputBean>(getActivity()) {
            @Override
            protected void onSuccess(SuNingPersonalInputBean obj) {
                showToast(obj.getMsg());
                app.setIsInput(obj.getIsInPut());
                startActivity3(MainActivity.class);
                finishAllActivities();
            }
        });
    }

    /**
     * 展示日期选择器
     * @param type 开始结束类型标识 0开始、1结束
     */
    private void showDatePicker(final int type) {
        // type 0 selects the start date and any other value selects the end date, both here and in
        // onConfirm.
        String title = type == 0 ? "请选择开始日期" : "请选择结束日期";
        DateTimePicker.Builder builder = DateTimePicker.Builder.from(getActivity());
        builder.setTitleBgColor(getResources().getColor(R.color.base_blue));
        builder.setTitle(title);
        DateTimePicker datePicker = builder.build();
        datePicker.showDateTimePicker(new DateTimePicker.DateTimeListener() {
            @Override
            public void onConfirm(int yyyy, int MM, int dd) {
                // checkInput later reads this text back from the TextView, so the format
                // formatDate produces is the format sent in valid_time.
                String result = DateTimePicker.formatDate(yyyy, MM, dd);
                if(type == 0){
                    tvDateStart.setText(result);
                }else{
                    tvDateEnd.setText(result);
                }
            }
            @Override
            public void cancel() {}
        });
    }

    /**
     * 上传图片
     * @param file 图片
     */
    protected void uploadImage(final File file) {
        // The local file is shown in the image view, and only the server's media id is kept in
        // params. FIT_XY stretches the photo to fill the whole view.
        LoadingDialog.show(getActivity(), "上传中...");
        ApiRequests.uploadFile1(file).subscribe(new ResultSubscriber<UploadFile1Bean>(getActivity()) {
            @Override
            protected void onSuccess(UploadFile1Bean obj) {
                // A pickTarget value other than 0 or 1 leaves both the views and params unchanged.
                switch (pickTarget) {
                    case 0:// 0人像面
                        ImageLoader.loadFile(getActivity(), file, ivIdFront);
                        ivIdFront.setScaleType(ImageView.ScaleType.FIT_XY);
                        params.setCopy(obj.getData().getMedia_id());
                        break;
                    case 1:// 1国徽面
                        ImageLoader.loadFile(getActivity(), file, ivIdBack);
                        ivIdBack.setScaleType(ImageView.ScaleType.FIT_XY);
                        params.setNational(obj.getData().getMedia_id());
                        break;
                }
            }
        });
    }
}
