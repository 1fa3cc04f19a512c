/*
 * An invoice request form with four label and EditText pairs. initData pairs them in labelEditMap
 * and makes the type and content fields read-only. Tapping the main button checks that all four
 * are filled and then calls drawInvoice, which posts the trimmed values and opens
 * InvoicePayActivity with the returned invoice id. The right text opens the invoice records
 * screen, and a RefreshEvent2 of type 1 closes this screen.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.util.ImageZoomAnimator;
import com.bribeno.ecarseller.model.DrawInvoiceBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceActivity extends SwipeBackActivity {
    /**
     * Maps each label to its EditText; only the values are checked. HashMap order is not fixed,
     * but any empty field gives the same toast anyway.
     */
    private Map<TextView, TextView> labelEditMap = new HashMap<>();
    @Bind(R.id.tv_title_type)
    TextView tvTitleType;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_title_content)
    TextView tvTitleContent;
    @Bind(R.id.tv_title_email)
    TextView tvTitleEmail;
    @Bind(R.id.et_content_type)
    EditText etContentType;
    @Bind(R.id.et_content_title)
    EditText etContentTitle;
    @Bind(R.id.et_content_content)
    EditText etContentContent;
    @Bind(R.id.et_content_email)
    EditText etContentEmail;



    /**
     * Sends trimmed text for all four fields. On success it passes the returned invoiceId,
     * together with a fixed money value of "100", to InvoicePayActivity.
     */
    private void drawInvoice() {
        LoadingDialog.showLoading(getActivity(), "");
        ErpApi.drawInvoice(BaseApplication.getAppContext(), getTrimmedText(etContentType), getTrimmedText(etContentTitle),
                getTrimmedText(etContentContent) ,getTrimmedText(etContentEmail))
                .subscribe(new ApiCallback<DrawInvoiceBean>(getActivity()) {
                    @Override
                    protected void onSuccess(DrawInvoiceBean response) {
                        Intent intent = new Intent();
                        intent.putExtra("invoiceId", response.getData().getInvoiceId());
                        intent.putExtra("money", "100");
                        openActivityWithIntent(intent, InvoicePayActivity.class);
                    }

                });
    }

    /**
     * validateFields checks the untrimmed text, so a field that holds only spaces passes
     * validation and is sent as an empty string.
     */
    private String getTrimmedText(EditText etContent) {
        return etContent.getText().toString().trim();
    }

    /**
     * Stops at the first empty field, shows a single toast and returns false; it returns true only
     * when all four fields have text.
     */
    private boolean validateFields() {
        for (Map.Entry<TextView, TextView> entry: labelEditMap.entrySet()) {
            if (StringUtils.isEmpty(entry.getValue().getText().toString())) {
                showToast("请完善内容");
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public String getTitleText() {
        return "开票信息";
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public String getRightText() {
        return "开票记录";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initData() {

        // The id is passed as a number rather than an R constant.
        ImageZoomAnimator.bind(getActivity(), findViewById(2131296964));

        labelEditMap.put(tvTitleType, etContentType);
        labelEditMap.put(tvTitleTitle, etContentTitle);
        labelEditMap.put(tvTitleContent, etContentContent);
        labelEditMap.put(tvTitleEmail, etContentEmail);


        // The type and content fields cannot be typed in, yet validateFields still requires them
        // to be non-empty.
        InputUtils.setEditable(false, new EditText[]{etContentType, etContentContent});
    }

    @Override
    protected void initViews() {

    }

    /**
     * Runs on the main thread when the event is delivered. Only type 1 closes the screen; other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(RefreshEvent2 event) {
        if (event.getType() == 1) {
            closeActivity();
        }
    }

    @OnClick({R.id.btn, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // drawInvoice is called only after every field has passed validation.
                if (validateFields()) {
                    drawInvoice();
                }
                break;
            case R.id.tv_right_text:
                openActivity(InvoiceRecordActivity.class);
                break;
        }
    }
}
