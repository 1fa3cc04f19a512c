/*
 * Base activity that builds each screen in a fixed order. onCreate creates the permission helper.
 * initBase then locks portrait, registers with EventBus, adds the activity to ActivityStack,
 * styles the status bar, inflates getLayoutId() and binds ButterKnife, after which initData,
 * initView and initTitleBar run. Subclasses supply the layout, the title texts and the activity
 * reference through abstract methods, and tune the title bar through overridable visibility and
 * icon hooks. Navigation helpers wrap starting and finishing with slide animations, and the back
 * key, the title's left button and logout all go through ActivityStack. Phone calls go through a
 * CALL_PHONE permission request whose granted callback dials the number stored by callPhone.
 */
package com.bribeno.ecarseller.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.permissionutil.PermissionCallback;
import cn.rallera.cplibrary.util.permissionutil.PermissionHelper;
import cn.rallera.cplibrary.util.system.KeyboardUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.ui.activity.purchase.ShopCarActivity;
import com.bribeno.ecarseller.ui.activity.splash.LoginActivity;
import com.bribeno.ecarseller.wxapi.EmptyShareListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements PermissionCallback {

    /**
     * Set in initBase from getApplication(), so it is null until then; the cast requires the app's
     * Application class to be a BaseApplication.
     */
    protected BaseApplication app;
    /**
     * Public slot for subclasses to hold a dialog; this class never assigns it.
     */
    public EmptyShareListener loadingDialog;//自定义对话框

    /**
     * 直接跳转
     *
     * @param cls 要跳转到的activity
     */
    public void startActivity3(Class<?> cls) {
        // Passing a null intent makes startActivity2 build a plain explicit intent for cls.
        startActivity2(null, cls);
    }

    /**
     * 购物车界面
     *
     * @param from 从哪里过来
     */
    public void startShopCarActivity(String from) {
        Intent intent = new Intent();
        // The caller's origin travels under the extra key "from", and startActivity2 then sets
        // ShopCarActivity as this intent's target.
        intent.putExtra("from", from);
        startActivity2(intent, ShopCarActivity.class);
    }

    /**
     * Every helper here uses it as the context, including initBase during onCreate, so it must
     * return a usable activity as soon as onCreate runs.
     */
    protected abstract BaseActivity getActivity();

    /**
     * Passed to setContentView in initBase, before ButterKnife binding and before initData and
     * initView run.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Called before initView in onCreate, so it cannot rely on anything initView sets up.
     */
    public abstract void initData();

    /**
     * Read by initTitleBar; an empty value leaves the title text view as it is in the layout.
     */
    public abstract String getTitleText();

    /**
     * An empty value makes initTitleBar hide the right text view.
     */
    public abstract String getRightText();

    public void showToast(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /**
     * @api 翻页效果动画(一个进)
     */
    public void overridePendingEnterAnim() {
        // Takes effect only when called right after startActivity, so it styles that transition.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * @api 翻页效果动画(一个出)
     */
    public void overridePendingExitAnim() {
        // Takes effect only when called right after a finish request, so it replaces the default
        // closing transition.
        overridePendingTransition(R.anim.base_slide_left_in, R.anim.base_slide_right_out);
    }

    /**
     * 装载标题
     */
    protected void initTitleBar() {
        LinearLayout leftLayout;
        // Views are looked up by id on each call, and a layout without the left title layout skips
        // the whole left-side setup.
        leftLayout = (LinearLayout) getActivity().findViewById(R.id.fragment_title_layout_left_layout);

        ImageView titleLeftImageView = (ImageView) getActivity().findViewById(R.id.fragment_title_layout_left_icon_view);

        if (leftLayout != null) {
            if (this.isLeftIconVisible()) {
                leftLayout.setVisibility(View.VISIBLE);
                // Only a positive resource id replaces the icon; the default -1 from
                // getLeftIconRes keeps the layout's own drawable.
                if (getLeftIconRes() > 0) {
                    titleLeftImageView.setBackground(getResources().getDrawable(getLeftIconRes()));
                }

                leftLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Finishes through ActivityStack with the exit animation, then hides the
                        // soft keyboard for this activity.
                        finishCurrentActivity();

                        KeyboardUtil.hideSoftInput(getActivity());
                    }
                });
            } else {
                leftLayout.setVisibility(View.GONE);
            }
        }

        TextView titleTextView = (TextView) getActivity().findViewById(R.id.fragment_title_layout_text);
        // Runs after initData and initView, so the title text can depend on data they load.
        if (titleTextView != null && !StringUtils.isEmpty(getTitleText())) {
            titleTextView.setText(getTitleText());
        }

        TextView rightTextView = (TextView) getActivity().findViewById(R.id.fragment_title_layout_right_text);
        // With no right text the view is hidden, so no placeholder text from the layout shows.
        if (rightTextView != null && !StringUtils.isEmpty(getRightText())) {
            rightTextView.setText(getRightText());
            rightTextView.setVisibility(View.VISIBLE);

        } else {
            if (rightTextView != null) {
                rightTextView.setVisibility(View.GONE);
            }
        }

        LinearLayout rightLayout = (LinearLayout) getActivity().findViewById(R.id.fragment_title_layout_right_layout);
        ImageView titleRightImageView = (ImageView) getActivity().findViewById(R.id.fragment_title_layout_right_icon_view);
        if (rightLayout != null) {
            if (isRightIconVisible()) {
                rightLayout.setVisibility(View.VISIBLE);

                // Same rule as the left icon: only an id above zero is applied.
                if (getRightIconRes() > 0) {
                    titleRightImageView.setBackground(getResources().getDrawable(getRightIconRes()));
                }
            } else {
                rightLayout.setVisibility(View.GONE);
            }
        }

        View titleRightView = (View) getActivity().findViewById(R.id.title_right_view);
        if (titleRightView != null) {
            // Driven by isRightTextVisible (default true), independently of whether getRightText
            // is empty.
            if (this.isRightTextVisible()) {
                titleRightView.setVisibility(View.VISIBLE);
            } else {
                titleRightView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Overridable title-bar hooks: by default the left button and right view show, the right icon
     * is hidden, and -1 icon ids keep the icons from the layout.
     */
    protected boolean isLeftIconVisible() {
        return true;
    }

    protected boolean isRightTextVisible() {
        return true;
    }

    protected boolean isRightIconVisible() {
        return false;
    }

    protected int getLeftIconRes() {
        return -1;
    }

    protected int getRightIconRes() {
        return -1;
    }

    public void finishAllActivities() {
        // Passes only this activity's class to ActivityStack, the same call finishCurrentActivity
        // makes, but without the exit animation.
        ActivityStack.getInstance().finishActivity(getActivity().getClass());
    }

    public void finishCurrentActivity() {
        ActivityStack.getInstance().finishActivity(getActivity().getClass());

        // Applied after the finish request so the exit slide replaces the default transition.
        overridePendingExitAnim();
    }

    public BaseApplication getApp() {
        return app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first, so permissionHelper is already set for callPhone and
        // onRequestPermissionsResult once onCreate has started.
        permissionHelper = new PermissionHelper(this);
        super.onCreate(savedInstanceState);
        // Order matters: initBase inflates the layout and binds views before initData and initView
        // use them, and initTitleBar runs last so the title views exist and subclass data is
        // ready.
        initBase();
        initData();
        initView();
        initTitleBar();
    }

    /**
     * onCreate初始化的一些操作
     */
    protected void initBase() {
        AppHelper.setPortrait(getActivity());

        // EventBus rejects register calls on classes with no @Subscribe method; the empty
        // testEventBus subscriber keeps this call valid for every subclass. onDestroy undoes it
        // with unregister.
        EventBus.getDefault().register(this);
        app = (BaseApplication) getApplication();

        // 把此界面加入到堆栈当中
        ActivityStack.getInstance().addActivity(getActivity());

        // Status-bar styling runs before setContentView inflates the layout.
        StatusBarUtil.setDarkMode(getActivity(), true);
        StatusBarUtil.setColor(getActivity(), R.color.base_bg_color_red);
        setContentView(getLayoutId());
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must follow setContentView, because ButterKnife binds fields to views that already exist
        // in the inflated layout.
        ButterKnife.bind(getActivity()); // 不要每个activity都添加进行注解啊
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration made in initBase so the bus no longer holds or delivers to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishCurrentActivity for the ActivityStack bookkeeping and the exit
        // animation; super is not called for this key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finishCurrentActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notifies ActivityStack each time any subclass screen returns to the foreground.
        ActivityStack.getInstance().notifyResumed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 跨页面传递参数的接口，空方法便于子类调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(String arg) {
    }

    /**
     * 登出
     */
    public void logout() {
        // Clears the session first, then finishes every stacked activity, then opens the login
        // screen with the enter animation.
        app.clearSession(getActivity());
        ActivityStack.getInstance().finishAll();
        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        overridePendingEnterAnim();
    }


    /**
     * 传递参数跳转
     *
     * @param intent 参数
     * @param cls    要跳转到的activity
     */
    public void startActivity2(Intent intent, Class<?> cls) {
        // Without an intent, an explicit one is built for cls. With an intent, cls may be null,
        // which leaves the intent's own target unchanged; its extras are kept in both cases.
        if (intent == null) {
            startActivity(new Intent(getActivity(), cls));
        } else {
            if (cls != null) {
                intent.setClass(getActivity(), cls);
            }
            startActivity(intent);
        }
        // Applied on both paths right after startActivity.
        overridePendingEnterAnim();
    }

    @Override
    public void onPermissionDenied(Object o, int requestCode) {
    }

    @Override
    public void onPermissionsDenied(Object o, int requestCode, List<String> deniedPermissions) {

    }

    @Override
    public boolean shouldShowRationale(int requestCode) {
        // Answers false for every request code unless a subclass overrides it.
        return false;
    }

    //=============== 动态申请Android权限适配 并集成到BaseActivity ===============
    private PermissionHelper permissionHelper;

    @Override
    public void onPermissionsGranted(Object o, int requestCode, List<String> grantedPermissions) {

    }

    @Override
    public void onPermissionGranted(Object o, int requestCode) {
        // Dials the number saved by callPhone; this runs for any granted single permission,
        // whatever the request code.
        AppHelper.callPhone(getActivity(), phoneNumber);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results to the helper built in onCreate, which was given this activity as
        // its PermissionCallback, then passes them on to the superclass as well.
        permissionHelper.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Holds the last number passed to callPhone so it survives the asynchronous permission
     * request.
     */
    private String phoneNumber;

    public void callPhone(String phoneNumber) {
        // An empty number shows a toast and returns without requesting the permission.
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(getActivity(), "您拨打的是空号");
            return;
        }
        this.phoneNumber = phoneNumber;
        // Requests CALL_PHONE with request code 1; the dialing happens later in
        // onPermissionGranted.
        permissionHelper.requestPermissions(getActivity(), 1, new String[]{android.Manifest.permission.CALL_PHONE});
    }

}
