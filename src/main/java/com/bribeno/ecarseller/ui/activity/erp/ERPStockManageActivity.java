/*
 * Serves as the stock management hub: its entries open the stock-in, outbound-order and archive
 * screens or play an intro video, and a banner reports the ERP service state. On each resume,
 * unless the user closed the banner, checkErpOpen hides it and asks ErpApi whether ERP is enabled.
 * Only when the answer is yes does it call loadServiceStatus, which fetches the service status and
 * fills the banner's status text and action label. Both static methods take the activity and the
 * banner as arguments, and serviceHidden is the only state shared between the click handler and
 * onResume.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.app.AppUtils;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.erp.GetPayStatusBean;
import com.bribeno.ecarseller.model.erp.GetUserSetStatusBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCVideoPlayerActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPStockManageActivity extends BaseActivity {


    public static void start(BaseActivity activity, boolean hasEasy) {
        Intent intent = new Intent();
        intent.putExtra("hasEasy", hasEasy);
        activity.startActivity2(intent, ERPStockManageActivity.class);
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return AppUtils.getErpTitle(getActivity());
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is rechecked after returning from any screen opened
        // here; after tv_close the check is skipped until a new instance starts with serviceHidden
        // false.
        if (!serviceHidden) {
            checkErpOpen(getActivity(), llOpenService, null);
        }
    }

    @OnClick({R.id.tv_stock, R.id.tv_sale, R.id.tv_receive, R.id.tv_close, R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_video:
                Intent intent = new Intent(getActivity(), UCVideoPlayerActivity.class);
                // The video URL and the images set in initView are chosen by the same
                // AppUtils.isCnVersion check, so they switch together.
                intent.putExtra("url", AppUtils.isCnVersion(getActivity()) ? "http://media.example/minio/app/ebikeVideo1.mp4"
                        : "http://media.example/minio/app/ebikeVideo.mp4");
                startActivity(intent);
                break;
            case R.id.tv_stock:
                // hasEasy comes from the extra set in start and defaults to false if the activity
                // was started without it.
                ERPInManageActivity.launch(getActivity(), getIntent().getBooleanExtra("hasEasy", false));
                break;
            case R.id.tv_receive:
                startActivity3(ERPFilesManageActivity.class);
                break;
            case R.id.tv_sale:
                startActivity3(ErpOutOrderListActivity.class);
                break;
            case R.id.tv_close:
                llOpenService.setVisibility(View.GONE);
                // Set so that onResume stops showing the banner again; it is an in-memory field
                // and lasts only as long as this activity instance.
                serviceHidden = true;
                break;
        }
    }

    @Override
    public void initView() {
        // The banner starts hidden; only checkErpOpen in onResume can show it.
        llOpenService.setVisibility(View.GONE);
        iv_video.setImageResource(AppUtils.isCnVersion(getActivity()) ? R.drawable.im_erp_managepic_ehicel_cn : R.drawable.im_erp_managepic_ehicel);
        ivTop.setImageResource(AppUtils.isCnVersion(getActivity()) ? R.drawable.im_erp_ehicel_title_cn : R.drawable.im_erp_ehicel_title);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_erpmanage;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(RefreshEvent2 refreshEvent) {


    }

    protected boolean serviceHidden;
    @Bind(R.id.ll_openService)
    protected LinearLayout llOpenService;
    @Bind(R.id.iv_video)
    protected ImageView iv_video;
    @Bind(R.id.iv_top)
    protected ImageView ivTop;

    /**
     * Receives true only when the pay status reports erp_open_set exactly equal to "Y".
     */
    public interface OpenStatusCallback {
        void onResult(boolean isOpened);
    }


    public static void loadServiceStatus(BaseActivity activity, LinearLayout linearLayout) {
        TextView tvStatus = (TextView) linearLayout.findViewById(R.id.tv_status);
        TextView tvAction = (TextView) linearLayout.findViewById(R.id.tv_action);
        // The buy type is decided at tap time from the current label: "1" when it reads the
        // open-now text set for status "2", and "3" for any other text, such as the renew label
        // set for statuses "0" and "1".
        tvAction.setOnClickListener(v -> {
            String buyType = "立即开通".equals(tvAction.getText().toString().trim())?"1":"3";
            ERPServiceBuyActivity.startWithBuyType(activity, buyType);
        });
        LoadingDialog.show(activity, "");
        ErpApi.getUserSetStatus().subscribe(new ApiCallback<GetUserSetStatusBean>(activity) {
            @Override
            protected void onSuccess(GetUserSetStatusBean getUserSetStatusBean) {
                GetUserSetStatusBean.DataBean data = getUserSetStatusBean.getData();
                // Statuses "0" and "1" display alike, with the expiry time and the renew label.
                if ("0".equals(data.getSetStatus())) {
                    tvStatus.setText("服务有效期：" + data.getExpirationTime());
                    tvAction.setText("立即续费");
                } else if ("1".equals(data.getSetStatus())) {
                    tvStatus.setText("服务有效期：" + data.getExpirationTime());
                    tvAction.setText("立即续费");
                } else if ("2".equals(data.getSetStatus())) {
                    tvStatus.setText("开通服务登记上牌更方便");
                    tvAction.setText("立即开通");
                } else {
                    // any other status hides the service banner
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void checkErpOpen(BaseActivity activity, LinearLayout linearLayout, OpenStatusCallback statusCallback) {
        // Hidden first so that a banner left from an earlier check stays down while the request is
        // pending and when ERP turns out to be off.
        linearLayout.setVisibility(View.GONE);
        LoadingDialog.show(activity, "");
        // the banner is shown only when ERP is enabled
        ErpApi.getPayStatus().subscribe(new ApiCallback<GetPayStatusBean>(activity) {
            @Override
            protected void onSuccess(GetPayStatusBean getPayStatusBean) {
                // The callback runs before the banner changes and is skipped when null.
                if (statusCallback != null) statusCallback.onResult("Y".equals(getPayStatusBean.getData().getErp_open_set()));
                if ("Y".equals(getPayStatusBean.getData().getErp_open_set())) {
                    linearLayout.setVisibility(View.VISIBLE);
                    // The dialog shown above is not dismissed in this branch, and
                    // loadServiceStatus shows it again for its own request; only the other branch
                    // dismisses it directly.
                    loadServiceStatus(activity, linearLayout);
                } else {
                    linearLayout.setVisibility(View.GONE);
                    LoadingDialog.dismiss();
                }
            }
            @Override
            protected boolean autoDismissLoading() {
                return false;
            }
        });
    }
}
