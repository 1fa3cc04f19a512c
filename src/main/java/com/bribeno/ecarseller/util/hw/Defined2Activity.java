/*
 * Runs a full-screen barcode scanner built on HMS Scan Kit's RemoteView and returns the first
 * decoded code to the caller as the "scanResult" extra with RESULT_OK. Codes come from the live
 * camera view or from a gallery image chosen with the album button and decoded in
 * onActivityResult. onCreate builds the RemoteView, registers its callbacks and adds it to the
 * container, and each lifecycle method forwards to it. A back button closes without setting a
 * result, and a flash button toggles the light.
 */
package com.bribeno.ecarseller.util.hw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.rallera.cplibrary.util.StatusBarUtil;

import com.bribeno.ecarseller.R;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;

public class Defined2Activity extends Activity {
    private FrameLayout container;
    private RemoteView remoteView;
    private ImageView backButton;
    private ImageView albumButton;
    private ImageView lightButton;
    /**
     * Icons for the flash button: index 0 is set after turning the light on, index 1 after turning
     * it off.
     */
    private int[] lightIcons = {
            R.mipmap.ic_flash_on_white_24dp,
            R.mipmap.ic_flash_off_white_24dp
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4371 is the request code the album button uses, so only a picked gallery image is
        // handled here.
        if (resultCode == RESULT_OK && requestCode == 4371) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                // Photo mode decodes a still bitmap rather than camera frames. Only the first code
                // is used, and if none is found or its value is empty, the scanner simply stays
                // open.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                //获取二维码结果
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra("scanResult", hmsScans[0]);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } catch (IOException e) {
                // A failed image read is only logged, and the live scanner keeps running.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan);
        StatusBarUtil.setColor(Defined2Activity.this, R.color.maincolor);

        container = findViewById(R.id.rim1);


        DisplayMetrics dm = getResources().getDisplayMetrics();

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // ALL_SCAN_TYPE lets the view recognise every barcode format the kit supports.
        remoteView = new RemoteView.Builder().setContext(this).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        lightButton = findViewById(R.id.flush_light);
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean isVisible) {
                //闪光灯
                if (isVisible) {
                    // The button is only ever shown here; a false value does not hide it again.
                    lightButton.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            //Result callback interface to realize the method of processing the analysis results after successful recognition
            //识别成功后的结果回调返回接口用于实现处理分析结果的方法
            @Override
            public void onResult(HmsScan[] result) {
                //If the result is not empty, return it to the caller.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra("scanResult", result[0]);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Call the lifecycle management method of remoteview.
        // 调用remoteview的生命周期管理接口
        remoteView.onCreate(savedInstanceState);


        // Add the view to the corresponding layout in the specified way.
        // 通过指定的方式将视图添加到相应的布局中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // MATCH_PARENT in both directions makes the camera view fill the container.
        container.addView(remoteView, params);

        initBackButton();

        initAlbumButton();//图库

        // Must follow the findViewById for lightButton above, since initLightButton uses the field
        // without looking it up.
        initLightButton();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Call the lifecycle management method of remoteview.
        // 调用remoteview的生命周期管理接口
        remoteView.onDestroy();
    }

    /**
     * Each lifecycle call is forwarded after the superclass, so the camera view pauses, resumes,
     * starts and stops with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Call the lifecycle management method of remoteview.
        // 调用remoteview的生命周期管理接口
        remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    //back
    private void initBackButton() {
        backButton = findViewById(R.id.back_img);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Defined2Activity.this.finish();
            }
        });
    }

    private void initLightButton(){
        lightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLightStatus is read before switchLight, so true means the light is now being
                // turned off and gets the off icon.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    lightButton.setImageResource(lightIcons[1]);
                } else {
                    remoteView.switchLight();
                    lightButton.setImageResource(lightIcons[0]);
                }

            }
        });
    }

    private void initAlbumButton(){
        albumButton = findViewById(R.id.image_select);
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent2, 4371);
            }
        });
    }
}
