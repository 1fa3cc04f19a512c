/*
 * Shows the QR code for a trade and lets the user save it as an image. The code comes as a Base64
 * string in the intent, or from queryQrCode by trade number when none is given; pull-to-refresh
 * always reloads from the server. The decoded bitmap is kept in qrBitmap, and the download click
 * writes it to a JPEG through saveBitmap. The tip text depends on the page type passed in.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.OrderEvent;
import com.bribeno.ecarseller.model.QueryQRCodeBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.Base64ImageUtils;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ViewHelper;

import cn.rallera.cplibrary.cache.CacheFileManager;
import cn.rallera.cplibrary.util.CacheUtil;
import cn.rallera.cplibrary.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class OrderQRCodeActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_download)
    TextView tvDownload;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.scrollView)
    ScrollView scrollView;


    private String tradeNum;
    /**
     * Base64 image passed by the caller; when present it spares the first network request.
     */
    private String qrCode;
    /**
     * Last decoded QR image; it is null until a decode has run, which the download click checks.
     */
    private Bitmap qrBitmap;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    /**
     * 0 订单二维码
     * 1 变更信息二维码
     * 2 外卖登记二维码
     */
    private String pageType = "0";



    private void loadQrCode() {
        ApiRequests.queryQrCode(tradeNum).subscribe(new ResultSubscriber<QueryQRCodeBean>(getActivity()) {
            @Override
            protected void onSuccess(QueryQRCodeBean t) {
                // The response data is decoded as Base64 and shown, and this same bitmap is what a
                // later download saves.
                qrBitmap = Base64ImageUtils.decodeBase64Bitmap(t.getData());
                iv.setImageBitmap(qrBitmap);

            }

            // The spinner is cleared on completion and also on error, after the base class's own
            // error handling, so a failed load can be retried by pulling again.
            @Override
            public void onComplete() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       // Posts an OrderEvent to the default EventBus each time this screen is destroyed, so
       // subscribers learn the user has left it.
       EventBus.getDefault().post(new OrderEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_qrcode;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "订单二维码";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @Override
    public void onRefresh() {
        loadQrCode();
    }


    @OnClick(R.id.tv_download)
    public void onViewClicked() {
        // The image check runs before the click gate, so a missing image always shows its toast.
        if (StringUtils.isEmpty(qrBitmap)) {
            showToast("二维码图片异常，请下拉刷新重试");
            return;
        }

        if (!DialogHelper.canClick()) {
            return;
        }

        // The file name never changes, so each download targets the same path in the cache
        // directory.
        String savePath = saveBitmap(getActivity(), "qrCod.jpg", qrBitmap);
        if (StringUtils.isEmpty(savePath)) {
            showToast("下载失败,请重试");
            return;
        }

        showToast("下载成功，已保存到" + savePath);
    }

    /**
     * Relies on qrCode having been read from the intent in initData. A non-empty string is decoded
     * locally and the spinner is stopped; otherwise the code is fetched by tradeNum.
     */
    @Override
    protected void initView() {
        if (StringUtils.isEmpty(qrCode)) {
            loadQrCode();
        } else {
            qrBitmap = Base64ImageUtils.decodeBase64Bitmap(qrCode);
            iv.setImageBitmap(qrBitmap);
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void initData() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown up front and stopped by whichever load path runs.
        swipeRefreshLayout.setRefreshing(true);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshLayout);



        Intent intent = getIntent();
        if (intent != null) {
            tradeNum = intent.getStringExtra("tradeNum");
            qrCode = intent.getStringExtra("tradeQrcode");
            // pageType becomes null when the extra is absent, overriding the "0" default. Only "1"
            // and "2" set their own tip, so null and "0" leave the tip as the layout defines it.
            pageType = intent.getStringExtra("pageType");
        }

        if("1".equals(pageType)){
            tvTip.setText("注：该二维码可用于变更信息");

        }else if("2".equals(pageType)){
            tvTip.setText("注：该二维码可用于外卖登记");


        }

    }

    // Returns the saved file path, or an empty string when writing or closing the file failed
    public static String saveBitmap(Context context, String picName, Bitmap bmp) {
        String savePath = "";
        CacheFileManager fileManager = new CacheFileManager(context);
        // 目录
        String dir = fileManager.getDirPath();
        String saveFile = dir + File.separator + picName;

        // The bitmap is compressed to JPEG at quality 100 in memory first, so the file is written
        // in one call.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();

        FileOutputStream fos = null;
        boolean written = false;
        try {
            CacheUtil.createFile(saveFile, true);
            File file = new File(saveFile);
            fos = new FileOutputStream(file);
            fos.write(byteArray);
            // Asks the media scanner to index the new file; written is set only after both the
            // write and this broadcast succeed.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            written = true;
        } catch (Exception e) {
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (written) {
                    savePath = saveFile;
                }
            } catch (IOException e) {
            }
        }
        return savePath;
    }
}
