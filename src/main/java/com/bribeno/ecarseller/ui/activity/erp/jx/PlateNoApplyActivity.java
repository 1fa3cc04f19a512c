/*
 * Form for requesting a number of plates. initData loads the remaining plate count and shows it.
 * Tapping btn validates the count and reason, asks for confirmation with the count in the message,
 * and only on confirm sends ErpApi.applyPlateNo. On success it opens AllResultActivity with a page
 * type and finishes this screen. btn_record opens the application history list.
 */
package com.bribeno.ecarseller.ui.activity.erp.jx;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.model.GetPnumsBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.util.DialogHelper;

public class PlateNoApplyActivity extends SwipeBackActivity {

    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.tv_num_remain)
    TextView tvNumRemain;
    @Bind(R.id.tv_title_email)
    TextView tvTitleEmail;
    @Bind(R.id.tv_num_apply)
    EditText tvNumApply;
    @Bind(R.id.tv_reason)
    EditText tvReason;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.btn_record)
    TextView btnRecord;

    /**
     * Blank, non-numeric and overflowing input all become 0 and fail with the same count message.
     * For example, "abc", "0" and "-2" are rejected, while "3" goes on to the reason check. The
     * reason is checked only after the count passes, so at most one toast shows per tap.
     */
    private boolean checkInput() {
        String num = tvNumApply.getText().toString().trim();
        String reason = tvReason.getText().toString().trim();
        int count;
        try {
            count = StringUtils.isEmpty(num) ? 0 : Integer.valueOf(num);
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count <= 0) {
            showToast("申请的号牌数量需要大于0");
            return false;
        }
        if (StringUtils.isEmpty(reason)) {
            showToast("请输入申请原因");
            return false;
        }
        return true;
    }

    public void applyPlate(String num, String reason) {
        LoadingDialog.show(getActivity(), "");
        // num is sent as the trimmed text, not the parsed count, so an input of "007" goes out as
        // "007".
        ErpApi.applyPlateNo(num, reason).subscribe(new ApiCallback<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse data) {
                Intent intent = new Intent();
                // pageType PAGE_JX_APPLY_PLATE_NO is what AllResultActivity receives to decide
                // which result to present.
                intent.putExtra("pageType", PageEvent.PAGE_JX_APPLY_PLATE_NO);
                startActivity2(intent, AllResultActivity.class);
                finishCurrentActivity();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plate_no_apply;
    }

    @Override
    public void initView() {

    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "号牌申请";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick({R.id.btn, R.id.btn_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn: {
                if (checkInput()) {
                    // The fields are read again after checkInput within the same click, so these
                    // values match the ones just validated.
                    String num = tvNumApply.getText().toString().trim();
                    String reason = tvReason.getText().toString().trim();
                    // Nothing is sent until onConfirm; cancel does nothing and leaves the form as
                    // typed.
                    DialogHelper.showDialogWithActions(getActivity(), "提示", "您本次申请共" + num + "个号牌？", "取消", "确定", new DialogHelper.ActionCallback() {
                        @Override
                        public void onConfirm() {
                            applyPlate(num, reason);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
            break;
            case R.id.btn_record: {
                // The history screen is opened with no extras.
                startActivity3(ApplyPlateNoRecordActivity.class);
            }
            break;
        }
    }

    @Override
    public void initData() {
        loadRemainCount();
    }

    public void loadRemainCount() {
        LoadingDialog.show(getActivity(), "");
        ErpApi.getRemainCount().subscribe(new ApiCallback<GetPnumsBean>(getActivity()) {
            @Override
            protected void onSuccess(GetPnumsBean data) {
                // The value is inserted as returned with a unit suffix, so 5 is shown as "…5个".
                tvNumRemain.setText("您当前剩余可使用号牌数：" + data.getData() + "个");
            }
        });
    }
}
