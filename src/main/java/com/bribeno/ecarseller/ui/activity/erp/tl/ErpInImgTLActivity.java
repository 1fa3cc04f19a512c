/*
 * Final step of the TL stock-in flow: it reuses the parent image-upload screen, tags each upload
 * with the serial number from params, then submits params together with the collected image list.
 * start() both posts the params on the default EventBus and passes them in the Intent under
 * "bean", which initView reads back. After the user confirms, the QR code returned by addErpTl is
 * shown, and confirming that dialog closes the two earlier step screens and this one.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.ParamsEvent;
import com.bribeno.ecarseller.model.erp.AddErpTlBean;
import com.bribeno.ecarseller.model.erp.GetImageSxListBean;
import com.bribeno.ecarseller.model.erp.UploadImageTlBean;
import com.bribeno.ecarseller.model.params.ParamsERPInTLBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.ui.activity.erp.ErpInImgActivity;
import com.bribeno.ecarseller.util.DialogHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ErpInImgTLActivity extends ErpInImgActivity{

    private ParamsERPInTLBean params;

    public static void start(BaseActivity activity, ParamsERPInTLBean params) {
        EventBus.getDefault().post(new ParamsEvent(params));
        Intent i = new Intent();
        i.putExtra("bean", params);
        activity.startActivity2(i, ErpInImgTLActivity.class);
    }

    @Override
    public void initView() {
        // Read first in initView; uploadImage and loadImageTypes both dereference params.
        params = (ParamsERPInTLBean) getIntent().getSerializableExtra("bean");
        super.initView();
        btn.setText("确认入库");
    }

    @Override
    protected void uploadImage(File img, final GetImageSxListBean.DataBean type) {
        //需要传流水号
        type.setLsh(params.getLsh());
        LoadingDialog.show(getActivity(),"上传中...");
        ErpApi.uploadImageTl(img, type).subscribe(new ApiCallback<UploadImageTlBean>(getActivity()){

            @Override
            protected void onSuccess(UploadImageTlBean b) {
                // The returned image URL is written back onto the same type object, and the
                // adapter refresh shows it in the list.
                type.setUrl_up(b.getData().getImgUrl());
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadImageTypes() {
        //手动将图片路径list加入到入库实体类中
        params.setImgList(imageList);
        // params now carries imageList, so addErpTl sends the images together with the stock-in
        // fields.
        LoadingDialog.show(getActivity(), "入库中");
        ErpApi.addErpTl(getActivity(), params).subscribe(new ApiCallback<AddErpTlBean>(getActivity()){

            @Override
            protected void onSuccess(AddErpTlBean b) {
                DialogHelper.showQrCodeDialog(getActivity(), b.getData().getQrCode(), params.getVin(),
                        new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Closing both earlier step screens and then this one ends the whole
                        // stock-in flow in one tap.
                        ActivityStack.getInstance().finishActivity(ERPInManageTLStep1Activity.class);
                        ActivityStack.getInstance().finishActivity(ERPInManageTLStep2Activity.class);
                        finishCurrentActivity();
                    }
                });
            }
        });

    }


    @Override
    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_ok: // the visible button, labelled in initView
            case R.id.btn_next:
                // The confirmation appears only when checkMustUpload() passes; otherwise the click
                // ends here, and loadImageTypes runs only from the dialog's confirm action.
                if (checkMustUpload())//如果必传图片都上传了再弹出提示框
                    DialogHelper.showDialogWithActions(getActivity(), "提示", "请您再次核对是否确认入库？", "取消", "确定", new DialogHelper.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            loadImageTypes();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                break;
        }
    }
}
