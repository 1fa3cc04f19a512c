/*
 * Abstract form screen for entering vehicle and owner details, a price, a description and a set of
 * required images or a video; subclasses supply the text-list adapter and the submit step.
 * initView builds the car, owner and image lists, and initData prepares a fresh params object, the
 * video helper, the price filter and the description counter. Tapping an image item records it in
 * currentImg, then opens the photo picker or the video selector. onActivityResult routes each
 * result by request code to an upload, whose callback writes the server path and local path back
 * into currentImg. The button runs checkTexts, then checkImages, then fillParams, and only then
 * shows a confirmation dialog that calls submit.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;
import cn.rallera.cplibrary.util.video.VideoHelper;
import cn.rallera.cplibrary.util.video.VideoThumbUtils;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;
import cn.rallera.cplibrary.widget.edittext.IdCardValidator;
import cn.rallera.cplibrary.widget.imageview.photoview.PhotoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.model.UploadImgBean;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtBean;
import com.bribeno.ecarseller.model.sales.ucmanage.BaseUCFillTxtSection;
import com.bribeno.ecarseller.model.sales.ucmanage.TransferCostBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgTypeEnum;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillParamsBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ui.adapter.ucfill.UCBaseFillAdapter;
import com.bribeno.ecarseller.ui.adapter.ucfill.UCFillImgAdapter;
import com.bribeno.ecarseller.util.GridSpacingItemDecoration;
import com.bribeno.ecarseller.base.UserSession;
import com.google.gson.Gson;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses must implement createTxtAdapter and submit. currentImg is the only link between an
 * image click and the picker result that arrives later.
 */
