/*
 * Looks up a vehicle by the number typed into the input and opens ApplyOriginalActivity with the
 * first match. A button click first runs checkPlateNo, which shows a toast and stops when the
 * field is empty. queryEbikeInfo then shows a loading dialog and calls the API with the number and
 * with queryType, which initData reads from the intent. On success, the first list entry and its
 * is_lp value are passed on; a missing or empty list shows a toast instead.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.apply.AppGetTransferData;
import com.bribeno.ecarseller.model.apply.GetEbikeInfoByEbikeNoBean;

import java.io.Serializable;

public class ApplyQueryActivity extends SwipeBackActivity {
    @Bind(R.id.tv_top_tip)
    TextView tvTopTip;
    @Bind(R.id.et_content_plate_no)
    ClearEditText etContentPlateNo;
    /**
     * Read from the intent in initData and sent along with every query.
     */
    private String queryType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_query;
    }

    @Override
    public void initData() {
        queryType = getIntent().getStringExtra("");

        // Touches on the root layout dismiss the soft keyboard.
        ViewHelper.hideKeyboardOnTouch(getActivity(), findViewById(R.id.ll_root));
        tvTopTip.setText("目前仅支持南京地区办理");
        tvTopTip.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void initView() {

    }

    private void queryEbikeInfo() {
        LoadingDialog.show(getActivity(), "");
        String ebikeNo = etContentPlateNo.getText().toString();
        ApiRequests.getEbikeInfoByEbikeNo(getActivity(), "" + ebikeNo, queryType).subscribe(new ResultSubscriber<GetEbikeInfoByEbikeNoBean>(getActivity()) {
            @Override
            protected void onSuccess(GetEbikeInfoByEbikeNoBean applyCheckResultBeanData) {
                AppGetTransferData dataBean = applyCheckResultBeanData.getData();
                // The data, the list and at least one entry must all be present. Only index 0 is
                // used, even when several entries match.
                if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("", ((AppGetTransferData.ListBean) dataBean.getList().get(0)).getIs_lp());
                    // The cast selects the Serializable overload of putExtra, which
                    // ApplyOriginalActivity reads back with getSerializableExtra.
                    intent.putExtra("bean", (Serializable) dataBean.getList().get(0));
                    startActivity2(intent, ApplyOriginalActivity.class);
                } else {
                    showToast("");
                }
            }
        });
    }

    private boolean checkPlateNo() {
        if (StringUtils.isEmpty(etContentPlateNo.getText().toString())) {
            showToast("");
            return false;
        }
        return true;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // A failed check breaks out before any request is sent.
                if (!checkPlateNo()) break;
                queryEbikeInfo();
                break;
        }
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }
}
