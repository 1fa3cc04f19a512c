/*
 * Settings screen: shows the app version, a flag label for non-release builds, the cache size, and
 * a notification toggle refreshed on every resume. Row taps go through onViewClicked, which opens
 * notification settings, the pay-password flow, the login-password reset or store info. Other taps
 * clear the cache, check for an update, call the customer number, or ask to confirm logout. The
 * pay-password and customer-number actions fetch data first and act in their callbacks.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.cache.CacheFileManager;
import cn.rallera.cplibrary.util.CacheUtil;
import cn.rallera.cplibrary.util.NotificationUtil;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.util.timer.TickListener;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.system.AppUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BasePhoneCallActivity;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.BuildType;
import com.bribeno.ecarseller.model.MyPayPwdSetBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.splash.PassForgetStep2Activity;
import com.bribeno.ecarseller.ui.activity.splash.ShopInfoActivity;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BasePhoneCallActivity {


    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_cache)
    TextView tvCache;
    @Bind(R.id.tv_modify_psw)
    TextView tvModifyPsw;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // calculateCache runs in initView, so tvCache must already be bound when it starts.
        calculateCache();
    }

    @Override
    public void initData() {
        tvVersion.setText(AppUtils.getVersionName((Context) getActivity()));
        //除了release包不显示自定义tag，其它均显示
        tvFlag.setVisibility(AppConfig.ENV == BuildType.RELEASE ? View.GONE : View.VISIBLE);
    }

    /**
     * 计算缓存大小
     */
    private void calculateCache() {
        // The helper is built with 0, 10 and 1 and started at once; each onTick call recomputes
        // the size and rewrites tvCache.
        CountDownHelper countdownHelper = new CountDownHelper(new TickListener() {
            @Override
            public void onTick(int remainTime) {
                try{
                    File locationFile = new CacheFileManager(getActivity()).getCacheFile();
                    long size = CacheUtil.getSize(locationFile);
                    // Integer division by 1024 rounds down, so 1500 bytes gives 1 and shows "1k",
                    // while 800 bytes gives 0 and shows "0k".
                    int len = (int) (size / 1024);
                    if(len == 0){
                        tvCache.setText("0k");
                    }else{
                        tvCache.setText(len+"k");
                    }
                }catch (Exception e){
                    // An exception while reading the cache is printed and swallowed, leaving the
                    // label unchanged for that tick.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        }, 0, 10, 1);
        countdownHelper.start();
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        File file = new CacheFileManager(getActivity()).getCacheFile();
        CacheUtil.clear(file, new CacheUtil.CacheClearListener() {
            @Override
            public void onResult(int which) {
                // A result of 1 counts as a successful clear and sets the label to "0k" without
                // recomputing; any other value only shows a toast.
                if(which == 1){
                    showToast("清除成功");
                    tvCache.setText("0k");
                }else{
                    showToast("没有缓存无需处理");
                }
            }
        }, true);
    }


    @Override
    public String getTitleText() {
        return "设置";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @OnClick({R.id.ll_store_info, R.id.ll_change_psw, R.id.ll_cache, R.id.ll_update, R.id.ll_customer_mobile, R.id.ll_logout,R.id.iv,R.id.tv_modify_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // API level 26 and above open this app's notification settings directly, naming
                // the package in the extra; older levels fall back to NotificationUtil.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent localIntent = new Intent();
                    //直接跳转到应用通知设置的代码：
                    localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    startActivity(localIntent);
                } else {
                    NotificationUtil.openNotificationSettings(getActivity());
                }
                break;
            case R.id.tv_modify_psw:
                openChangePayPassword();
                break;
            case R.id.ll_change_psw:
                Intent intent = new Intent();
                // The stored phone number is passed under the "phone" key to the password-reset
                // step.
                intent.putExtra("phone", app.getPhonenumber());
                startActivity2(intent,PassForgetStep2Activity.class);
                break;
            case R.id.ll_store_info:
                startActivity3(ShopInfoActivity.class);
                break;
            case R.id.ll_cache:
                clearCache();
                break;
            case R.id.ll_update:
                // The update check is started with true and an empty callback.
                LoadingDialog.show(getActivity(),"版本检测中");
                ActivityActions.checkAppUpdate(getActivity(), true, new ActivityActions.VoidCallback() {
                    @Override
                    public void onDone() {

                    }
                });
                break;
            case R.id.ll_customer_mobile:
                // The number delivered to the callback is dialed through the inherited callPhone.
                ActivityActions.checkCustomerMobile(getActivity(),
                        new ActivityActions.StringCallback() {
                            @Override
                            public void onMessage(String text) {
                                callPhone(text);
                            }
                        });
                break;
            case R.id.ll_logout:
                confirmLogout();
                break;
        }
    }

    /**
     * 确认退出
     */
    private void confirmLogout() {
        DialogHelper.showDialogWithActions(getActivity(), "温馨提示", "您确定退出登录吗？", "取消", "确定", new DialogHelper.ActionCallback() {
            @Override
            public void onConfirm() {
                // Only the confirm button logs out; the cancel handler is empty.
                logout();
            }

            @Override
            public void cancel() {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the toggle shows any change the user made in system settings
        // after leaving through the iv tap.
        boolean notificationEnabled = NotificationUtil.isEnabled(getActivity());
        iv.setBackgroundResource(notificationEnabled?R.drawable.toggle_on:R.drawable.toggle_off);
    }

    /**
     * 验证设置支付密码
     */
    public void openChangePayPassword() {
        LoadingDialog.show(getActivity(), "");
        // The server's pay-password flag is fetched first and passed as the "flag" extra, so
        // ChangePayPswStep1Activity receives it when it starts.
        ApiRequests.getMyPayPwd(getApp().getToken()).subscribe(new ResultSubscriber<MyPayPwdSetBean>(getActivity()) {
            @Override
            protected void onSuccess(MyPayPwdSetBean bean) {
                Intent intent = new Intent();
                intent.putExtra("flag",bean.getData().getFlag());
                startActivity2(intent, ChangePayPswStep1Activity.class);
            }
        });
    }

    @Override
    public String getRightText() {
        return null;
    }


}
