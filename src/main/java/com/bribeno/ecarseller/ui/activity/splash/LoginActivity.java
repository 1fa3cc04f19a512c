/*
 * Runs the login screen. The login button validates the phone and password, asks the server for
 * that phone's shop registration status, and only on status "0" sends the login request and opens
 * the main screen or the account-opening screen. validateInput writes the phoneNumber and password
 * fields, and checkShopRegistration and login read them later, so validation must come first. One
 * loading dialog stays open across both requests. The passwordVisible flag drives both the
 * password field's masking and the logo picture.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.content.Intent;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.KeyboardUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.model.LoginBean;
import com.bribeno.ecarseller.model.VerificationPhoneBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.util.jpush.JPushHelper;

public class LoginActivity extends BaseActivity {
    /**
     * LoginActivity$$ViewBinder assigns these fields by id, so they must stay non-private and
     * match the layout's ids.
     */
    @Bind(R.id.tvRegister)
    TextView tvRegister;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etPass)
    EditText etPass;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.tvForgetPass)
    TextView tvForgetPass;
    @Bind(R.id.ivPass)
    ImageView ivPass;
    @Bind(R.id.ivLogo)
    ImageView ivLogo;
    @Bind(R.id.cbProtocol)
    CheckBox cbProtocol;
    @Bind(R.id.tvProtocol)
    TextView tvProtocol;
    /**
     * 手机号
     */
    private String phoneNumber;
    /**
     * 密码
     */
    private String password;
    /**
     * 密码是否可见
     */
    private boolean passwordVisible;

    @Override
    protected int getLayoutId() {
        return R.layout.act_login;
    }

    /**
     * 校验手机号的注册状态，根据状态跳转到相应页面
     */
    private void checkShopRegistration() {
        // This request's subscriber never closes the dialog, because shouldDismissDialog returns
        // false. onSuccess closes it for every status except "0", where it stays up while login()
        // runs.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getVerificationPhone(phoneNumber)
                .subscribe(new ResultSubscriber<VerificationPhoneBean>(getActivity()) {
                    @Override
                    protected void onSuccess(VerificationPhoneBean bean) {
                        String data = bean.getData();
                        //除"0"继续登录外，都关闭加载框
                        if (!"0".equals(data))LoadingDialog.dismiss();

                        // Codes "1", "2" and "3" each open AllResultActivity with a pageType
                        // naming the result page to show. A code outside the five cases does
                        // nothing beyond closing the dialog.
                        switch (data) {
                            case "0":
                                login();
                                break;
                            case "1":
                                Intent intent=new Intent();
                                intent.putExtra("pageType", PageEvent.PAGE_SHOP_REGISETR_REMOVE);
                                startActivity2(intent, AllResultActivity.class);
                                break;
                            case "2"://正在等待审核
                                Intent intent1=new Intent();
                                intent1.putExtra("pageType", PageEvent.PAGE_SHOP_REGISETR_CHECKING);
                                startActivity2(intent1, AllResultActivity.class);
                                break;
                            case "3"://营业执照不清晰
                                Intent intent2 = new Intent();
                                intent2.putExtra("pageType", PageEvent.PAGE_SHOP_REGISETR_FAILED);
                                // Only the failed case passes a msg extra, which carries the
                                // rejection reason for the result page.
                                intent2.putExtra("msg","拒绝原因：您提交的营业执照图片不够清晰，请重新提交注册信息，并上传清晰图片");
                                startActivity2(intent2, AllResultActivity.class);
                                break;
                            case "-1":
                                showToast(bean.getMsg());
                                break;
                        }
                    }

                    @Override
                    protected boolean shouldDismissDialog() {
                        return false;
                    }
                });
    }

    /**
     * 登陆极光推送注册
     */
    private void login() {
        // The push registration id from JPushHelper is sent along with the trimmed phone and
        // password stored by validateInput.
        ApiRequests.login(phoneNumber, password,JPushHelper.getRegistrationId(getActivity()))
                .subscribe(new ResultSubscriber<LoginBean>(getActivity()) {
                    @Override
                    protected void onSuccess(LoginBean bean) {
                        // The response is saved through app before the branch reads
                        // app.getAccountStatus(). "0" leads to MainActivity, and any other value,
                        // including null, leads to OpenAccountActivity.
                        app.saveLogin(bean);
                        if("0".equals(app.getAccountStatus())){
                            //已开户
                            startActivity3(MainActivity.class);
                        }else {
                            //没开户
                            startActivity3(OpenAccountActivity.class);
                        }
                        // Runs after the next screen has been started, using the bottom slide
                        // transition from the override below.
                        finishAllActivities();
                    }
                });
    }

    /**
     * Trims both inputs into the fields, then checks the phone, the password and the protocol box
     * in that order, and shows a toast for the first failure. Trim strips only the ends: " 138
     * 0000 0000 " becomes 13 characters and fails the 11-length check, while "13800000000" passes.
     */
    private boolean validateInput() {
        phoneNumber = etPhone.getText().toString().trim();
        password =etPass.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            showToast("您的手机号输入有误");
            return false;
        }
        if (StringUtils.isEmpty(password)) {
            showToast("请输入密码");
            return false;
        }
        if (!cbProtocol.isChecked()) {
            showToast("请您阅读并同意《用户服务协议》");
            return false;
        }
        return true;
    }

    /**
     * 根据密码是否可见切换logo图片
     */
    private void refreshLogoImage() {
        // Called at start and after each visibility toggle, so the logo always matches
        // passwordVisible.
        if (passwordVisible) {
            ivLogo.setImageResource(R.drawable.img_basketball_star);
        } else {
            ivLogo.setImageResource(R.drawable.pic_satr_default);
        }
    }
    /**
     * Adds the bottom slide transition after the base class finishes the activities.
     */
    @Override
    public void finishAllActivities() {
        super.finishAllActivities();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }
    /**
     * Back finishes all activities and returns false without calling super, so the default back
     * handling never runs on this screen. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            //返回键
            case KeyEvent.KEYCODE_BACK:
                finishAllActivities();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.tvProtocol, R.id.btnLogin,R.id.tvRegister, R.id.tvForgetPass, R.id.ivPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvProtocol:
                Intent intent=new Intent();
                intent.putExtra("title","用户服务协议");
                intent.putExtra("url", AppConfig.BASE_URL_AGREEMENT);
                startActivity2(intent, BaseWebviewActivity.class);
                break;
            case R.id.btnLogin:
                // checkShopRegistration runs only after validation passes, because it sends the
                // phoneNumber that validateInput just stored.
                if(validateInput()){
                    //校验注册状态
                    checkShopRegistration();
                }
                break;
            case R.id.tvRegister:
                startActivity3(RegisterActivity.class);
                break;
            case R.id.tvForgetPass:
                startActivity3(PassForgetStep1Activity.class);
                break;
            case R.id.ivPass:
                // The flag is flipped first, then applied to the field, the eye icon and the logo
                // in one call.
                passwordVisible = !passwordVisible;
                setPasswordVisible(passwordVisible, etPass, ivPass);
                break;
        }
    }

    /**
     * The activity itself serves as the context for the dialog, the request subscribers and the
     * status bar and keyboard helpers.
     */
    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected boolean isLeftIconVisible() {
        return false;
    }

    @Override
    public void initData() {
        // The protocol text comes from an HTML string resource; String.format receives no
        // arguments here.
        tvProtocol.setText(Html.fromHtml(String.format(getResources().getString(R.string.string_register)))) ;
        StatusBarUtil.setColor(getActivity(), R.color.alpha_transparent);
        // The stored phone number from app is filled in with the cursor at its end, so the user
        // can keep typing.
        etPhone.setText(app.getPhonenumber());
        InputUtils.moveCursorToEnd(etPhone);
        refreshLogoImage();
        findViewById(R.id.svRoot).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the down event hides the keyboard and clears etPass focus, so a tap, or the
                // start of a scroll on the background, closes the keyboard once.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtil.hideSoftInput(getActivity());
                    InputUtils.clearFocus(new EditText[]{etPass});
                }
                // Returning false leaves every touch to the view's own handling, so it can still
                // scroll.
                return false;
            }
        });
    }

    /**
     * 点击密码可见的图标，设置对应改变
     */
    private void setPasswordVisible(boolean tag, EditText etPass, ImageView ivPass) {
        // A true tag shows the password as plain text with the open-eye icon, and false masks it.
        // Both branches move the cursor to the end after the swap, so typing continues after the
        // last character.
        if (tag) {
            etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivPass.setImageResource(R.drawable.btn_eye_au);
            InputUtils.moveCursorToEnd(etPass);
        } else {
            etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPass.setImageResource(R.drawable.btn_eye);
            InputUtils.moveCursorToEnd(etPass);
        }
        refreshLogoImage();
    }

    /**
     * Nothing is set up here; the view work is done in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    public String getRightText() {
        return "";

    }
}
