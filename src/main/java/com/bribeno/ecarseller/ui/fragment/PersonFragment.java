/*
 * Shows the seller's store summary on the person tab and acts as its menu. Whenever the fragment
 * is shown again, through onResume, onHiddenChanged with false, setUserVisibleHint with true, or a
 * pull on the swipe layout, loadStoreInfo requests the store with the session token and fills the
 * three wallet figures, the store name and the logo. onViewClicked maps each tapped view id to an
 * activity, a web page, a phone call or a share dialog. The views arrive through the @Bind fields,
 * so they are usable only after binding; several triggers can fire close together, each sending
 * its own request.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.imageview.CircleImageView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.base.BasePhoneCallFragment;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.MystoreBean;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderActivity;
import com.bribeno.ecarseller.ui.activity.person.BillListActivity;
import com.bribeno.ecarseller.ui.activity.person.CXXSQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.person.MDQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.person.MessageCenterActivity;
import com.bribeno.ecarseller.ui.activity.person.MyBankActivity;
import com.bribeno.ecarseller.ui.activity.person.MyCouponActivity;
import com.bribeno.ecarseller.ui.activity.person.MyWalletActivity;
import com.bribeno.ecarseller.ui.activity.person.PersonAddressListActivity;
import com.bribeno.ecarseller.ui.activity.person.SettingActivity;
import com.bribeno.ecarseller.ui.activity.purchase.AgentBrandManageActivity;

public class PersonFragment extends BasePhoneCallFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by the binder class and set back to null by its unbind, so these are only valid
     * while the view is bound.
     */
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_header)
    CircleImageView ivHeader;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @Bind(R.id.tv_wallet_today)
    TextView tvWalletToday;
    @Bind(R.id.tv_wallet_all)
    TextView tvWalletAll;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initView() {
        // top bar sits below the status bar
        rlTop.setPadding(DensityUtil.dp2px(activity, 15.0F), StatusBarUtil.getStatusBarHeight(activity) + DensityUtil.dp2px(activity, 20.0F), DensityUtil.dp2px(activity, 15.0F), 0);
        swipeRefreshL.setOnRefreshListener(this);
        // Starts the spinner before any data arrives; it stops only in onComplete or onError of a
        // loadStoreInfo request, and the first such request comes from onResume.
        swipeRefreshL.setRefreshing(true);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshL);
    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Covers show and hide switching, where onResume does not run again; only the change to shown
     * triggers a reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("", "hidden=" + hidden);
        if (!hidden) {
            loadStoreInfo(false);
        }
    }

    /**
     * Passes false, so no loading dialog appears and the swipe spinner is the only progress shown.
     */
    @Override
    public void onRefresh() {
        loadStoreInfo(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("", "onResume=");
        loadStoreInfo(false);
    }

    /**
     * Every id listed here has a case below and a listener in the binder; a new clickable view
     * needs an entry in all three places or its taps will never arrive.
     */
    @OnClick({2131296598, 2131296577, 2131296675, R.id.iv_header, 2131297281, 2131297128, 2131297123, 2131297124,
            2131297125, 2131297126, 2131297251, 2131297252, 2131297253, 2131297254, 2131297255, 2131297256, 2131297257,
            2131297258, 2131296980, 2131297259})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                break;

            // These five cases differ only in the constant put under the 'checkedId' extra before
            // GBOrderActivity is started.
            case 2131297128: {
                Intent intent = new Intent();
                intent.putExtra("checkedId", 2131296795);
                startActivity4(intent, GBOrderActivity.class);
                break;
            }
            case 2131297123: {
                Intent intent = new Intent();
                intent.putExtra("checkedId", 2131296820);
                startActivity4(intent, GBOrderActivity.class);
                break;
            }
            case 2131297124: {
                Intent intent = new Intent();
                intent.putExtra("checkedId", 2131296819);
                startActivity4(intent, GBOrderActivity.class);
                break;
            }
            case 2131297125: {
                Intent intent = new Intent();
                intent.putExtra("checkedId", 2131296802);
                startActivity4(intent, GBOrderActivity.class);
                break;
            }
            case 2131297126: {
                Intent intent = new Intent();
                intent.putExtra("checkedId", 2131296816);
                startActivity4(intent, GBOrderActivity.class);
                break;
            }
            case 2131297252://我的钱包
                startActivity5(MyWalletActivity.class);
                break;
            case 2131297253://客户地址
                startActivity5(PersonAddressListActivity.class);
                break;
            case 2131297254://我的优惠券
                startActivity5(MyCouponActivity.class);
                break;
            // Opens the shared web view screen, passing a fixed title and AppConfig.HELP_URL under
            // the 'title' and 'url' extras.
            case 2131297255: {//帮助
                Intent intent = new Intent();
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url", AppConfig.HELP_URL);
                startActivity4(intent, BaseWebviewActivity.class);
                break;
            }
            // Two ids share the call path: checkCustomerMobile supplies a string through its
            // callback and callPhone from BasePhoneCallFragment dials it, so nothing is dialed
            // unless the callback fires.
            case 2131296675:
            case 2131297256:
                ActivityActions.checkCustomerMobile(activity, new ActivityActions.StringCallback() {
                    @Override
                    public void onMessage(String adminCode) {
                        callPhone(adminCode);
                    }
                });
                break;
            case 2131297257://分享应用
                // The string "Download" is passed unchanged to DialogHelper.shareFromServer.
                DialogHelper.shareFromServer(activity, "Download");
                break;
            case 2131297258://车型销售码
                startActivity5(CXXSQRCodeActivity.class);
                break;
            case 2131297281://账单
                startActivity5(BillListActivity.class);
                break;
            case 2131297251://门店码
                startActivity5(MDQRCodeActivity.class);
                break;
            case 2131296598:
                startActivity5(SettingActivity.class);
                break;
            case 2131296577:
                startActivity5(MessageCenterActivity.class);
                break;
            case 2131296980:
                startActivity5(AgentBrandManageActivity.class);
                break;
            case 2131297259:
                startActivity5(MyBankActivity.class);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.log("", "isVisibleToUser=" + isVisibleToUser);
        if (isVisibleToUser) {
            loadStoreInfo(false);
        }
    }

    /**
     * With isLoading true a LoadingDialog is shown first, but every caller here passes false. The
     * request carries the token from UserSession, and the subscriber is built on the host
     * activity.
     */
    private void loadStoreInfo(boolean isLoading) {
        if (isLoading) {
            LoadingDialog.show(activity, "");
        }
        ApiRequests.getMyStore(UserSession.getToken())
                .subscribe(new ResultSubscriber<MystoreBean>(activity) {
                    @Override
                    protected void onSuccess(MystoreBean model) {
                        // The three wallet texts are set straight from data with no formatting or
                        // checks.
                        MystoreBean.DataBean data = model.getData();

                        tvWalletNum.setText(data.getCountNow());
                        tvWalletToday.setText(data.getCountNowMoney());
                        tvWalletAll.setText(data.getCountMoney());

                        // Name and logo are stored on application first and read back from it for
                        // display; tvName falls back to the text "店铺名称" when the stored name is
                        // empty, and the logo uses default_header as its placeholder.
                        application.setStoreName(data.getStoreName());
                        application.setStoreLogo(data.getStoreLogo());
                        tvName.setText(StringUtils.isEmpty(application.getStoreName()) ? "店铺名称" : application.getStoreName());
                        ImageLoader.loadUrlWithPlaceholder(activity, application.getStoreLogo(), ivHeader, R.drawable.default_header);
                    }

                    // A stream ends with either onComplete or onError, never both, so each of them
                    // must stop the spinner.
                    @Override
                    public void onComplete() {
                        swipeRefreshL.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps ResultSubscriber's own error handling before stopping the spinner.
                        super.onError(e);
                        swipeRefreshL.setRefreshing(false);
                    }
                });
    }


}
