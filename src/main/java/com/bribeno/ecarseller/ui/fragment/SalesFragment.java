/*
 * A sales screen that loads product counts for new and used cars from the server and shows them,
 * hides tool entries the session user lacks permission for, and opens the matching activity when a
 * row or tool is tapped. Views are bound in onCreateView and unbound in onDestroyView. Because
 * unbinding nulls the fields, the request callbacks check for null before touching a view. Counts
 * are reloaded on pull-to-refresh, whenever the fragment is shown again, and in onResume, but only
 * while the host's sales tab is selected. A failed load shows its message as a toast at most once
 * for the life of the fragment.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.OrderPageType;
import com.bribeno.ecarseller.model.sales.GetXhbProductCountByStatusBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.sale.InvoiceActivity;
import com.bribeno.ecarseller.ui.activity.sale.OrderForGuestActivity;
import com.bribeno.ecarseller.ui.activity.sale.ProductManageActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyCancelTypeActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyRecordActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyRegisterActivity;
import com.bribeno.ecarseller.ui.activity.sale.tool.RegisterRecordActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCFillCarInfoActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UcISellActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UcPublishedSoldOutActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.CarInfoUpdateActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.UsedCarTradeActivity;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.base.UserSession;

/**
 * 销售
 */
