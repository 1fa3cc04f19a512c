package com.bribeno.ecarseller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J37-J39: plate registration, its records, deregistration. */
@RunWith(RobolectricTestRunner.class)
public class PlateJobsTest extends AppTestSupport {

    /** Opens a Sales tool of the main screen. */
    private <T extends Activity> T salesTool(int tool) throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_sales).performClick();
        waitFor(() -> main.findViewById(tool) != null && main.findViewById(tool).getVisibility() == View.VISIBLE);
        main.findViewById(tool).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main);
    }

    /** The form row with this title. */
    private static View row(Activity form, String title) {
        RecyclerView list = (RecyclerView) form.findViewById(R.id.rl_txt);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView left = list.getChildAt(i).findViewById(R.id.tv_left);
            if (left != null && left.getText().toString().startsWith(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void type(Activity form, String title, String text) {
        ((EditText) row(form, title).findViewById(R.id.tv_right)).setText(text);
    }

    private static String value(Activity form, String title) {
        return ((EditText) row(form, title).findViewById(R.id.tv_right)).getText().toString();
    }

    /** Picks a photo from the gallery for the tile at this position and waits for its upload. */
    private void pickPhoto(Activity form, int position) throws Exception {
        final int before = uploads();
        RecyclerView grid = (RecyclerView) form.findViewById(R.id.rl_record);
        settle();
        grid.getChildAt(position).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册选择
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream o = new FileOutputStream(photo)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> uploads() > before);
    }

    /** Lets a frame pass, so lists redrawn after an answer are laid out again. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private int uploads() {
        return server.data().seed.has("plateUploads") ? server.data().seed.getAsJsonArray("plateUploads").size() : 0;
    }

    /** Signs on the signature screen the form opens and waits for the signature's upload. */
    private void sign(Activity form) throws Exception {
        final int before = uploads();
        form.findViewById(R.id.rl_sign).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity pad = follow(form);
        View hand = pad.findViewById(R.id.hw);
        long t = SystemClock.uptimeMillis();
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        pad.findViewById(R.id.tv_cofirm).performClick();
        waitFor(() -> uploads() > before);
    }

    private static void choose(Activity form, String title, String option) throws Exception {
        row(form, title).findViewById(R.id.tv_right).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), option));
    }

    @Test
    public void scratch() throws Exception {
        final ApplyRegisterActivity form = salesTool(R.id.tv_manage_tool_2);
        waitFor(() -> !server.data().seed.getAsJsonArray("plateApplications").isJsonNull());
        RecyclerView list = (RecyclerView) form.findViewById(R.id.rl_txt);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView left = list.getChildAt(i).findViewById(R.id.tv_left);
            System.out.println("ROW " + i + " " + (left == null ? "header" : left.getText()));
        }
        type(form, "整车编码", "LYD2024060100001");
        row(form, "整车编码").findViewById(R.id.tv_icon).performClick();
        waitFor(() -> "雅迪".equals(value(form, "车辆品牌")));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("COLOR " + value(form, "车辆颜色") + " " + value(form, "电机编码"));
        choose(form, "使用性质", "非营运");
        choose(form, "车辆用途", "自用");
        row(form, "证件号码").findViewById(R.id.tv_icon).performClick();
        Intent ocr = shadowOf(form).getNextStartedActivityForResult().intent;
        System.out.println("OCR " + ocr.getComponent());
        shadowOf(form).receiveResult(ocr, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("recognizeIDCard"));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        type(form, "证件号码", "330106199203031234");
        type(form, "证件姓名", "赵先生");
        type(form, "电话号码", "13500000003");
        type(form, "户籍地址", "浙江省杭州市西湖区文三路400号");
        type(form, "居住地址", "浙江省杭州市西湖区文三路400号");
        RecyclerView grid = (RecyclerView) form.findViewById(R.id.rl_record);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("TILE " + i + " " + ((TextView) grid.getChildAt(i).findViewById(R.id.tv_apply_img_need)).getText());
        }
        System.out.println("UPLOADS " + uploads());
        for (int i : new int[]{0, 2, 3, 4, 5, 6, 8}) {
            pickPhoto(form, i);
        }
        sign(form);
        System.out.println("UPLOADS " + uploads());
        ((android.widget.CheckBox) form.findViewById(R.id.cb_protocol)).setChecked(true);
        form.findViewById(R.id.btn_submit).performClick();
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> form.isFinishing());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("APPS " + server.data().seed.get("plateApplications"));
    }
}
