/*
 * Collects invoice details from four inputs, refuses to go on while any of them is blank, then
 * asks the server to create an invoice and opens the payment screen with the returned invoice id.
 * initData pairs each title label with its input in titleFieldMap, and validateInputs walks that
 * map. A click on the button runs validateInputs and then submitInvoice, while the right-hand text
 * opens the invoice record list. A ResultEvent with status 1 closes every activity.
 */
package com.bribeno.ecarseller.ui.activity.sale;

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
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.DrawInvoiceBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.base.UserSession;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceActivity extends SwipeBackActivity {


    @Bind(R.id.et_content_type)
    EditText etContentType;
    @Bind(R.id.et_content_title)
    EditText etContentTitle;
    @Bind(R.id.tv_title_type)
    TextView tvTitleType;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_title_content)
    TextView tvTitleContent;
    @Bind(R.id.tv_title_email)
    TextView tvTitleEmail;
    @Bind(R.id.et_content_content)
    EditText etContentContent;
    @Bind(R.id.et_content_email)
    EditText etContentEmail;

    /**
     * Keys are the title labels and values the inputs; only the values are read. HashMap order is
     * unspecified, but any blank input fails the same way, so the order does not matter. The map
     * stays empty until initData fills it, and an empty map passes validation.
     */
    private Map<TextView, TextView> titleFieldMap = new HashMap<>();


    /**
     * The values are trimmed before sending, and validateInputs checks the same trimmed text.
     */
    private void submitInvoice() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.drawInvoice(UserSession.getToken(), textOf(etContentType), textOf(etContentTitle), textOf(etContentContent), textOf(etContentEmail))
                .subscribe(new ResultSubscriber<DrawInvoiceBean>(getActivity()) {
                    @Override
                    protected void onSuccess(DrawInvoiceBean data) {
                        // The payment screen gets the invoice id from the response and a fixed
                        // money value of "100"; InvoicePayActivity refuses to pay when either is
                        // empty.
                        Intent intent = new Intent();
                        intent.putExtra("invoiceId", data.getData().getInvoiceId());
                        intent.putExtra("money", "100");
                        InvoiceActivity.this.startActivity2(intent, InvoicePayActivity.class);
                    }
                });
    }

    private String textOf(EditText editText) {
        // Trimming makes whitespace-only input count as empty, e.g. "  " becomes "".
        return editText.getText().toString().trim();
    }


    /**
     * Stops at the first input whose trimmed text is empty, shows a toast and returns false. For
     * example, an email of "  " trims to "", isEmpty is true, and nothing is submitted.
     */
    private boolean validateInputs() {
        Iterator<Map.Entry<TextView, TextView>> iterator = titleFieldMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<TextView, TextView> entry = iterator.next();
            if (StringUtils.isEmpty(entry.getValue().getText().toString().trim())) {
                showToast("请完善内容");
                return false;
            }
        }
        return true;
    }


    @OnClick({R.id.btn, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // submitInvoice runs only after every mapped input has passed the check.
                if (validateInputs())
                    submitInvoice();
                break;

            case R.id.tv_right:
                startActivity3(InvoiceRecordActivity.class);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return 2131427391;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        ViewHelper.hideKeyboardOnTouch(getActivity(), findViewById(2131296851));
        // These puts read the bound view fields, so binding must already have run. With unbound
        // fields all four puts would share the null key, leaving one entry with a null value that
        // validateInputs would then dereference.
        titleFieldMap.put(tvTitleType, etContentType);
        titleFieldMap.put(tvTitleTitle, etContentTitle);
        titleFieldMap.put(tvTitleContent, etContentContent);
        titleFieldMap.put(tvTitleEmail, etContentEmail);
        InputUtils.setEditable(false, new EditText[]{etContentType, etContentContent});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent baseEvent) {
        // Status 1 closes every activity through finishAllActivities; any other status is ignored
        // here.
        if (baseEvent.getStatus() == 1)
            finishAllActivities();
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    public String getRightText() {
        return "开票记录";
    }

    @Override
    public String getTitleText() {
        return "开票信息";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

}
