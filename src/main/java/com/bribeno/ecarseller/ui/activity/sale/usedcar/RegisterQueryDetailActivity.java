/*
 * Shows the details of one used-car trade and lets the user enlarge its document photos or open a
 * QR-code screen for the order. initData reads tradeId from the launching intent and starts the
 * refresh spinner. loadDetail then fetches the trade and fills the seller or business-license
 * section, the buyer section and the payment fields. The same load runs again on a pull-to-refresh
 * and when the activity restarts. Taps on the five thumbnails enlarge the photo into ivLarge and
 * hide btn until the large image is tapped. btn passes the stored trade number and QR code on to
 * OrderQRCodeActivity.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ZoomHelper;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.imageview.photoview.PhotoView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.UsedCarQueryDetailBean;

/**
 * 二手车交易详情
 */

public class RegisterQueryDetailActivity extends SwipeBackActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * btn is hidden while an enlarged photo is shown and made visible again when that photo is
     * tapped.
     */
    @Bind(R.id.btn)
    Button btn;
    //卖方
    @Bind(R.id.ll_seller)
    LinearLayout llSeller;
    @Bind(R.id.tv_seller_name)
    TextView tvSellerName;
    @Bind(R.id.tv_seller_ID_number)
    TextView tvSellerIDNumber;
    @Bind(R.id.tv_seller_address)
    TextView tvSellerAddress;
    @Bind(R.id.tv_seller_residence)
    TextView tvSellerResidence;
    @Bind(R.id.tv_seller_phone)
    TextView tvSellerPhone;
    /**
     * IDZ holds the front of the ID card and IDF the back, as loadDetail loads
     * getSellerIdcardFront and getSellerIdcardBack into them.
     */
    @Bind(R.id.iv_sellerIDZ)
    ImageView ivSellerIDZ;
    @Bind(R.id.iv_sellerIDF)
    ImageView ivSellerIDF;
    //营业执照
    @Bind(R.id.iv_licence)
    ImageView ivLicense;
    @Bind(R.id.ll_license)
    LinearLayout llLicense;
    @Bind(R.id.tv_lincese_name)
    TextView tvLinceseName;
    @Bind(R.id.tv_licence_IDNumber)
    TextView tvLicenseIDNumber;
    @Bind(R.id.tv_licence_address)
    TextView tvLicenseAddress;

    //买方
    @Bind(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @Bind(R.id.tv_buyer_ID_number)
    TextView tvBuyerIDNumber;
    @Bind(R.id.tv_buyer_address)
    TextView tvBuyerAddress;
    @Bind(R.id.tv_buyer_residence)
    TextView tvBuyerResidence;
    @Bind(R.id.tv_buyer_phone)
    TextView tvBuyerPhone;
    @Bind(R.id.iv_buyerIDZ)
    ImageView ivBuyerIDZ;
    @Bind(R.id.iv_buyerIDF)
    ImageView ivBuyerIDF;
    @Bind(R.id.tv_number)
    TextView tvNumber;//订单号
    @Bind(R.id.tv_time)
    TextView tvTime;//支付时间
    @Bind(R.id.tv_isCode)
    TextView tvIsCode;//是否扫码

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * 放大图片
     */
    @Bind(R.id.iv_large)
    PhotoView ivLarge;

    /**
     * Read from the "tradeId" intent extra; it stays null if the intent lacks that extra, and it
     * is sent as-is to getTradeDetail.
     */
    private String tradeId;
    /**
     * Null until a load succeeds with data; onViewClicked ignores thumbnail taps while it is null,
     * because they read image URLs from it.
     */
    private UsedCarQueryDetailBean.DataBean detail;
    /**
     * tradeQrcode and tradeNum are copied out of detail so btn can pass them on; before the first
     * successful load they are null.
     */
    private String tradeQrcode;
    private String tradeNum;
    @Bind(R.id.tv_pay_other)
    TextView tvPayOther;

    /**
     * Shows a loading dialog, requests the trade and fills the views in onSuccess; both onComplete
     * and onError stop the refresh spinner, so it stops whether the request ends normally or with
     * an error.
     */
    private void loadDetail() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getTradeDetail(tradeId).subscribe(new ResultSubscriber<UsedCarQueryDetailBean>(getActivity()) {
            @Override
            protected void onSuccess(UsedCarQueryDetailBean usedCarTransferBean) {
                detail = usedCarTransferBean.getData();
                // With no data in the response, every view keeps whatever the previous load
                // showed.
                if (detail != null) {
                    String typeLicence = detail.getTypeLicence();
                    // A typeLicence of "0" or empty selects an individual seller, and "1" selects
                    // a business license; any other value, such as "2", changes neither section,
                    // while the buyer and payment fields below are still filled.
                    if ("0".equals(typeLicence) || StringUtils.isEmpty(typeLicence)) {
                        llSeller.setVisibility(View.VISIBLE);
                        llLicense.setVisibility(View.GONE);
                        tvSellerName.setText(detail.getSellerName());
                        tvSellerIDNumber.setText(detail.getSellerIdcardNum());
                        tvSellerAddress.setText(detail.getSellerAddress());
                        tvSellerResidence.setText(detail.getSellerRegisteredResidence());
                        tvSellerPhone.setText(detail.getSellerPhone());

                        ImageLoader.load(detail.getSellerIdcardFront(), ivSellerIDZ);
                        ImageLoader.load(detail.getSellerIdcardBack(), ivSellerIDF);
                    } else if ("1".equals(typeLicence)) {
                        llSeller.setVisibility(View.GONE);
                        llLicense.setVisibility(View.VISIBLE);
                        tvLinceseName.setText(detail.getBusinessName());
                        tvLicenseIDNumber.setText(detail.getBusinessNum());
                        tvLicenseAddress.setText(detail.getBusinessAddress());
                        ImageLoader.load(detail.getBusinessLicense(), ivLicense);
                    }
                    // Buyer and payment fields are filled whatever the seller branch was.
                    tvBuyerName.setText(detail.getBuyerName());
                    tvBuyerIDNumber.setText(detail.getBuyerIdcardNum());
                    tvBuyerAddress.setText(detail.getBuyerAddress());
                    tvBuyerResidence.setText(detail.getBuyerRegisteredResidence());
                    tvBuyerPhone.setText(detail.getBuyerPhone());

                    ImageLoader.load(detail.getBuyerIdcardFront(), ivBuyerIDZ);
                    ImageLoader.load(detail.getBuyerIdcardBack(), ivBuyerIDF);
                    tradeQrcode = detail.getTradeQrcode();
                    tradeNum = detail.getTradeNum();
                    tvNumber.setText(tradeNum);
                    tvTime.setText(detail.getPayTime());
                    // A payType of "0" gives the "微信" label and any other value gives "支付宝"; for
                    // example, payType "0" with payAmount 150 shows "微信", a line break, then
                    // "150元".
                    tvPayOther.setText((("0".equals(detail.getPayType())) ? "微信" : "支付宝") + "\n" + detail.getPayAmount() + "元");
                    // The text and the colour test the same ifsaoma == "1" condition, so "已扫码" is
                    // always green_little and "未扫码" always red_little.
                    tvIsCode.setText(("1".equals(detail.getIfsaoma())) ? "已扫码" : "未扫码");
                    tvIsCode.setTextColor(("1".equals(detail.getIfsaoma())) ? getResources().getColor(R.color.green_little) : getResources().getColor(R.color.red_little));
                }
            }

            @Override
            public void onComplete() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the spinner is stopped,
                // since onComplete is not the path taken here.
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture through the listener that initData registers.
        loadDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back after being stopped, for example on
        // returning from the QR-code screen, so the detail is fetched again.
        loadDetail();
    }

    @OnClick({R.id.btn, R.id.iv_licence, R.id.iv_sellerIDZ, R.id.iv_sellerIDF, R.id.iv_buyerIDZ, R.id.iv_buyerIDF})
    public void onViewClicked(View view) {
        // btn may be tapped before any data has arrived, in which case it passes null trade
        // values; thumbnail taps need detail for their URLs.
        if (detail == null && view.getId() != R.id.btn) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn:
                Intent intent = new Intent();
                intent.putExtra("tradeNum", tradeNum);
                intent.putExtra("tradeQrcode", tradeQrcode);
                startActivity2(intent, OrderQRCodeActivity.class);
                break;
            case R.id.iv_licence:
                // Each thumbnail case enlarges from its own thumbnail, passes -1 and no bitmap, so
                // ivLarge gets its picture from the ImageLoader call that follows.
                showZoomImage(swipeRefreshLayout, ivLicense, -1, null, ivLarge);
                ImageLoader.load(detail.getBusinessLicense(), ivLarge);
                btn.setVisibility(View.GONE);
                break;
            case R.id.iv_sellerIDZ:
                showZoomImage(swipeRefreshLayout, ivSellerIDZ, -1, null, ivLarge);
                ImageLoader.load(detail.getSellerIdcardFront(), ivLarge);
                btn.setVisibility(View.GONE);
                break;
            case R.id.iv_sellerIDF:
                showZoomImage(swipeRefreshLayout, ivSellerIDF, -1, null, ivLarge);
                ImageLoader.load(detail.getSellerIdcardBack(), ivLarge);
                btn.setVisibility(View.GONE);
                break;
            case R.id.iv_buyerIDZ:
                showZoomImage(swipeRefreshLayout, ivBuyerIDZ, -1, null, ivLarge);
                ImageLoader.load(detail.getBuyerIdcardFront(), ivLarge);
                btn.setVisibility(View.GONE);
                break;
            case R.id.iv_buyerIDF:
                showZoomImage(swipeRefreshLayout, ivBuyerIDF, -1, null, ivLarge);
                ImageLoader.load(detail.getBuyerIdcardBack(), ivLarge);
                btn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initView() {
        // loadDetail uses the tradeId that initData reads from the intent.
        loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_used_car_transfer_detail;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is turned on here so the first load, which has no swipe, still shows
        // progress.
        swipeRefreshLayout.setRefreshing(true);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshLayout);
        Intent transPar = getIntent();
        // Without an intent, or without the extra, tradeId stays null and the request is made with
        // null.
        if (null != transPar) {
            tradeId = transPar.getStringExtra("tradeId");
        }
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    /**
     * Builds a new ZoomHelper for each tap, with srcView and ivLarge, and sets parentView as the
     * thumbnail; bitmap is used only when it is non-null, and every caller here passes null.
     */
    public void showZoomImage(View srcView, View parentView, int resId, Bitmap bitmap, final ImageView ivLarge) {
        final ZoomHelper zoomView = new ZoomHelper(srcView, ivLarge);
        if (bitmap != null) {
            ivLarge.setImageBitmap(bitmap);
        }
        zoomView.setThumbView(parentView);
        // The zoom listener only logs the shrunk and enlarged states and changes nothing on
        // screen.
        zoomView.setOnZoomListener(new ZoomHelper.OnZoomListener() {

            @Override
            public void onShrunk() {
                LogUtil.print("", "", "现在是-------------------> 小图状态");
            }

            @Override
            public void onEnlarged() {
                LogUtil.print("", "", "现在是-------------------> 大图状态");
            }
        });
        // 点击大图时恢复按钮并关闭放大视图
        ivLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickListener replaces the listener from any earlier tap, so a tap on
                // ivLarge always shrinks the ZoomHelper created for the most recent thumbnail.
                btn.setVisibility(View.VISIBLE);
                zoomView.shrink(resId);
            }
        });
    }

}
