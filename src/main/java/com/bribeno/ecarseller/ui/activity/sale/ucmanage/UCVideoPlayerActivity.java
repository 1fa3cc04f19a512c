/*
 * Player screen for one video, opened with its address in the "url" extra. initData sets up the
 * window, hands the URL to JzvdStd, and fetches a thumbnail off the main thread. The back key goes
 * to Jzvd first and closes the screen only if Jzvd does not handle it. Pausing the screen releases
 * all videos.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.graphics.Bitmap;

import butterknife.Bind;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.rallera.cplibrary.util.WindowUtils;
import cn.rallera.cplibrary.util.video.VideoThumbUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;

public class UCVideoPlayerActivity extends BaseActivity {

    @Bind(R.id.jz_video)
    JzvdStd jzVideo;
    private String videoUrl;

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uc_video_player;
    }

    @Override
    public void onBackPressed() {
        // Returns early when Jzvd consumes the back press, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases player resources whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        WindowUtils.setupWindow(this);
        videoUrl = getIntent().getStringExtra("url");
        jzVideo.setUp(videoUrl, "视频播放");
        // The thumbnail comes from the video URL, read off the main thread since a remote one is
        // downloaded, and shows once it is ready.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap thumb = VideoThumbUtils.getVideoThumbnail(videoUrl);
                // post runs the update on the view's UI thread, because views must not be touched
                // from the worker thread.
                jzVideo.post(new Runnable() {
                    @Override
                    public void run() {
                        jzVideo.thumbImageView.setImageBitmap(thumb);
                    }
                });
            }
        }).start();
        Jzvd.setVideoImageDisplayType(1);
    }

}
