/*
 * Base for the app's fragments: it inflates a layout once per fragment instance, binds views with
 * ButterKnife, and keeps the subclass registered with EventBus while its view exists. On first
 * view creation the subclass hooks run in a fixed order: getLayoutId, initArguments, initView, and
 * then loadData from onActivityCreated. A recreated view reuses the cached rootView and skips the
 * first three hooks. The EventBus registration in onCreateView is paired with unregistration in
 * onDestroyView, and both act on getBindingView().
 */
package com.bribeno.ecarseller.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.util.ToastUtil;
import com.bribeno.ecarseller.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    /**
     * 根视图
     */
    protected View rootView;

    protected BaseActivity activity;
    protected BaseApplication application;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity; any other host makes this cast throw.
        activity = (BaseActivity) getActivity();
        application = (BaseApplication) activity.getApplication();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Registered on every view creation and unregistered in onDestroyView. EventBus throws if
        // the same object is registered twice, so these two calls must stay paired.
        EventBus.getDefault().register(getBindingView());
        // rootView survives onDestroyView, so when the fragment returns from the back stack the
        // layout is not inflated again and initArguments and initView do not run again.
        if (rootView == null) {
            //渲染布局
            rootView = inflater.inflate(getLayoutId(), container, false);
            //初始化控件
            ButterKnife.bind(getBindingView(), rootView);
            //接受参数
            initArguments(getArguments());
            initView();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Runs on every view creation, so the views are bound again after onDestroyView has
        // unbound them.
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 加载数据
        loadData();
    }

    /**
     * Returns null until onCreateView has inflated rootView.
     */
    protected View findView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public void showToast(String msg) {
        ToastUtil.show(activity, msg);
    }

    public void applyTransition() {
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    protected abstract int getLayoutId();

    protected abstract void initArguments(Bundle args);

    protected abstract BaseFragment getBindingView();
    /**
     * 初始化方法
     */
    protected abstract void initView();
    /**
     * 加载数据方法
     */
    public abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(getBindingView());
        EventBus.getDefault().unregister(getBindingView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(String str) {

    }

    public void startActivity5(Class<?> clz) {
        startActivity4(null, clz);
    }

    /**
     * A null intent starts clz with a fresh Intent. Otherwise setClass retargets the given intent,
     * so its extras are kept. The slide transition is applied in both cases.
     */
    public void startActivity4(@Nullable Intent intent, Class<?> clz) {
        if (intent == null) {
            startActivity(new Intent(activity, clz));
        } else {
            intent.setClass(activity, clz);
            startActivity(intent);
        }
        applyTransition();
    }
}
