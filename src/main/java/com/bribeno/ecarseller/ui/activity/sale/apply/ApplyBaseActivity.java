/*
 * Drives an apply-and-register form: a list of text fields, a grid of required photos, a protocol
 * checkbox and a signature, all tied to one lsh value from the server. initView creates the
 * signature bean, builds both lists, then takes the lsh from the intent or fetches one, stamping
 * it on every image bean. Photos, scanned certificates and the signature are base64-encoded off
 * the UI thread and uploaded; each bean's filePath/imgUrl pair records its state. Submitting runs
 * the plate-count check and the form checks, copies the text into registerParams and, once
 * confirmed, calls the subclass's submitRegister.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.photo.PhotoUtil;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.event.ImagePathEvent;
import com.bribeno.ecarseller.model.apply.AppCqcInfoBean;
import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterParamsBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtBean;
import com.bribeno.ecarseller.model.apply.BaseRegisterTxtSection;
import com.bribeno.ecarseller.model.apply.CertificateBean;
import com.bribeno.ecarseller.model.apply.ColorBean;
import com.bribeno.ecarseller.model.apply.GetLshBean;
import com.bribeno.ecarseller.model.apply.PropertyBean;
import com.bribeno.ecarseller.model.apply.RegisterDataType;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.apply.UploadApplyImgBean;
import com.bribeno.ecarseller.model.apply.UsingBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.ocr.TempPictureFile;
import com.bribeno.ecarseller.ui.activity.splash.SignActivity;
import com.bribeno.ecarseller.ui.adapter.apply.ApplyImgAdapter;
import com.bribeno.ecarseller.ui.adapter.apply.RegisterTxtAdapter;
import com.bribeno.ecarseller.util.GridSpacingItemDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the text adapter, the image beans and the submit call; the shared fields below
 * are read and written by both sides.
 */
public abstract class ApplyBaseActivity extends SwipeBackActivity {

