/*
 * Shows rescue orders as swipe-menu rows. Their status label, colour and two action buttons depend
 * on one status string that the whole adapter shares, set through setStatus rather than read from
 * each item. Button clicks call the rescue API to grab, ignore or delete an order, and on success
 * post UrlEvent("1") on EventBus so a subscriber can reload the list. The scan-on-arrival button
 * posts the order id as a KeywordEvent and then opens a QR scanner whose result returns to the
 * fragment under request code 112. The token is read once, when the adapter is constructed.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.easyswipemenulibrary.EasySwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.event.KeywordEvent;
import com.bribeno.ecarseller.event.UrlEvent;
import com.bribeno.ecarseller.model.RescueBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.fragment.RescueFragment;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.util.map.MapNavigator;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RescueAdapter extends BaseQuickAdapter<RescueBean.DataBean, BaseViewHolder> {
    private RescueFragment fragment;
    private BaseActivity activity;
    /**
     * convert switches on this value, so it must be set before rows are bound, because a switch on
     * a null String throws NullPointerException. A value other than "2" to "5" leaves the row's
     * buttons and texts as the layout or an earlier binding left them.
     */
    private String status;
    private BaseApplication app;
    /**
     * Captured once in the constructor, so a token the application changes later is not seen by
     * this adapter's requests.
     */
    private String token;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public RescueAdapter(BaseActivity activity, RescueFragment fragment, List<RescueBean.DataBean> data) {
        super(2131427616, data);
        this.activity = activity;
        this.fragment=fragment;
        this.app = activity.getApp();
        this.token = app.getToken();
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueBean.DataBean item) {
        EasySwipeMenuLayout menuLayout = helper.getView(R.id.menu);
        TextView tv_rescue_status = helper.getView(R.id.tv_rescue_status);//状态
        TextView tv_rescue_del = helper.getView(R.id.tv_rescue_del);//忽略/删除
        TextView tv_rescue_get = helper.getView(R.id.tv_rescue_get);//接单/扫码到场
        // The esoId, not the displayed esoOrderNo, identifies the order in every API call and in
        // the KeywordEvent.
        String orderno=item.getEsoId();
        // Only the right-hand menu may be swiped open.
        menuLayout.setCanLeftSwipe(false);
        // Maps the shared status to the menu. "2" (awaiting acceptance) shows ignore and accept,
        // "3" (accepted) shows only scan on arrival, and "4" (taken by another) and "5" (finished)
        // show only delete.
        switch (getStatus()) {
            case "2":
                //-- 待接单，显示2个菜单：忽略、接单
                tv_rescue_del.setVisibility(View.VISIBLE);
                tv_rescue_get.setVisibility(View.VISIBLE);
                tv_rescue_status.setTextColor(activity.getResources().getColor(2131099775));
                tv_rescue_status.setText("待接单");
                tv_rescue_del.setText("忽略");
                tv_rescue_get.setText("接单");
                break;
            case "3":
                //已接单,显示1个菜单：扫码到场
                tv_rescue_del.setVisibility(View.GONE);
                tv_rescue_get.setVisibility(View.VISIBLE);
                tv_rescue_status.setTextColor(activity.getResources().getColor(2131099775));
                tv_rescue_status.setText("已接单");
                tv_rescue_get.setText("扫码到场");
                break;
            case "4":
                //被抢单,显示1个菜单：删除
                tv_rescue_del.setVisibility(View.VISIBLE);
                tv_rescue_get.setVisibility(View.GONE);
                tv_rescue_status.setTextColor(activity.getResources().getColor(2131099752));
                tv_rescue_status.setText("被抢单");
                tv_rescue_del.setText("删除");
                break;
            case "5":
                //已完成,显示1个菜单：删除
                tv_rescue_del.setVisibility(View.VISIBLE);
                tv_rescue_get.setVisibility(View.GONE);
                tv_rescue_status.setTextColor(activity.getResources().getColor(2131099752));
                tv_rescue_status.setText("已完成");
                tv_rescue_del.setText("删除");
                break;
        }

        //订单时间esoBuyTime
        helper.setText(R.id.tv_rescue_time,item.getEsoBuyTime());
        //订单编号esoOrderNo
        helper.setText(R.id.tv_rescue_number,"救援单号: "+item.getEsoOrderNo());
        //订单人名称esoUserName
        helper.setText(R.id.tv_rescue_man,"救援人姓名："+item.getEsoUserName());
        //订单人号码esoUserMobile
        helper.setText(R.id.tv_rescue_tel,Html.fromHtml(String.format(activity.getResources().getString(2131624059),TextFormatUtil.maskPhoneNumber(item.getEsoUserMobile()))));
        //地址esoAddress
        helper.setText(R.id.tv_rescue_address,Html.fromHtml(String.format(activity.getResources().getString(2131624058),item.getEsoAddress())));
        // The row displays a masked number, but the call uses the full unmasked number.
        helper.getView(R.id.tv_rescue_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.callPhone(item.getEsoUserMobile());
            }
        });

        helper.getView(R.id.tv_rescue_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs only when the order has an address. The origin is the current
                // location and address from the application's data service, and the destination is
                // the order's latitude, longitude and address.
                if (!StringUtils.isEmpty(item.getEsoAddress())) {
                    Map<String, Object> mMapParmas = new HashMap<>();
                    //起点经纬度
                    mMapParmas.put("originlat", app.getDataService().getLatitude());
                    mMapParmas.put("originlon", app.getDataService().getLongitude());
                    mMapParmas.put("originaddress", app.getDataService().getAddress());
                    LogUtil.log("","------------originlat="+app.getDataService().getLatitude()+",originlon="+app.getDataService().getLongitude()+",address="+app.getDataService().getAddress());

                    //终点经纬度
                    mMapParmas.put("destinationlat", item.getEsoLat());
                    mMapParmas.put("destinationlon", item.getEsoLng());
                    mMapParmas.put("destinationAddress", item.getEsoAddress());

                    MapNavigator.navigate(activity, mMapParmas);
                }
            }
        });

        tv_rescue_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label decides the action. "忽略" is set only for status "2", so in
                // that state the button ignores the order, and in every other state it deletes.
                if("忽略".equals(tv_rescue_del.getText().toString().trim())){
                    ignoreOrder(orderno);
                }else{
                    //删除订单
                    LoadingDialog.show(activity,"");
                    // Status "4" uses the endpoint for orders taken by another; all other states
                    // use the second delete endpoint, and only that branch also closes the swipe
                    // menu on success.
                    if("4".equals(getStatus())){
                        ApiRequests.deleteRescueQiang(token,orderno).subscribe(new ResultSubscriber<BaseResponse>(activity) {
                            @Override
                            protected void onSuccess(BaseResponse bean) {
                                activity.showToast("删除成功");
                                EventBus.getDefault().post(new UrlEvent("1"));
                            }
                        });

                    }else{
                        ApiRequests.deleteRescueDown(token,orderno).subscribe(new ResultSubscriber<BaseResponse>(activity) {
                            @Override
                            protected void onSuccess(BaseResponse bean) {
                                activity.showToast("删除成功");
                                EventBus.getDefault().post(new UrlEvent("1"));
                                menuLayout.resetStatus();//复原状态
                            }
                        });

                    }

                }
            }
        });

        tv_rescue_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //接单
                if("接单".equals(tv_rescue_get.getText().toString().trim())){
                    LoadingDialog.show(activity,"");
                    //抢单接单
                    ApiRequests.grabRescueOrder(token,orderno).subscribe(new ResultSubscriber<BaseResponse>(activity) {
                        @Override
                        public void onFailure(BaseResponse bean) {
                            super.onFailure(bean);
                            String code=bean.getCode();
                            if("301".equals(code)||"302".equals(code)){
                                //通知列表更新
                                EventBus.getDefault().post(new UrlEvent("1"));
                            }
                        }

                        @Override
                        protected void onSuccess(BaseResponse bean) {
                            activity.showToast("成功接单");
                            EventBus.getDefault().post(new UrlEvent("1"));

                        }
                    });

                }else{
                    // The order id is published before the scanner opens, ahead of the scan result
                    // that comes back later through the fragment.
                    EventBus.getDefault().post(new KeywordEvent(orderno));
                    openScanner(112);
                }

            }
        });

    }

    /**
     * 打开扫描
     */
    private void openScanner(final int requestCode) {
        // Asks for camera and external-storage read permission. If granted, the capture screen is
        // started from the fragment so that the fragment receives the result under the given
        // request code. If denied, the app's system settings page opens and a toast explains that
        // scanning needs the permission.
        AndPermission.with(activity).permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(activity, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        fragment.startActivityForResult(intent, requestCode);
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
                Toast.makeText(activity, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
            }
        }).start();
    }


    /**
     * 忽略订单
     */
    private void ignoreOrder(final String esoId) {
        // Nothing is sent until the user confirms a reason in the dialog. On success the list is
        // reloaded and the ignored id is logged.
        DialogHelper.showRadioInputDialog(activity, new DialogHelper.InputCallback() {
            @Override
            public void onInputConfirmed(String reason) {
                ApiRequests.ignoreRescue(token,esoId,reason).subscribe(new ResultSubscriber<BaseResponse>(activity) {
                    @Override
                    protected void onSuccess(BaseResponse bean) {
                        EventBus.getDefault().post(new UrlEvent("1"));
                        LogUtil.log("", "--已忽略订单，esoId="+esoId);
                    }
                });

            }
        });
    }

}