public abstract class UCBaseFillActivity extends SwipeBackActivity {
    /**
     * Returned as the page title by getTitleText. Nothing in this class assigns it.
     */
    protected String pageName;
    @Bind(R.id.rv_txt_car)
    RecyclerView rvTxtCar;
    @Bind(R.id.rv_txt_owner)
    RecyclerView rvTxtOwner;
    @Bind(R.id.rv_img)
    RecyclerView rvImg;
    @Bind(R.id.et_car_price)
    EditText etCarPrice;
    @Bind(R.id.tv_car_price_unit)
    TextView tvCarPriceUnit;
    @Bind(R.id.et_des)
    EditText etDes;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_price_des)
    TextView tvPriceDes;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.line_price)
    View linePrice;
    @Bind(R.id.ll_des)
    LinearLayout llDes;
    @Bind(R.id.tv_des)
    TextView tvDes;

    protected UCBaseFillAdapter carTxtAdapter;
    protected UCBaseFillAdapter ownerTxtAdapter;

    public List<BaseUCFillTxtSection> carTxtSections = new ArrayList<>();//填写的车辆档案相关list
    public HashMap <RegisterTxtType, BaseUCFillTxtBean> carTxtMap = new HashMap<>();//根据车辆档案相关枚举获取实体

    public List<BaseUCFillTxtSection> ownerTxtSections = new ArrayList<>();//填写的车主相关list
    public HashMap <RegisterTxtType, BaseUCFillTxtBean> ownerTxtMap = new HashMap<>();//根据车主相关枚举获取实体

    protected List<UCFillImgBean> imgList = new ArrayList<>();//填写的图片相关list
    protected HashMap <UCFillImgTypeEnum, UCFillImgBean> imgMap = new HashMap<>();//根据图片相关枚举获取实体

    protected UCFillImgAdapter imgAdapter;
    /**
     * The upload callbacks write into whichever item this field holds when they complete, not
     * necessarily the item that started the upload.
     */
    protected UCFillImgBean currentImg;//当前正在编辑的图片

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.container)
    View container;
    @Bind(R.id.iv_large)
    PhotoView ivLarge;

    /**
     * Replaced with a new object in initData. fillParams fills it only after validation passes.
     */
    protected UCFillParamsBean params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PhotoUtil gets the saved state here, at creation, before any picker result reaches
        // onActivityResult.
        PhotoUtil.init(this,  savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ucbase_txt_manage;
    }

    @Override
    protected void initView() {
        // Each list gets its own adapter and RecyclerView. The car adapter must exist before any
        // image click, because the image click handler clears its focus.
        initCarTextList();
        initOwnerTextList();
        initImageList();
        // Posting defers the scroll until after layout, when llTop.getTop() has its real offset;
        // called directly, it would still read 0.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, llTop.getTop());
            }
        });
    }

    /**
     * Called twice, once for the car sections and once for the owner sections. Each returned
     * adapter is bound to a different RecyclerView.
     */
    public abstract UCBaseFillAdapter createTxtAdapter(UCBaseFillActivity activity, List<BaseUCFillTxtSection> list);

    protected void initImageList() {
        // Three columns; the decoration below is given the same span count of 3.
        rvImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        disableNestedScroll(rvImg);
        rvImg.addItemDecoration(new GridSpacingItemDecoration(3, 16, false));
        imgAdapter = new UCFillImgAdapter(getActivity(), imgList);
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is stored before the picker opens, so onActivityResult and the
                // upload callbacks know which item receives the file.
                currentImg = imgList.get(position);
                // Only the car list's focus is cleared here, not the owner list's.
                carTxtAdapter.clearAllFocus();
                // Video items go to videoHelper, which initData creates, so initData must have run
                // before any click.
                if (currentImg.getTypeEnum() == UCFillImgTypeEnum.VIDEO){
                    videoHelper.selectVideo();
                    return;
                }
                // The photo result returns through onActivityResult with request code 200 or 201.
                PhotoUtil.showPicker(getActivity(), null);
            }
        });
    }

    protected void initCarTextList() {
        rvTxtCar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        disableNestedScroll(rvTxtCar);
        carTxtAdapter = createTxtAdapter(this, carTxtSections);
        carTxtAdapter.bindToRecyclerView(rvTxtCar);
    }


    protected void initOwnerTextList() {
        rvTxtOwner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        disableNestedScroll(rvTxtOwner);
        ownerTxtAdapter = createTxtAdapter(this, ownerTxtSections);
        ownerTxtAdapter.bindToRecyclerView(rvTxtOwner);
    }

    /**
     * Turning off nested scrolling lets the outer NestedScrollView scroll the whole page as one
     * piece.
     */
    protected void disableNestedScroll(RecyclerView rvTxt) {
        rvTxt.setNestedScrollingEnabled(false);
        rvTxt.setFocusableInTouchMode(false);
    }


    @Override
    public void initData() {
        tvPriceDes.setVisibility(View.GONE);
        // The shared fill params are cleared before a new local params object is made, so nothing
        // from an earlier form carries over.
        app.setFillParams((UCFillParamsBean) null);
        params = new UCFillParamsBean();
        videoHelper = new VideoHelper(getActivity());
        // 15 * 1000 = 15000 ms, the same 15-second limit that onActivityResult checks for request
        // code 5232.
        videoHelper.setMaxDuration(15 * 1000);//限制时长
        videoHelper.setMaxCount(1);//限制数量

        InputFilter[] filters = {new DecimalInputFilter(0)};
        etCarPrice.setFilters(filters);
        InputUtils.setCursorVisible(false, new EditText[]{etCarPrice});
        InputUtils.setShowSoftInput(false, etCarPrice);

        //输入字数统计
        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text counts as 0. For example, 37 characters shows "37/200". The 200 is
                // only displayed and nothing here enforces it.
                int length = 0;
                if (!StringUtils.isEmpty(editable.toString())) {
                    length = editable.toString().length();
                }
                tvDes.setText(length + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
        });
    }

    /**
     * The price note stays hidden, as initData left it, unless this request succeeds. The format
     * string from resources receives getData(), and the result is rendered as HTML.
     */
    public void loadTransferCost() {
        ApiRequests.getTransferCost(UserSession.getToken())
                .subscribe(new ResultSubscriber<TransferCostBean>(getActivity()) {
                    @Override
                    protected void onSuccess(TransferCostBean transferCostBean) {
                        tvPriceDes.setVisibility(View.VISIBLE);
                        String text = String.format(getResources().getString(2131624064), transferCostBean.getData());
                        tvPriceDes.setText(Html.fromHtml(text));
                    }
                });
    }

    /**
     * 校验
     */
    protected boolean validateForm() {
        // fillParams runs only when both checks pass. After a failed validation, params keeps
        // whatever it held before.
        if (!checkTexts()){
            return false;
        }
        if (!checkImages()){
            return false;
        }
        fillParams();
        return true;
    }

    protected boolean checkTexts() {
        // Both lists are merged so that one pass checks them. The copy is cleared before
        // returning.
        List<BaseUCFillTxtSection> sections = new ArrayList<>();
        sections.addAll(carTxtSections);
        sections.addAll(ownerTxtSections);
        BaseUCFillTxtSection section;
        BaseUCFillTxtBean txtBean = null;
        boolean flag = true;
        for (int i = 0; i < sections.size(); i++) {
            section = sections.get(i);
            // Header rows carry no bean and are skipped. The loop does not stop at the first empty
            // required field, so every empty one is marked with the darker line colour, and filled
            // ones are reset.
            if (!section.isHeader) {
                txtBean = (BaseUCFillTxtBean) section.t;
                if (txtBean.isNeed()) {
                    if (!StringUtils.isEmpty(txtBean.getContent())) {
                        txtBean.setLineBgColor(R.color.line_bg);
                    } else {
                        txtBean.setLineBgColor(R.color.light_text_color_black);
                        flag = false;
                    }
                }
            }
        }
        // The adapters are refreshed so that the changed line colours appear on screen.
        if (carTxtAdapter != null)
            carTxtAdapter.refreshData();
        if (ownerTxtAdapter != null)
            ownerTxtAdapter.refreshData();
        // The description and price fields are checked only while visible, so a subclass that
        // hides them skips those checks.
        if (etDes.getVisibility() == View.VISIBLE){
            if (StringUtils.isEmpty(etDes.getText().toString().trim())) {
                llDes.setBackgroundResource(R.drawable.bg_editearn_line_1);
                flag = false;
            } else {
                llDes.setBackgroundResource(R.drawable.bg_editearn_line);
            }
        }
        if (etCarPrice.getVisibility() == View.VISIBLE){
            if (StringUtils.isEmpty(etCarPrice.getText().toString().trim())) {
                linePrice.setVisibility(View.VISIBLE);
                linePrice.setBackgroundColor(getResources().getColor(R.color.light_text_color_black));
                flag = false;
            } else {
                linePrice.setVisibility(View.GONE);
            }
        }
        // Returning here means the ID-card check below runs only when every required field is
        // filled.
        if (!flag) {
            showToast("请完善信息");
            return flag;
        }
        //判断身份证是否正确
        if (ownerTxtMap != null && ownerTxtMap.get(RegisterTxtType.owner_cert_no) != null) {
            BaseUCFillTxtBean ownerCertNo = ownerTxtMap.get(RegisterTxtType.owner_cert_no);
            if (ownerCertNo.isNeed() && ownerCertNo.isEdit() && !new IdCardValidator().isValid(ownerCertNo.getContent())) {
                flag = false;
                ownerCertNo.setLineBgColor(R.color.light_text_color_black);
                showToast("身份证号不正确");
                ownerTxtAdapter.refreshData();
            }
        }
        sections.clear();
        return flag;
    }

    protected boolean checkImages() {
        // An image counts as provided if it has either a local path or an uploaded URL. The first
        // required image with neither stops the check.
        for (int i = 0; i < imgList.size(); i++) {
            UCFillImgBean imgBean = (UCFillImgBean)imgList.get(i);
            if (imgBean.isNeeded() && StringUtils.isEmpty(imgBean.getFilePath()) && StringUtils.isEmpty(imgBean.getImgUrl())) {
                showToast("请完善图片信息");
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        // Only the button id is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.btn:
                if (validateForm()){
                    confirmSubmit();
                }
                break;

        }
    }

    protected void confirmSubmit() {

        // Logs params as JSON. At this point, validateForm has just filled params.
        LogUtil.print("", this, "paramsBean=" + new Gson().toJson(params));
        LoadingDialog.CustomDialog dialog = LoadingDialog.CustomDialog.create(getActivity());
        // The dialog cannot be dismissed by tapping outside it. Only confirm leads to submit, and
        // cancel does nothing.
        dialog.setCancelable(false);
        dialog.setTitle("提示");
        dialog.setContent("确定提交吗？");
        dialog.build().show(new LoadingDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        submit();
                    }

                    @Override
                    public void cancel() {

                    }
                });

    }

    protected abstract void submit();

    /**
     * Values come from the car and owner maps by type. A type missing from its map yields null
     * through getTxtContent or getFlag2. car_plate_no supplies both the flag (setCarPl) and the
     * text. The image map is passed as the map object itself.
     */
    protected void fillParams() {
        params.setCar_nation_standard(getFlag2(carTxtMap, RegisterTxtType.car_nation_standard));
        params.setCarPl(getFlag2(carTxtMap, RegisterTxtType.car_plate_no));
        params.setCar_plate_no(getTxtContent(carTxtMap, RegisterTxtType.car_plate_no));
        params.setCar_brand(getTxtContent(carTxtMap, RegisterTxtType.car_brand));
        params.setCar_type(getTxtContent(carTxtMap, RegisterTxtType.car_type));
        params.setCar_color(getTxtContent(carTxtMap, RegisterTxtType.car_color));
        params.setCar_battery_type(getTxtContent(carTxtMap, RegisterTxtType.car_battery_type));
        params.setCar_voltage(getTxtContent(carTxtMap, RegisterTxtType.car_voltage));
        params.setCar_price(etCarPrice.getText().toString().trim());
        params.setCar_des(etDes.getText().toString().trim());
        params.setOwner_name(getTxtContent(ownerTxtMap, RegisterTxtType.owner_name));
        params.setOwner_cert_no(getTxtContent(ownerTxtMap, RegisterTxtType.owner_cert_no));
        params.setOwner_addr_family(getTxtContent(ownerTxtMap, RegisterTxtType.owner_addr_family));
        params.setMapImg(imgMap);
    }

    protected String getFlag2(HashMap<RegisterTxtType, BaseUCFillTxtBean> map, RegisterTxtType registerTxtType) {
        if (map.get(registerTxtType) != null)
            return map.get(registerTxtType).getFlag();
        return null;
    }

    protected void setTxtContent(HashMap<RegisterTxtType, BaseUCFillTxtBean> map, RegisterTxtType registerTxtType, String content) {
        // Empty content and unknown types are ignored, so this method can never clear a field that
        // already has content.
        if (StringUtils.isEmpty(content) || map.get(registerTxtType) == null)
            return;
        map.get(registerTxtType).setContent(content);
    }

    protected String getTxtContent(HashMap<RegisterTxtType, BaseUCFillTxtBean> map, RegisterTxtType registerTxtType) {
        if (map.get(registerTxtType) != null)
            return map.get(registerTxtType).getContent();
        return null;
    }

    /**
     * 上传文件到服务器
     *
     * @param file 上传的文件
     */
    public void uploadImageFile(final File file) {
        // On success, the server path goes into imgUrl and the local path into filePath. Either
        // one satisfies checkImages.
        LoadingDialog.showLoading(getActivity(), "上传中...");
        ApiRequests.uploadImage(file)
                .subscribe(new ResultSubscriber<UploadImgBean>(getActivity()) {
                    @Override
                    protected void onSuccess(UploadImgBean uploadImgBean) {
                        currentImg.setImgUrl(uploadImgBean.getFilePath());
                        currentImg.setFilePath(file.getAbsolutePath());
                        imgAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The path here is the compressed file returned with request code 5231.
     */
    public void uploadVideoFile(final String path) {
        LoadingDialog.showLoading(getActivity(), "上传中...");
        ApiRequests.uploadVideo(UserSession.getToken(), new File(path))
                .subscribe(new ResultSubscriber<UploadImgBean>(getActivity()) {
                    @Override
                    protected void onSuccess(UploadImgBean uploadImgBean) {
                        showToast("上传成功");
                        currentImg.setImgUrl(uploadImgBean.getFilePath());
                        currentImg.setFilePath(path);
                        imgAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public String getTitleText() {
        return pageName;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 200/201 is a photo; 5233 is a video sent straight to compression; 5232 is
        // a video checked for length first; 5231 is the compression result.
        if (requestCode == 200 || requestCode == 201){//有关上传图片
            if (resultCode == RESULT_OK) {
                if (currentImg != null) {
                    // No file is produced unless a clicked item is recorded in currentImg.
                    File file = PhotoUtil.getResultFile(this, requestCode, resultCode, data, currentImg.getName());
                    if (file != null) {
                        uploadImageFile(file);
                    }
                }
            }
        }else if (requestCode == 5233 && resultCode == RESULT_OK) {
            if (data != null && null != data.getData()) {
                try {
                    String selectedVideoPath = VideoThumbUtils.getPath(this, data.getData());
                    // Unlike the 5232 branch, no duration check is applied before compression.
                    loadVideo(selectedVideoPath);
                    LogUtil.print("", "原视频地址：" + selectedVideoPath);
                    LogUtil.print("", "原视频大小：" + VideoThumbUtils.getFileSize(selectedVideoPath) + "\n原视频时长：" + VideoThumbUtils.getDuration(selectedVideoPath));
                } catch (URISyntaxException e1) {
                    e1.printStackTrace();
                }
            }
        } else if (requestCode == 5232 && resultCode == RESULT_OK) {
            if (data != null && null != data.getData()) {
                try {
                    String selectedVideoPath = VideoThumbUtils.getPath(this, data.getData());
                    if (!StringUtils.isEmpty(selectedVideoPath)){
                        // Integer division: 15999 ms gives 15 and is accepted, while 16000 ms
                        // gives 16 and is rejected.
                        if (VideoThumbUtils.getDuration(selectedVideoPath) / 1000 > 15){
                            showToast("视频最大时长不得超过15秒");
                        }else {
                            loadVideo(selectedVideoPath);
                        }
                    }
                    LogUtil.print("", "原视频地址：" + selectedVideoPath);
                    LogUtil.print("", "原视频大小：" + VideoThumbUtils.getFileSize(selectedVideoPath) + "\n原视频时长：" + VideoThumbUtils.getDuration(selectedVideoPath));
                } catch (URISyntaxException e1) {
                    e1.printStackTrace();
                    showToast("视频读取失败,请重新选择");
                }
            }
        } else if (requestCode == 5231) {//视频压缩结果
            if (RESULT_OK == resultCode){
                // The compressed file's path is read from the result intent and uploaded as the
                // current item's video.
                String videoPath = data.getStringExtra("intent_compress_video_path");
                LogUtil.print("", "压缩视频地址:" + videoPath);
                LogUtil.print("", "压缩视频大小:" + VideoThumbUtils.getFileSize(videoPath) + "\n压缩视频时长：" + VideoThumbUtils.getDuration(videoPath));
                uploadVideoFile(videoPath);
            }else if (4 == resultCode){
                ToastUtil.show(getActivity(), "处理失败,请重新上传");
            }
        }
    }

    private void loadVideo(String path) {
        // The compression result returns through onActivityResult with request code 5231.
        videoHelper.compress(getActivity(), path);
    }

    /**
     * Created in initData. The image click handler and loadVideo depend on it.
     */
    VideoHelper videoHelper;
}
