package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.erp.ERPServiceBuyActivity;
import com.bribeno.ecarseller.ui.activity.erp.ErpOutOrderListActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.PreRecordedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** U3 (vehicle codes and service sets) and U8 (pre-record a vehicle from a certificate scan). */
@RunWith(RobolectricTestRunner.class)
public class ErpCodeJobsTest extends AppTestSupport {

    private static List<String> rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.pullload_recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView num = rv.getChildAt(i).findViewById(R.id.tv_num);
            TextView btn = rv.getChildAt(i).findViewById(R.id.tv_btn);
            if (num != null) out.add(num.getText() + "|" + (btn.getVisibility() == View.VISIBLE ? btn.getText() : "-"));
        }
        return out;
    }

    private static View button(Activity list, String code) {
        RecyclerView rv = list.findViewById(R.id.pullload_recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView num = rv.getChildAt(i).findViewById(R.id.tv_num);
            if (num != null && num.getText().toString().endsWith(code)) return rv.getChildAt(i).findViewById(R.id.tv_btn);
        }
        return null;
    }

    @Test
    public void scratch() throws Exception {
        MainActivity main = signIn();
        main.startActivity3(ErpOutOrderListActivity.class);
        final Activity list = follow(main);
        waitFor(() -> rows(list).size() == 3);
        System.out.println("ROWS " + rows(list) + " toast=" + ShadowToast.getTextOfLatestToast());
        EditText search = list.findViewById(R.id.et_search_2);
        search.setText("lyd");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).size() == 2);
        System.out.println("SEARCH " + rows(list));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).size() == 3);
        button(list, "LYD2024050100011").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog qr = ShadowDialog.getLatestDialog();
        System.out.println("QR " + qr + " " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        clickText(qr, "确定");
        button(list, "LYD2024050300031").performClick();
        Activity collect = follow(list);
        waitFor(() -> ((android.widget.ImageView) collect.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        System.out.println("COLLECT " + ((TextView) collect.findViewById(R.id.tv_amount)).getText());
        button(list, "AM2024050200021").performClick();
        Activity pay = follow(list);
        System.out.println("PAY " + pay.getClass() + " " + ((TextView) pay.findViewById(R.id.tv_money)).getText());
        pay.findViewById(R.id.rb_ali).performClick();
        com.bribeno.ecarseller.util.DialogHelper.lastClickTime = 0;
        pay.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        System.out.println("ORDERS " + server.data().seed.get("erpCodeOrders") + " finishing=" + pay.isFinishing());
        waitFor(() -> true);
        pay.findViewById(R.id.rb_wechat).performClick();
        com.bribeno.ecarseller.util.DialogHelper.lastClickTime = 0;
        pay.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> true);
        System.out.println("WX toast " + ShadowToast.getTextOfLatestToast());

        ERPServiceBuyActivity.startWithBuyType(main, "1");
        Activity buy = follow(main);
        android.widget.LinearLayout choice = buy.findViewById(R.id.ll_choice);
        waitFor(() -> choice.getChildCount() == 2);
        System.out.println("SETS " + ((TextView) buy.findViewById(R.id.tv_all_money)).getText());
        choice.getChildAt(1).performClick();
        System.out.println("SETS2 " + ((TextView) buy.findViewById(R.id.tv_all_money)).getText());
        waitFor(() -> true);
        buy.findViewById(R.id.tv_pay).performClick();
        Activity pay2 = follow(buy);
        pay2.findViewById(R.id.rb_ali).performClick();
        com.bribeno.ecarseller.util.DialogHelper.lastClickTime = 0;
        pay2.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> server.data().seed.getAsJsonArray("erpCodeOrders").size() == 2);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        System.out.println("ORDERS " + server.data().seed.get("erpCodeOrders") + " finishing=" + buy.isFinishing());
    }

    private static View row(Activity form, String title) {
        RecyclerView list = (RecyclerView) form.findViewById(R.id.rl_txt);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView left = list.getChildAt(i).findViewById(R.id.tv_left);
            if (left != null && left.getText().toString().startsWith(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    private static String value(Activity form, String title) {
        return ((EditText) row(form, title).findViewById(R.id.tv_right)).getText().toString();
    }

    @Test
    public void scratch8() throws Exception {
        MainActivity main = signIn();
        PreRecordedActivity.start(main, true);
        final Activity form = follow(main);
        System.out.println("TITLE " + ((TextView) form.findViewById(R.id.fragment_title_layout_text)).getText());
        waitFor(() -> true);
        form.findViewById(R.id.rb_all).performClick();
        android.content.Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        System.out.println("SCAN " + scan);
        android.content.Intent result = new android.content.Intent().putExtra("codedContent", "HGZ2024060100002");
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, result);
        waitFor(() -> "雅迪".equals(value(form, "车辆品牌")));
        System.out.println("FORM " + value(form, "整车编码") + " " + value(form, "车辆型号") + " " + value(form, "车辆颜色") + " " + value(form, "电机编码"));
        row(form, "使用性质").findViewById(R.id.tv_right).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "非营运"));
        row(form, "车辆用途").findViewById(R.id.tv_right).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "自用"));
        waitFor(() -> true);
        form.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "跳转"));
        final Activity list = follow(form);
        waitFor(() -> rows(list).size() == 4);
        System.out.println("ROWS " + rows(list) + " " + server.data().seed.getAsJsonArray("erpCodes").get(3));
    }
}