    public List<ColorBean> colors;
    public CertificateBean certificate;
    @Bind(R.id.tv_top_tip)
    TextView tvTopTip;
    @Bind(R.id.rl_txt)
    RecyclerView rlTxt;
    @Bind(R.id.rl_record)
    RecyclerView rlRecord;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.tv_plateNoAvailable)
    TextView tvPlateNoAvailable;
    @Bind(R.id.ll_protocol)
    LinearLayout llProtocol;
    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    @Bind(R.id.rl_sign)
    RelativeLayout rlSign;
    @Bind(R.id.iv_sign)
    ImageView ivSign;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * The grid adapter holds this same list, so changes to its beans show up after
     * notifyDataSetChanged.
     */
    protected List<ApplyImgBean> imageList = new ArrayList<>();
    /**
     * Set by a grid click and read back in onActivityResult to know which bean the photo belongs
     * to.
     */
    protected ApplyImgBean currentImage;
    protected ApplyImgBean signImage;
    protected ApplyImgAdapter recordAdapter;
    protected RegisterTxtAdapter txtAdapter;
    /**
     * queryCarInfo takes the certificate image from the entry keyed 20.
     */
    protected HashMap<Integer, ApplyImgBean> imageMap = new HashMap<>();
    public List<BaseRegisterTxtSection> txtSections = new ArrayList<>();
    /**
     * Gives direct access by field type to the beans shown in txtSections; setTxtContent and
     * fillRegisterParams go through it.
     */
    public HashMap<RegisterTxtType, BaseRegisterTxtBean> txtContentMap = new HashMap<>();
    public List<ColorBean> colorChoices = new ArrayList<>();
    public PropertyBean property;
    public UsingBean usingType;
    protected String lsh;
    protected String title;
    /**
     * Only consulted while tvPlateNoAvailable is visible; at 0 or below, uploads and submission
     * are blocked.
     */
    private int remainingPlateCount = 0;
    protected BaseRegisterParamsBean registerParams = new BaseRegisterParamsBean();
    /**
     * Sent to SignActivity as its flag and compared with each incoming ImagePathEvent, so only
     * signatures meant for this screen are taken.
     */
    protected String registerFlag = "BaseRegister";


    /**
     * The first entry of CertificateBean.getList() becomes the default certificate type that
     * fillRegisterParams sends.
     */
    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        tvTopTip.setText("请您认真填写信息，提交前仔细核对所填信息是否有误。");
        // Hiding the count makes checkPlateNoAvailable pass until something shows it again.
        tvPlateNoAvailable.setVisibility(View.GONE);
        String s = String.format(getResources().getString(R.string.protocol));
        tvProtocol.setText(Html.fromHtml(s));
        colors = ColorBean.getColors();
        certificate = CertificateBean.getList().get(0);
    }

    /**
     * Does nothing when an lsh is already held; otherwise it fetches one, applies it, then calls
     * the onLshReady hook.
     */
    private void requestLsh() {
        if (!StringUtils.isEmpty(lsh)) {
            return;
        }
        ApiRequests.getLsh(app.getToken()).subscribe(new ResultSubscriber<GetLshBean>(getActivity()) {
            @Override
            protected void onSuccess(GetLshBean bean) {
                applyLsh(bean.getLsh());
                onLshReady();
            }

            // Returning false leaves any loading dialog open after the request ends.
            @Override
            protected boolean shouldDismissDialog() {
                return false;
            }
        });
    }

    protected abstract void submitRegister();

    /**
     * Hook run only after requestLsh fetched a new lsh; the default does nothing.
     */
    public void onLshReady() {

    }

    /**
     * Copies the lsh and the app's city code onto the signature bean and every image bean;
     * signImage must already exist, which is why initView creates it before calling this.
     */
    protected void applyLsh(String lsh) {
        this.lsh = lsh;
        registerParams.setLsh(this.lsh);
        signImage.setLsh(registerParams.getLsh());
        signImage.setCity(app.getCityCode());
        for (int i = 0; i < imageList.size(); i++) {
            imageList.get(i).setLsh(registerParams.getLsh());
            imageList.get(i).setCity(app.getCityCode());
        }

    }

    /**
     * 表单是否填写完整
     */
    protected boolean isFormValid() {

        // Checks run in a fixed order and stop at the first failure, so only one toast shows:
        // text, protocol checkbox, required images, then signature. A signature counts once it has
        // either a local path or an uploaded URL.
        if (!checkTextComplete()) {
            return false;
        }

        if (!cbProtocol.isChecked()) {
            showToast("请阅读并同意《用户服务协议》");
            return false;
        }

        if (!checkImagesComplete()) {
            return false;
        }

        //签字
        if (StringUtils.isEmpty(signImage.getFilePath()) && StringUtils.isEmpty(signImage.getImgUrl())) {
            showToast("请用户签字");
            return false;
        }


        return true;
    }

    /**
     * With the count hidden this always passes; with it visible, a count of 0 fails with a toast
     * and a count of 3 passes.
     */
    protected boolean checkPlateNoAvailable() {

        //当前是否显示查看剩余号牌可用数
        if (!(tvPlateNoAvailable.getVisibility() == View.VISIBLE)) {
            return true;
        }

        if (remainingPlateCount <= 0) {
            showToast("您申请的号牌已用完，请重新申请！");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Two columns with nested scrolling off, so the grid lays out at full height inside the outer
     * NestedScrollView.
     */
    protected void initRecordList() {
        rlRecord.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rlRecord.setNestedScrollingEnabled(false);
        rlRecord.setFocusableInTouchMode(false);
        rlRecord.addItemDecoration(new GridSpacingItemDecoration(2, (int) (66), false));
        recordAdapter = new ApplyImgAdapter(getActivity(), imageList);
        rlRecord.setAdapter(recordAdapter);

        // Remembers the tapped bean before opening the picker and clears text focus so no field
        // keeps the keyboard.
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentImage = imageList.get(position);
                PhotoUtil.showPicker(getActivity(), (Fragment) null);
                txtAdapter.clearAllFocus();
            }
        });
    }

    protected void initTxtList() {
        rlTxt.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlTxt.setNestedScrollingEnabled(false);
        rlTxt.setFocusableInTouchMode(false);
        // The subclass builds the adapter over the same txtSections list that checkTextComplete
        // walks.
        txtAdapter = createTxtAdapter(this, txtSections);
        txtAdapter.bindToRecyclerView(rlTxt);
    }


    /**
     * 显示提交确认dialog
     */
    protected void showSubmitConfirm() {
        // Confirming shows a loading dialog and calls submitRegister only when an lsh is held;
        // cancelling does nothing.
        LogUtil.info("", ApplyBaseActivity.this, "paramsBean=" + registerParams);
        LoadingDialog.CustomDialog dialog = LoadingDialog.CustomDialog.create(getActivity());
        dialog.setCancelable(false);
        dialog.setTitle("提示");
        dialog.setContent("确定提交吗？");

        dialog.build().show(new LoadingDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                LoadingDialog.showLoading(getActivity(), "提交中");
                //注册
                if (!StringUtils.isEmpty(lsh)) {
                    submitRegister();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 填充注册参数
     */
    protected void fillRegisterParams() {
        // Every key read here must be present in txtContentMap, and property and usingType must be
        // set before this runs, since each value is read without a null check.
        registerParams.setVin(txtContentMap.get(RegisterTxtType.car_vin).getContent());
        registerParams.setFactory_card(txtContentMap.get(RegisterTxtType.car_brand).getContent());
        registerParams.setModel(txtContentMap.get(RegisterTxtType.car_type).getContent());
        registerParams.setCompany(txtContentMap.get(RegisterTxtType.car_manufacturer).getContent());
        registerParams.setColor(txtContentMap.get(RegisterTxtType.car_color).getContent());
        registerParams.setEngine_no(txtContentMap.get(RegisterTxtType.car_motor_no).getContent());

        registerParams.setUsing_nature(property.getId());
        registerParams.setEbike_using(usingType.getId());
        registerParams.setIdentification_type(certificate.getId());

        registerParams.setIdentification_no(txtContentMap.get(RegisterTxtType.owner_cert_no).getContent());
        registerParams.setOwner_name(txtContentMap.get(RegisterTxtType.owner_name).getContent());
        registerParams.setTel(txtContentMap.get(RegisterTxtType.owner_phone).getContent());
        registerParams.setAddress(txtContentMap.get(RegisterTxtType.owner_addr_family).getContent());
        registerParams.setResidental_address(txtContentMap.get(RegisterTxtType.owner_addr_live).getContent());
        registerParams.setRegister_date(txtContentMap.get(RegisterTxtType.operator_date).getContent());
        registerParams.setSource("4");
        registerParams.setRemarks("");

    }

    /**
     * 判断必需的图片是否已上传
     */
    protected boolean checkImagesComplete() {
        // Only beans marked needed are checked; one with neither a local path nor an uploaded URL
        // fails, including one whose upload failed and was reset to empty.
        for (int i = 0; i < imageList.size(); i++) {
            ApplyImgBean bean = imageList.get(i);
            if (bean.isNeeded()) {
                if (StringUtils.isEmpty(bean.getFilePath()) && StringUtils.isEmpty(bean.getImgUrl())) {
                    showToast("请完善图片信息");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断文本内容是否填写完整
     */
    protected boolean checkTextComplete() {
        //文本
        boolean textComplete = true;
        // Header rows and the operator name/date rows are skipped; each needed empty row is marked
        // with the highlight colour and any filled row is set back to grey, so every gap shows at
        // once after refresh.
        for (int i = 0; i < txtSections.size(); i++) {
            BaseRegisterTxtSection section = txtSections.get(i);
            if (!section.isHeader) {
                BaseRegisterTxtBean body = (BaseRegisterTxtBean) section.t;
                if (body.getRegisterTxtType() == RegisterTxtType.operator_name || body.getRegisterTxtType() == RegisterTxtType.operator_date) {
                    continue;
                }
                if (((BaseRegisterTxtBean) section.t).isNeed()) {
                    if (StringUtils.isEmpty(body.getContent())) {
                        body.setLineBgColor(R.color.income_text);
                        textComplete = false;
                    } else {
                        body.setLineBgColor(R.color.gray_text_light);
                    }
                }
            }

        }

        txtAdapter.refresh();

        // The phone length is only checked after all needed rows pass, and only when the phone row
        // is both needed and editable: 10 digits fails, 11 passes.
        if (!textComplete) {
            showToast("请完善信息");
            return false;
        }


        //以下都判断电话长度不是11位的时候提示修改
        BaseRegisterTxtBean phoneText = txtContentMap.get(RegisterTxtType.owner_phone);
        //只有需要编辑，并且可以编辑的时候才判断
        if (phoneText.isNeed() && phoneText.isEdit()) {
            //判断电话格式
            if (phoneText.getContent().length() != 11) {
                phoneText.setLineBgColor(R.color.income_text);
                showToast("手机号不正确");
                txtAdapter.refresh();
                return false;
            }
        }

        return true;
    }


    /**
     * 接收签名图片并上传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(ImagePathEvent event) {
        // Events carrying another flag are ignored; a matching one uploads the signature with
        // rawImage true, which takes the compressed encoding and the signature display path.
        if (!registerFlag.equals(event.getFlag())) {
            return;
        }
        uploadImageWithLsh(event.getPath(), signImage, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_base;
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public BaseApplication getApp() {
        return app;
    }

    /**
     * ButterKnife routes all four ids here through the generated binder.
     */
    @OnClick({R.id.btn_submit, R.id.tv_protocol, R.id.rl_sign, R.id.tv_record_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Register parameters are filled inside validateAll, so the confirm dialog always
                // works from freshly copied values.
                if (validateAll()) {
                    showSubmitConfirm();
                }
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent();
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", AppConfig.BASE_URL_AGREEMENT);
                startActivity2(intent, BaseWebviewActivity.class);
                break;
            // The signature comes back as an ImagePathEvent tagged with this flag, not through
            // onActivityResult.
            case R.id.rl_sign:
                intent = new Intent();
                intent.putExtra("flag", registerFlag);
                startActivity2(intent, SignActivity.class);
                break;
            case R.id.tv_record_preview:
                Intent intent1 = new Intent();
                // The image beans are turned into preview items and passed as a Serializable
                // extra.
                intent1.putExtra("list", (Serializable) (PreviewActivity.toPreviewItems(imageList)));
                startActivity2(intent1, PreviewActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * The plate count is checked first, then the form; registerParams is only overwritten when
     * both pass.
     */
    protected boolean validateAll() {

        //剩余号牌数
        if (!checkPlateNoAvailable()) {
            return false;
        }

        boolean valid = isFormValid();
        if (valid) {
            fillRegisterParams();
        }

        return valid;
    }

    /**
     * Looks up certificate data for the scanned string; a null data block only closes the loading
     * dialog.
     */
    public void queryCarInfo(String str) {
        //根据合格证rul查询
        LoadingDialog.showLoading(getActivity(), "查询中...");
        ApiRequests.getCertificate(app.getToken(), str).subscribe(new ResultSubscriber<AppCqcInfoBean>(getActivity()) {
            @Override
            protected void onSuccess(AppCqcInfoBean bean) {
                //设置图片
                AppCqcInfoBean.DataBean data = bean.getData();
                if (data == null) {
                    LoadingDialog.dismiss();//关闭dialog
                    return;
                }
                // The certificate image is uploaded before the text fields are filled, and both
                // use the same response data.
                ApplyImgBean imgBean = imageMap.get(20);
                ApplyBaseActivity.this.uploadCertificateWithLsh(imgBean, data);
                if (!StringUtils.isEmpty(data)) {
                    ApplyBaseActivity.this.setTxtContent(RegisterTxtType.car_vin, data.getVin());
                    ApplyBaseActivity.this.setTxtContent(RegisterTxtType.car_brand, data.getClzwsb());
                    ApplyBaseActivity.this.setTxtContent(RegisterTxtType.car_type, data.getCpxh());
                    ApplyBaseActivity.this.setTxtContent(RegisterTxtType.car_manufacturer, data.getClzzs());//车辆制造商
                    ApplyBaseActivity.this.setTxtContent(RegisterTxtType.car_color, data.getCsys());//车身颜色
                    ApplyBaseActivity.this.setTxtContent(RegisterTxtType.car_motor_no, data.getDjbm());//电机编码
                    txtAdapter.refresh();
                }
            }

            @Override
            protected boolean shouldDismissDialog() {
                return false;
            }
        });
    }


    /**
     * Order matters: signImage must exist before applyLsh, and the text adapter before any grid
     * click uses it.
     */
    @Override
    protected void initView() {
        signImage = new ApplyImgBean(RegisterDataType.SIGN, "签名", 90);

        initTxtList(); //初始化车辆和机主信息

        initRecordList();//初始化身份证照片等图片

        //滑动到签名区域
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the scroll runs after layout, when the signature block has its final
                // top position.
                scrollView.scrollTo(0, findViewById(R.id.ll_sign).getTop());
            }
        });
        //传来的lsh
        applyLsh(getIntent().getStringExtra("lsh"));
        // Skipped when the intent supplied an lsh; otherwise one is fetched.
        requestLsh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; cancelled results of any request code are ignored.
        if ((requestCode == 200 || requestCode == 201) && resultCode == -1) {
            //拍照选择相册后的状态
            if (currentImage != null) {
                // PhotoUtil turns the picker result into a file named after the bean; a null file
                // means nothing is uploaded.
                File file = PhotoUtil.handleResult(this, requestCode, resultCode, data, currentImage.getName());
                if (file != null) {
                    uploadImageWithLsh(file.getAbsolutePath(), currentImage, false);
                }
            }
        } else if (requestCode == 111 && resultCode == -1) {
            if (null != data) {
                //获取扫描二维码结果
                String upcCodeResult = data.getStringExtra("codedContent");
                LogUtil.info("", this, "扫描结果为：" + upcCodeResult);
                if (StringUtils.isEmpty(upcCodeResult)) {
                    showToast("扫描失败，请重新扫描");
                } else {
                    queryCarInfo(upcCodeResult);
                }

            }
        } else if (requestCode == 102 && resultCode == -1) {
            if (null == data) {
                return;
            }
            // The photo is read from the shared temp file; contentType picks the ID card side and
            // any other value does nothing.
            String contentType = data.getStringExtra("contentType");
            String apiType = null;
            String imagePath = TempPictureFile.getTempPicFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    apiType = "front";
                    //识别正面
                    recognizeIdCard(apiType, imagePath);
                } else if ("IDCardBack".equals(contentType)) {
                    apiType = "back";
                    recognizeIdCard(apiType, imagePath);
                }
            }
        }
    }

    /**
     * Subclasses override this to fill their own fields from the recognised ID card; the default
     * ignores the result.
     */
    protected void onIdCardRecognized(IDCardResult result, String idNumber, String name, String address) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoUtil.onCreate(this, savedInstanceState);
    }

    /**
     * rawImage 传进来的参数选择，影响是否调用自定义方法上传图片
     */
    private void uploadImage(String filePath, ApplyImgBean imgBean, boolean rawImage) {
        // Encoding runs on a new thread; Base64Task posts the upload back to the UI thread when
        // done.
        Base64Task base64Task = new Base64Task(this, rawImage, filePath, imgBean);
        Thread thread = new Thread(base64Task);
        thread.start();
    }

    /**
     * The pair encodes upload state: a path with an empty URL while uploading, an empty path with
     * the URL after success, both empty after failure.
     */
    public void updateImageFields(ApplyImgBean bean, String filePath, String imgUrl) {
        bean.setFilePath(filePath);
        bean.setImgUrl(imgUrl);
    }

    /**
     * 上传合格证（文件base64）
     *
     * @param imgBean 图片状态
     * @param data    合格证数据
     */
    private void uploadCertificate(ApplyImgBean imgBean, AppCqcInfoBean.DataBean data) {
        // The certificate arrives already base64-encoded from the lookup, so no file encoding is
        // needed.
        imgBean.setBase64(data.getBase64());      //设置Base64数据
        // A non-empty path makes checkImagesComplete count the certificate while the upload is
        // running.
        updateImageFields(imgBean, "合格证文件路径", "");
        ApiRequests.uploadApplyImg(getActivity(), imgBean).subscribe(new ResultSubscriber<UploadApplyImgBean>(getActivity()) {
            @Override
            protected void onSuccess(UploadApplyImgBean bean) {
                updateImageFields(imgBean, "", bean.getUrl());
                recordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(UploadApplyImgBean bean) {
                super.onFailure(bean);
                // Clearing both values makes the certificate count as missing again, so the form
                // cannot be submitted without it.
                updateImageFields(imgBean, "", "");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                updateImageFields(imgBean, "", "");
            }
        });
    }

    /**
     * Types with no bean in txtContentMap are silently skipped.
     */
    public void setTxtContent(RegisterTxtType type, String s) {
        if (txtContentMap.get(type) != null) {
            txtContentMap.get(type).setContent(s);
        }
    }

    /**
     * 识别身份证 识别结果传到onIdCardRecognized方法中，文字回填各自处理
     */
    protected void recognizeIdCard(String apiType, String imagePath) {
        // Image quality 20 and direction detection are passed to the OCR SDK together with the
        // side name.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imagePath));
        // 设置身份证正反面
        param.setIdCardSide(apiType);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult idCardResult) {
                if (idCardResult == null) {
                    showToast("识别失败,请对准身份证");
                    return;
                } else {
                    LogUtil.info("", "", "idCardResult.getIdNumber()=" + idCardResult);
                    LogUtil.info("", "", "idCardResult.getIdNumber()=" + idCardResult.getIdNumber());
                }
                // A null name, ID number or address block throws here and is reported with the
                // same toast as a failed recognition.
                try {
                    String name = idCardResult.getName().getWords();
                    String idNumber = idCardResult.getIdNumber().getWords();
                    String address = idCardResult.getAddress().getWords();
                    onIdCardRecognized(idCardResult, idNumber, name, address);
                } catch (NullPointerException e) {
                    LogUtil.error("", "", "识别失败" + e.getMessage());//没识别
                    showToast("识别失败,请对准身份证");
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                showToast("recognizeIDCard,error" + ocrError.getMessage());
            }
        });
    }

    /**
     * Called once from initTxtList with this activity and the shared section list.
     */
    public abstract RegisterTxtAdapter createTxtAdapter(ApplyBaseActivity base, List<BaseRegisterTxtSection> txtSections);


    /**
     * The plate-count check runs before anything else; if no lsh is held, one is fetched and
     * applied first so the bean carries it when uploaded.
     */
    private void uploadImageWithLsh(String filePath, ApplyImgBean imgBean, boolean rawImage) {

        if (!checkPlateNoAvailable())  //剩余号牌数
            return;
        LoadingDialog.showLoading(getActivity(), "上传中");
        if (!StringUtils.isEmpty(lsh)) {
            uploadImage(filePath, imgBean, rawImage);
        } else {
            ApiRequests.getLsh(getApp().getToken()).subscribe(new ResultSubscriber<GetLshBean>(getActivity()) {
                @Override
                protected void onSuccess(GetLshBean bean) {
                    applyLsh(bean.getLsh());
                    uploadImage(filePath, imgBean, rawImage);
                }

                @Override
                protected boolean shouldDismissDialog() {
                    return false;
                }
            });
        }
    }

    /**
     * Same lsh-first ordering as uploadImageWithLsh, but without the plate-count check or its own
     * loading dialog.
     */
    private void uploadCertificateWithLsh(ApplyImgBean imgBean, AppCqcInfoBean.DataBean data) {
        if (!StringUtils.isEmpty(lsh)) {
            uploadCertificate(imgBean, data);
        } else {
            ApiRequests.getLsh(getApp().getToken()).subscribe(new ResultSubscriber<GetLshBean>(getActivity()) {
                @Override
                protected void onSuccess(GetLshBean bean) {
                    applyLsh(bean.getLsh());
                    uploadCertificate(imgBean, data);
                }

                @Override
                protected boolean shouldDismissDialog() {
                    return false;
                }
            });
        }
    }

}