public class SalesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * These fields are filled by the binder during ButterKnife.bind and nulled by unbind. The
     * seven count views receive values from loadProductCounts, and the tool views are kept so
     * initView can show or hide them.
     */
    @Bind(R.id.tv_manage_num1)
    TextView tvManageNum1;
    @Bind(R.id.tv_manage_num2)
    TextView tvManageNum2;
    @Bind(R.id.tv_manage_num3)
    TextView tvManageNum3;
    @Bind(R.id.tv_manage_num4)
    TextView tvManageNum4;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.swipe_refresh_l)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.tv_manage_tool_2)
    TextView tvManageTool2;
    @Bind(R.id.tv_manage_tool_3)
    TextView tvManageTool3;
    @Bind(R.id.tv_manage_tool_5)
    TextView tvManageTool5;
    @Bind(R.id.tv_manage_tool_used_car)
    TextView tvManageToolUsedCar;
    @Bind(R.id.tv_uc_manage_num1)
    TextView tvUcManageNum1;
    @Bind(R.id.tv_uc_manage_num2)
    TextView tvUcManageNum2;
    @Bind(R.id.tv_uc_manage_num3)
    TextView tvUcManageNum3;
    @Bind(R.id.tv_manage_tool_update_car_info)
    TextView tvManageToolUpdateCarInfo;
    @Bind(R.id.tv_manage_tool_register_wm)
    TextView tvManageToolRegisterWm;
    @Bind(R.id.tv_manage_tool_register_record)
    TextView tvManageToolRegisterRecord;
    /**
     * Never reset, so the failure toast appears at most once per fragment instance, however many
     * refreshes fail.
     */
    private boolean msgShown = false;//请求错误提示只显示一次

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    public void loadData() {

    }

    /**
     * The spinner is switched on here and stays on until a load reaches onError or onComplete.
     * Each tool entry is set to GONE, which also frees its space, unless UserSession grants the
     * permission; tvManageTool2 and tvManageTool5 depend on the same register permission.
     */
    @Override
    protected void initView() {
        swipeRefreshL.setOnRefreshListener(this);
        swipeRefreshL.setRefreshing(true);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshL);
        tvManageTool2.setVisibility(UserSession.hasRegisterPermission() ? View.VISIBLE : View.GONE);//上牌权限判断
        tvManageTool5.setVisibility(UserSession.hasRegisterPermission() ? View.VISIBLE : View.GONE);//上牌权限判断
        tvManageToolUsedCar.setVisibility(UserSession.hasUsedCarPermission() ? View.VISIBLE : View.GONE);// 二手车牌照过户 权限判断
        // Calling "0".equals(...) rather than the reverse keeps a null flag from throwing. A null
        // flag, like any value other than "0", hides the entry.
        tvManageTool3.setVisibility("0".equals(UserSession.getApplyCancelFlag()) ? View.VISIBLE : View.GONE);//取消上牌申请 权限判断
        tvManageToolUpdateCarInfo.setVisibility(UserSession.hasUpdateCarInfoPermission() ? View.VISIBLE : View.GONE);//变更信息 权限判断
        tvManageToolRegisterWm.setVisibility(UserSession.hasRegisterWmPermission() ? View.VISIBLE : View.GONE);//外卖登记 权限判断
        tvManageToolRegisterRecord.setVisibility(UserSession.hasRegisterRecordPermission() ? View.VISIBLE : View.GONE);//登记记录 权限判断
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView has produced the root view, so the annotated fields point
        // at views inside it. Pairs with the unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the fields here is what lets the request callbacks detect, by a null check, that
        // the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Showing or hiding a fragment does not pass through onResume, so the counts are reloaded here
     * each time the fragment becomes visible again. Hiding it does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("", "hidden=" + hidden);
        if (!hidden)
            loadProductCounts(false);
    }

    /**
     * Pull-to-refresh reloads without the loading dialog. The swipe spinner is stopped by onError
     * or onComplete.
     */
    @Override
    public void onRefresh() {
        loadProductCounts(false);
    }

    // 请求商品数量
    private void loadProductCounts(boolean isShowDialog) {
        if (isShowDialog)
            LoadingDialog.show(activity, "");
        ApiRequests.getXhbProductCountByStatus(UserSession.getToken()).subscribe(new ResultSubscriber<GetXhbProductCountByStatusBean>(activity) {
            @Override
            protected void onSuccess(GetXhbProductCountByStatusBean bean) {
                GetXhbProductCountByStatusBean.DataBean dataBean = bean.getData();
                // Checking only tvManageNum1 is enough because unbind nulls every bound field
                // together. A response that arrives after onDestroyView is dropped, and so is one
                // with no data.
                if (dataBean != null && tvManageNum1 != null) {
                    tvManageNum1.setText(dataBean.getSalesCount());
                    tvManageNum2.setText(dataBean.getUpCount());
                    tvManageNum3.setText(dataBean.getDownCount());
                    tvManageNum4.setText(dataBean.getBuhuoCount());
                    tvUcManageNum1.setText(dataBean.getOldUp());
                    tvUcManageNum2.setText(dataBean.getOldDown());
                    tvUcManageNum3.setText(dataBean.getSellNum());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // swipeRefreshL is null when the view was destroyed before the request ended.
                if (swipeRefreshL != null)
                    swipeRefreshL.setRefreshing(false);
            }

            @Override
            public void onComplete() {
                if (swipeRefreshL != null)
                    swipeRefreshL.setRefreshing(false);
            }

            // Dismisses the dialog in case isShowDialog opened one. The message is toasted only on
            // the first failure, as tracked by msgShown.
            @Override
            public void onFailure(GetXhbProductCountByStatusBean bean) {
                LoadingDialog.dismiss();
                if (!msgShown) {
                    showToast(bean.getMsg());
                    msgShown = true;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("", "onResume=");
        // The cast requires the host to be MainActivity, or it throws ClassCastException. The load
        // runs only while the host's group has foot_sales checked, so resuming with another tab
        // selected sends no request.
        if (((MainActivity) getActivity()).group.getCheckedRadioButtonId() == R.id.foot_sales) {
            loadProductCounts(false);
        }
    }

    /**
     * One handler covers all seventeen ids, which are the same seventeen views the binder gives
     * listeners.
     */
    @OnClick({R.id.ll_manage_num_1, R.id.ll_manage_num_2, R.id.ll_manage_num_3, R.id.ll_manage_num_4,
            R.id.tv_manage_tool_1, R.id.tv_manage_tool_2, R.id.tv_manage_tool_3, R.id.tv_manage_tool_4,
            R.id.tv_manage_tool_5, R.id.tv_manage_tool_used_car, R.id.tv_manage_tool_update_car_info,
            R.id.ll_uc_manage_fill_info, R.id.ll_uc_manage_num_5, R.id.ll_uc_manage_num_6,
            R.id.ll_uc_manage_num_7, R.id.tv_manage_tool_register_wm, R.id.tv_manage_tool_register_record})
    public void onViewClicked(View view) {
        // The intent is created before the switch for the cases that add extras; the
        // startActivity5 cases pass only the class and leave it unused. An id with no case does
        // nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            // The four product count rows open the same ProductManageActivity and differ only in
            // the checkedId extra, from rb_pm1 for the first row to rb_pm4 for the fourth.
            case R.id.ll_manage_num_1: // 在售
                intent.putExtra("checkedId", R.id.rb_pm1);
                startActivity4(intent, ProductManageActivity.class);
                break;
            case R.id.ll_manage_num_2: // 上架
                intent.putExtra("checkedId", R.id.rb_pm2);
                startActivity4(intent, ProductManageActivity.class);
                break;
            case R.id.ll_manage_num_3: // 下架
                intent.putExtra("checkedId", R.id.rb_pm3);
                startActivity4(intent, ProductManageActivity.class);
                break;
            case R.id.ll_manage_num_4: // 补货
                intent.putExtra("checkedId", R.id.rb_pm4);
                startActivity4(intent, ProductManageActivity.class);
                break;
            case R.id.tv_manage_tool_1: // 代客下单
                startActivity5(OrderForGuestActivity.class);
                break;
            case R.id.ll_uc_manage_fill_info: // 填写车辆信息
                startActivity5(UCFillCarInfoActivity.class);
                break;
            // The published and sold-out rows share UcPublishedSoldOutActivity. They differ only
            // in the OrderPageType value sent under the key read from R.string.BundleStatus.
            case R.id.ll_uc_manage_num_5: // 上架
                intent.putExtra(getString(R.string.BundleStatus), OrderPageType.PAGE_PUBLISHED);
                startActivity4(intent, UcPublishedSoldOutActivity.class);
                break;
            case R.id.ll_uc_manage_num_6: // 下架
                intent.putExtra(getString(R.string.BundleStatus), OrderPageType.PAGE_SOLD_OUT);
                startActivity4(intent, UcPublishedSoldOutActivity.class);
                break;
            case R.id.ll_uc_manage_num_7: // 销售中
                intent.putExtra(getString(R.string.BundleStatus), OrderPageType.PAGE_ISELL_ALL);
                startActivity4(intent, UcISellActivity.class);
                break;
            case R.id.tv_manage_tool_2: // 申请上牌
                // Sends the enum constant's name as the title and marks SalesFragment as the page
                // the request came from.
                intent.putExtra("title", AppConfig.ApplyState.上牌登记.name());
                intent.putExtra("pageFlag", AppConfig.FromPage.SalesFragment);
                startActivity4(intent, ApplyRegisterActivity.class);
                break;
            case R.id.tv_manage_tool_3: // 取消上牌申请
                startActivity5(ApplyCancelTypeActivity.class);
                break;
            case R.id.tv_manage_tool_4: // 票据打印
                startActivity5(InvoiceActivity.class);
                break;
            case R.id.tv_manage_tool_5: // 上牌记录
                startActivity5(ApplyRecordActivity.class);
                break;
            case R.id.tv_manage_tool_used_car: // 二手车牌照过户
                startActivity5(UsedCarTradeActivity.class);
                break;
            case R.id.tv_manage_tool_update_car_info: // 变更信息
                // This case and the register_wm case both open CarInfoUpdateActivity, so the title
                // extra is all that separates the two entries.
                intent.putExtra("title", "变更信息");
                startActivity4(intent, CarInfoUpdateActivity.class);
                break;
            case R.id.tv_manage_tool_register_wm: // 外卖登记
                intent.putExtra("title", "外卖登记");
                startActivity4(intent, CarInfoUpdateActivity.class);
                break;
            case R.id.tv_manage_tool_register_record: // 登记记录
                // Opens without extras, like the other startActivity5 cases.
                startActivity5(RegisterRecordActivity.class);
                break;
        }
    }
}
