/*
 * Collects one photo or video for each item type of a vehicle and hands the filled list back to
 * the previous screen. launch passes the vin and any earlier beans as extras, and initView reads
 * them and builds the list. initData then fetches the item types and merges earlier uploads into
 * the beans of the same type. Tapping a row's right image stores that row in currentBean and opens
 * the photo or video picker; onActivityResult turns the result into an upload, compressing videos
 * first. A successful upload writes the local path and the returned URL into the bean and redraws
 * the list. The OK button checks the mandatory items, posts ImageListEvent with imageList and
 * finishes.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.video.VideoThumbUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.ImageListEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.util.ImageLoader;
import cn.rallera.cplibrary.util.video.VideoHelper;
import com.bribeno.ecarseller.model.PictureVedioBean;
import com.bribeno.ecarseller.model.UploadDCImageBean;
import com.bribeno.ecarseller.model.erp.GetImageSxListBean;
import com.bribeno.ecarseller.widget.SpaceItemDecoration2;

import java.io.File;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ErpInImgActivity extends BaseActivity {

    @Bind(R.id.btn)
    protected Button btn;
    @Bind(R.id.rv)
    protected RecyclerView rv;
    @Bind(R.id.iv_large)
    protected ImageView ivLarge;
    @Bind(R.id.include_empty)
    protected View includeEmpty;
    /**
     * Handed to ImageAdapter as its data, so the rows that refreshData fills are the ones
     * checkMustUpload walks and the OK button posts.
     */
    protected List<GetImageSxListBean.DataBean> imageList = new ArrayList<>();
    protected ImageAdapter imageAdapter;
    /**
     * Maps each server type to its bean from the loaded list. The values are the same objects
     * shown in the rows, so setting fields through the map changes the rows. A type that appears
     * twice keeps only its last bean.
     */
    protected HashMap<String, GetImageSxListBean.DataBean> dataByType = new HashMap<>();
    protected List<GetImageSxListBean.DataBean> existingList;//已拍摄过的照片
    /**
     * Set when a row's right image is tapped and read later, when the picker or compression result
     * arrives in onActivityResult. It is null until the first tap, and photo results are ignored
     * while it is null.
     */
    protected GetImageSxListBean.DataBean currentBean;//记录当前拍摄的照片
    protected String vin;
    /**
     * Built in initView, so initView must run before any video pick or permission callback reaches
     * it.
     */
    protected VideoHelper mediaPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_erp_in_img;
    }

    @Override
    public String getTitleText() {
        return "图片采集";
    }

    @Override
    public String getRightText() {
        return null;
    }

    /**
     * Shows a loading dialog, then indexes every returned bean by type and copies url_up and
     * filePath from each earlier bean whose type matches. After that it replaces the adapter's
     * rows with the server list. Example: an earlier bean of type T with url_up U makes the
     * server's type-T row open already filled with U, while earlier beans of types the server
     * didn't return are dropped.
     */
    private void loadImageTypes() {
        LoadingDialog.show(getActivity(), "");
        ErpApi.getImageTypeList().subscribe(new ApiCallback<GetImageSxListBean>(getActivity()) {
            @Override
            protected void onSuccess(final GetImageSxListBean bean) {
                List<GetImageSxListBean.DataBean> list = bean.getData();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        GetImageSxListBean.DataBean dataBean = list.get(i);
                        dataByType.put(dataBean.getType(), dataBean);
                    }
                }
                if (existingList != null) {
                    for (int i = 0; i < existingList.size(); i++) {
                        GetImageSxListBean.DataBean existsBean = existingList.get(i);
                        GetImageSxListBean.DataBean dataBean = dataByType.get(existsBean.getType());//从存在的map中拿数据，如果获取到了，表示以前这个type已经上传过
                        if (dataBean != null) {
                            dataBean.setUrl_up(existsBean.getUrl_up());
                            dataBean.setFilePath(existsBean.getFilePath());
                        }
                    }
                }
                // Passing true clears the old rows first, so a repeated load doesn't duplicate
                // them; a null or empty response leaves the list empty.
                imageAdapter.refreshData(list, true);
            }
        });
    }

    private void compressVideo(String filePath) {
        mediaPicker.compress(getActivity(), filePath);
    }

    /**
     * Uploads the file together with the vin, and on success records the local path and the
     * returned URL on currentBean as it stands when the response arrives.
     */
    public void uploadVideo(String filePath) {
        LoadingDialog.show(getActivity(), "上传中...");
        ErpApi.uploadErpVideo(vin, new File(filePath)).subscribe(new ApiCallback<PictureVedioBean>(getActivity()) {
            @Override
            protected void onSuccess(PictureVedioBean bean) {
                currentBean.setFilePath(filePath);
                // If reading the URL from the response throws, the error is dropped: filePath is
                // already set, but url_up keeps its old value and the list isn't redrawn.
                try {
                    currentBean.setUrl_up(bean.getData().getImgUrl());
                    imageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 200 and 201 both go through PhotoUtil.handleResult with the row's name. A null
        // file or a null currentBean means nothing is uploaded.
        if ((requestCode == 200 || requestCode == 201) && resultCode == RESULT_OK) {
            if (currentBean != null) {
                File file = PhotoUtil.handleResult(this, requestCode, resultCode, data, currentBean.getName());
                if (file != null)
                    uploadImage(file, currentBean);
            }
        } else if (requestCode == 5233 && resultCode == RESULT_OK) {
            if (data == null || data.getData() == null)
                return;

            try {

                // Resolves the picked content URI to a file path and compresses it. Unlike the
                // 5232 branch, this one checks no duration, and a URISyntaxException only prints
                // its stack trace.
                String videoPath = VideoThumbUtils.getPath(getActivity(), data.getData());
                LogUtil.info("", "原视频地址：" + videoPath);
                //选取视频后压缩
                compressVideo(videoPath);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 5231) {
            //压缩完成
            if (resultCode == RESULT_OK) {
                // The compressed path arrives in the intent_compress_video_path extra and is
                // uploaded at once. Result code 4 shows a failure toast instead, and any other
                // code does nothing.
                String path = data.getStringExtra("intent_compress_video_path");
                uploadVideo(path);
                LogUtil.info("", "压缩视频地址:" + path);
            } else if (resultCode == 4) {
                showToast("处理失败,请重新上传");

            }
        } else if (requestCode == 5232 && resultCode == RESULT_OK) {
            try {

                if (data == null || data.getData() == null)
                    return;


                String videoPath = VideoThumbUtils.getPath(getActivity(), data.getData());
                if (!StringUtils.isEmpty(videoPath)) {
                    long duration = VideoThumbUtils.getDuration(videoPath);
                    // The duration is divided by 1000 with integer division before the test, so
                    // 15999 gives 15 and is accepted, while 16000 gives 16 and is refused with a
                    // toast.
                    if (duration / 1000 > 15) {
                        showToast("视频最大时长不得超过15秒");
                    } else {
                        //选取视频后压缩
                        compressVideo(videoPath);
                    }
                }
                LogUtil.info("", "原视频地址：" + videoPath);
                LogUtil.info("", "原视频大小：" + VideoThumbUtils.getFileSize(videoPath) + "，原视频时长：" + VideoThumbUtils.getDuration(videoPath));

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoUtil.init(this, savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Passes the result to the video helper before the base class sees it.
        mediaPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initData() {
        loadImageTypes();
    }


    @Override
    public void initView() {
        // The list extra is absent when launch got a null list, which leaves existingList null, so
        // loadImageTypes merges nothing. vin is read here because uploadVideo sends it.
        existingList = (List<GetImageSxListBean.DataBean>) getIntent().getSerializableExtra("list");
        vin = getIntent().getStringExtra("vin");

        mediaPicker = new VideoHelper(getActivity());
        // 15 * 1000 = 15000; onActivityResult separately refuses picked videos longer than 15 s.
        mediaPicker.setMaxDuration(15 * 1000);
        mediaPicker.setMaxCount(1);//最大选择个数为1
        setupRecyclerView();
    }

    /**
     * 检查必传是否全部选择了
     * @return true 表示全部选择了
     */
    protected boolean checkMustUpload() {
        // A null or empty list counts as failure with its own toast, so OK never posts an empty
        // list.
        if (imageList == null || imageList.size() == 0) {
            showToast("无需提交采集");
            return false;
        }
        // Fails on the first row whose isMust is "1" and whose url_up is empty; rows with any
        // other isMust value are never required. Example: if the rows are a mandatory uploaded
        // item and then a mandatory empty one, the second shows the toast and the method returns
        // false.
        for (int i = 0; i < imageList.size(); i++) {
            GetImageSxListBean.DataBean bean = imageList.get(i);
            if ("1".equals(bean.getIsMust()) && StringUtils.isEmpty(bean.getUrl_up())) {
                showToast("请上传全部必传资料");
                return false;
            }
        }
        return true;
    }

    protected void setupRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        int space = DensityUtil.dp2px(getActivity(), 12);
        SpaceItemDecoration2 spaceItemDecoration2 = new SpaceItemDecoration2(getActivity());
        spaceItemDecoration2.setSpace(space, space);
        rv.addItemDecoration(spaceItemDecoration2);
        imageAdapter = new ImageAdapter(getActivity(), imageList);
        rv.setAdapter(imageAdapter);
        // Only taps on iv_right act. The tapped row becomes currentBean before the picker opens,
        // so the later result attaches to it. A fileType of "0" opens the photo picker, and any
        // other value, null included, opens video selection.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_right) {
                PhotoUtil.enabled = false;
                currentBean = imageList.get(position);
                if ("0".equals(currentBean.getFileType())) {//文件类型为0 表示图片，否则为视频
                    PhotoUtil.showPicker((Activity) getActivity(), (Fragment) null);
                } else {
                    mediaPicker.selectVideo();
                }
                PhotoUtil.enabled = true;
            }
        });
    }

    /**
     * The list is put only when it is non-null. The cast throws ClassCastException unless the list
     * class is Serializable, as ArrayList is.
     */
    public static void launch(final BaseActivity activity, String vin, List<GetImageSxListBean.DataBean> list) {
        Intent intent = new Intent();
        if (list != null)
            intent.putExtra("list", (Serializable) list);
        intent.putExtra("vin", vin);
        activity.startActivity2(intent, ErpInImgActivity.class);
    }


    /**
     * bean is captured when the call is made, so the result lands on that row even if currentBean
     * changes before the response. On success the method stores the absolute local path and the
     * returned URL, then redraws every row.
     */
    protected void uploadImage(File file, final GetImageSxListBean.DataBean bean) {
        LoadingDialog.show(getActivity(), "上传中...");
        ErpApi.uploadErpImage(file).subscribe(new ApiCallback<UploadDCImageBean>(getActivity()) {
            @Override
            protected void onSuccess(UploadDCImageBean uploadImgBean) {
                bean.setFilePath(file.getAbsolutePath());
                bean.setUrl_up(uploadImgBean.getData().getImgUrl());
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Posts the imageList reference, carrying the url_up values set by uploads, only
                // when checkMustUpload passes, and then closes the screen.
                if(checkMustUpload()) {
                    //通知前一个界面 提交采集
                    EventBus.getDefault().post(new ImageListEvent(imageList));
                    finishCurrentActivity();
                }
                break;
        }
    }

    /**
     * Draws one row per bean: a title, a prompt, a sample icon from url, and the captured photo or
     * video thumbnail in iv_right. Clicks on iv_right go to the listener set in setupRecyclerView.
     */
    public class ImageAdapter extends BaseQuickAdapter<GetImageSxListBean.DataBean, BaseViewHolder> {
        public ImageAdapter(Context context, List<GetImageSxListBean.DataBean> data) {
            super(R.layout.main_item_image, data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, GetImageSxListBean.DataBean item) {
            // For mandatory rows the name is formatted into the image_title string resource and
            // parsed as HTML; other rows show the plain name.
            if ("1".equals(item.getIsMust())) {
                helper.setText(R.id.tv_title, Html.fromHtml(String.format(mContext.getResources().getString(R.string.image_title), item.getName())));
            } else {
                helper.setText(R.id.tv_title, item.getName());
            }
            ImageView ivIcon = helper.getView(R.id.iv_left);
            // The icon is cleared when url is empty, so a recycled holder doesn't keep the
            // previous row's image.
            if (StringUtils.isEmpty(item.getUrl())) {
                ivIcon.setImageDrawable(null);
            } else {
                ImageLoader.load(mContext, item.getUrl(), ivIcon);
            }
            ImageView ivRight = helper.getView(R.id.iv_right);
            ImageView ivPlay = helper.getView(R.id.iv_play);
            ivPlay.setVisibility(View.INVISIBLE);
            // Once url_up is set, a photo row shows the uploaded URL. A video row shows a
            // thumbnail from the local file, or from url (not url_up) when there is no file. Rows
            // without url_up show the add placeholder.
            if (!StringUtils.isEmpty(item.getUrl_up())) {
                if ("0".equals(item.getFileType())) {
                    //拍摄的照片
                    ImageLoader.load(mContext, item.getUrl_up(), ivRight);
                } else {
                    //拍摄的视频
                    if (!StringUtils.isEmpty(item.getFilePath())) {
                        ImageLoader.loadVideoFile(mContext, ivRight, item.getFilePath());
                    } else {
                        ImageLoader.loadVideoUrl(mContext, ivRight, item.getUrl());
                    }
                }
            } else {
                ivRight.setImageResource(R.drawable.add_image);
            }
            helper.addOnClickListener(R.id.iv_right);
            // tv_default_text is visible only when the name contains 其他 or 视频.
            helper.setGone(R.id.tv_default_text, !(item.getName().contains("其他") || item.getName().contains("视频")));
            helper.setText(R.id.tv_name, item.getPrompt());
        }


        /**
         * With isClearData true the current rows are dropped first. A null or empty list then adds
         * nothing, which leaves the list empty.
         */
        public void refreshData(List list, boolean isClearData) {
            if (isClearData) {
                getData().clear();
            }
            if (list != null && list.size() > 0) {
                getData().addAll(list);
            }
            notifyDataSetChanged();
        }
    }

}
