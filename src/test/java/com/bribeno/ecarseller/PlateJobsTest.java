/*
 * Drives the plate jobs of the Sales tab end to end: applying for a plate, resubmitting an
 * application a reviewer returned, and deregistering a registered plate. Forms are reached through
 * salesTool and open. Their fields are found by row title in the rl_txt list, so row, type, value
 * and choose see only rows currently laid out, which is why most steps settle first. Photo picks
 * and signatures are awaited by counting plateUploads in the seed data. Each test ends by reading
 * the application or record the server stored there.
 */
package com.bribeno.ecarseller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyCancelRecordActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyQueryActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyRegisterActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Plate registration, its records, deregistration. */
@RunWith(RobolectricTestRunner.class)
public class PlateJobsTest extends AppTestSupport {

    @Before
    public void grantPermissions() {
        // The photo and signature screens ask for these; the seller has allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens a Sales tool of the main screen. */
    private <T extends Activity> T salesTool(int tool) throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_sales).performClick();
        // The tool buttons live in the Sales tab, which shows only after the tab click has been
        // handled, so the wait checks both presence and visibility.
        waitFor(() -> main.findViewById(tool) != null && main.findViewById(tool).getVisibility() == View.VISIBLE);
        main.findViewById(tool).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return open(main);
    }

    /** Opens the screen this one started last, passing over permission requests. */
    private static <T extends Activity> T open(Activity from) throws Exception {
        return follow(from);
    }

    /** The next screen this one started, passing over permission requests; null when none. */
    private static Intent nextScreen(Activity from) {
        // Each read consumes the intent, so a later call only sees later starts. The loop ends
        // either on an intent naming a component or on an empty queue, giving null.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Taps a view once the clicks before it have settled. */
    private static void tap(Activity screen, int id) {
        settle();
        screen.findViewById(id).performClick();
    }

    /** The form row with this title. */
    private static View row(Activity form, String title) {
        RecyclerView list = (RecyclerView) form.findViewById(R.id.rl_txt);
        // Only rows laid out right now are children of the RecyclerView, so a row scrolled out of
        // view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView left = list.getChildAt(i).findViewById(R.id.tv_left);
            // A prefix match, so a row whose title has more text after the given one also matches.
            if (left != null && left.getText().toString().startsWith(title)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test with the missing title rather than handing null to the caller.
        throw new AssertionError("no row " + title);
    }

    private static void type(Activity form, String title, String text) {
        settle();
        ((EditText) row(form, title).findViewById(R.id.tv_right)).setText(text);
    }

    private static String value(Activity form, String title) {
        return ((EditText) row(form, title).findViewById(R.id.tv_right)).getText().toString();
    }

    /** Picks a photo from the gallery for the tile at this position and waits for its upload. */
    private void pickPhoto(Activity form, int position) throws Exception {
        // Uploads are counted before the click so that the wait below only passes on this photo's
        // own upload.
        final int before = uploads();
        RecyclerView grid = (RecyclerView) form.findViewById(R.id.rl_record);
        settle();
        grid.getChildAt(position).performClick();
        // Tapping a tile first brings up a chooser dialog; the gallery answer is given once it
        // shows.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        answerGalleryWithPhoto(form);
        // Drains every started intent so that later peeks at the next started screen are not
        // misled by the gallery's.
        while (shadowOf(form).getNextStartedActivity() != null) {
            // the gallery's start, answered above
        }
        waitFor(() -> uploads() > before);
    }

    /** Lets a frame pass, so lists redrawn after an answer are laid out again. */
    private static void settle() {
        // Running 100 ms of main-looper time delivers every message due in that span, such as
        // layout passes and posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private int uploads() {
        // Reads 0 while the seed has no plateUploads array, before anything was uploaded.
        return server.data().seed.has("plateUploads") ? server.data().seed.getAsJsonArray("plateUploads").size() : 0;
    }

    /** Signs on the signature screen the form opens and waits for the signature's upload. */
    private void sign(Activity form) throws Exception {
        final int before = uploads();
        form.findViewById(R.id.rl_sign).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity pad = open(form);
        View hand = pad.findViewById(R.id.hw);
        long t = SystemClock.uptimeMillis();
        // One stroke of three touch events 10 ms apart, from (10,10) through (60,40) to (90,50),
        // is drawn on the hw view before confirming.
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        hand.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        pad.findViewById(R.id.tv_cofirm).performClick();
        // Passes once the signature image has raised the upload count.
        waitFor(() -> uploads() > before);
    }

    private static void choose(Activity form, String title, String option) throws Exception {
        row(form, title).findViewById(R.id.tv_right).performClick();
        // Tapping the field opens a picker dialog; the wait lasts until the option's text has been
        // clicked in it.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), option));
    }

    /** What a tester does by hand: POST stub/registerPlater/check (see PlateHandlers). */
    private void review(String id, String status, String reason) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "stub/registerPlater/check").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body sets the application's status and reason. The reason is URL-encoded as UTF-8
        // because it holds Chinese text. Asking for the response code sends the request.
        c.getOutputStream().write(("registerBrandId=" + id + "&status=" + status + "&checkFail=" + java.net.URLEncoder.encode(reason, "UTF-8")).getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    /** Fills the register form as a seller does: vehicle by its number, selectors, owner by hand. */
    private void fillForm(Activity form, String vin, String phone) throws Exception {
        type(form, "整车编码", vin);
        // Querying the vehicle code fills the vehicle fields from the server, so the wait checks
        // that the brand field has been filled in.
        row(form, "整车编码").findViewById(R.id.tv_icon).performClick(); // 查询
        waitFor(() -> "雅迪".equals(value(form, "车辆品牌")));
        choose(form, "使用性质", "非营运");
        choose(form, "车辆用途", "自用");
        type(form, "证件号码", "330106199203031234");
        type(form, "证件姓名", "赵先生");
        type(form, "电话号码", phone);
        type(form, "户籍地址", "浙江省杭州市西湖区文三路400号");
        type(form, "居住地址", "浙江省杭州市西湖区文三路400号");
    }

    private static void submit(Activity form) throws Exception {
        ((CheckBox) form.findViewById(R.id.cb_protocol)).setChecked(true);
        // Submitting asks for confirmation in a dialog, which the next line confirms with its 确定
        // button.
        tap(form, R.id.btn_submit);
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
    }

    private JsonObject application(String vin) {
        for (JsonElement e : server.data().seed.getAsJsonArray("plateApplications")) {
            // Returns the first stored application with this vehicle code, or null when none has
            // it.
            if (vin.equals(e.getAsJsonObject().get("ebikeVehicleCoding").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void applyForAPlateFromTheSalesTools() throws Exception {
        final ApplyRegisterActivity form = salesTool(R.id.tv_manage_tool_2);
        settle();
        // The ID card photo carries no QR code, so the OCR recognises nothing and the seller types the owner's fields.
        row(form, "证件号码").findViewById(R.id.tv_icon).performClick();
        // The OCR screen is started for a result, which the next line hands back with RESULT_OK.
        Intent ocr = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(ocr, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        waitFor(() -> "recognizeIDCard,errornothing recognised in the picture".equals(ShadowToast.getTextOfLatestToast()));
        fillForm(form, "LYD2024060100001", "13500000003");
        waitFor(() -> uploads() == 1); // the certificate's picture came with the query
        // Seven tiles are picked here. With the certificate picture from the query that makes
        // eight photos, and the signature brings it to the nine images asserted below.
        for (int tile : new int[]{0, 2, 3, 4, 5, 6, 8}) {
            pickPhoto(form, tile);
        }
        sign(form);
        submit(form);
        waitFor(form::isFinishing);
        JsonObject sent = application("LYD2024060100001");
        assertEquals("赵先生", sent.get("brandReceiver").getAsString());
        assertEquals("0", sent.get("status").getAsString());
        // The motor number was never typed: it came from the vehicle query.
        assertEquals("DJ20240601001", sent.get("ebikeMotorNo").getAsString());
        assertEquals(9, sent.getAsJsonArray("imgObj").size()); // 8 photos and the signature
    }

    @Test
    public void registerFormNamesWhatIsMissing() throws Exception {
        final ApplyRegisterActivity form = salesTool(R.id.tv_manage_tool_2);
        settle();
        // The toasts show the checks running in order: all fields filled, phone number, protocol
        // ticked, then pictures. Each refusal stops the submission.
        tap(form, R.id.btn_submit);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        // A ten-digit phone number gets past the first check only to fail the phone check.
        fillForm(form, "LYD2024060100001", "1350000000");
        tap(form, R.id.btn_submit);
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        type(form, "电话号码", "13500000003");
        tap(form, R.id.btn_submit);
        assertEquals("请阅读并同意《用户服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(form, R.id.btn_submit);
        assertEquals("请完善图片信息", ShadowToast.getTextOfLatestToast());
        // No application was added: the seed still holds its two.
        assertEquals(2, server.data().seed.getAsJsonArray("plateApplications").size());
    }

    @Test
    public void resubmitAReturnedApplication() throws Exception {
        // Status -1 with a reason returns application 2 to the seller before the records screen
        // loads.
        review("2", "-1", "身份证照片不清晰");
        final Activity records = salesTool(R.id.tv_manage_tool_5);
        final RecyclerView list = (RecyclerView) records.findViewById(R.id.pullload_recyclerView);
        // Both seeded applications must be in the adapter before the rows are read.
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        settle();
        View newest = list.getChildAt(0);
        // Row 0 is expected to be application 2, recognised by the name its tv_states view shows.
        assertEquals("孙女士", ((TextView) newest.findViewById(R.id.tv_states)).getText().toString());
        newest.findViewById(R.id.tv_detail).performClick();
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        final Activity result = open(records);
        assertEquals("拒绝原因：身份证照片不清晰", ((TextView) result.findViewById(R.id.tv_msg1)).getText().toString());
        result.findViewById(R.id.btn_left).performClick(); // 前往修改信息
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        // The edit form opens filled from the returned application, with its vehicle code already
        // in place.
        final ApplyRegisterActivity form = open(result);
        settle();
        assertEquals("LYD2024060100002", value(form, "整车编码"));
        type(form, "居住地址", "浙江省杭州市西湖区文三路600号");
        // Only the signature is redone; no photo is picked again before submitting.
        sign(form);
        submit(form);
        waitFor(form::isFinishing);
        JsonObject again = application("LYD2024060100002");
        // Resubmitting sets the status back to 0 and registerFlag to 2, and stores the changed
        // address.
        assertEquals("0", again.get("status").getAsString());
        assertEquals("2", again.get("registerFlag").getAsString());
        assertEquals("浙江省杭州市西湖区文三路600号", again.get("liveAddress").getAsString());
    }

    /** From the deregistration screen: the plate's query, then the registry's data on the check screen. */
    private Activity deregistrationForm(int button, String plate) throws Exception {
        // Tool 3 opens the deregistration type screen; the button passed in picks which kind is
        // started.
        final Activity type = salesTool(R.id.tv_manage_tool_3);
        type.findViewById(button).performClick();
        waitFor(() -> shadowOf(type).peekNextStartedActivity() != null);
        final Activity query = open(type);
        ((EditText) query.findViewById(R.id.et_content_plate_no)).setText(plate);
        query.findViewById(R.id.btn).performClick();
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        // This screen shows the registry's data for the plate, and its submit leads on to the
        // form.
        final Activity original = open(query);
        original.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(original).peekNextStartedActivity() != null);
        Activity form = open(original);
        settle();
        return form;
    }

    @Test
    public void deregisterAPlate() throws Exception {
        final Activity form = deregistrationForm(R.id.tv_battery_name, "杭A12345");
        // The form arrives filled from the registry, owner and motor number included.
        assertEquals("王女士", value(form, "证件姓名"));
        assertEquals("DJ20240501001", value(form, "电机编码"));
        RecyclerView grid = (RecyclerView) form.findViewById(R.id.rl_record);
        // The count is read afresh each round, so each tile laid out in the grid gets a photo.
        for (int tile = 0; tile < grid.getChildCount(); tile++) {
            pickPhoto(form, tile);
        }
        sign(form);
        submit(form);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity result = open(form);
        // The result screen shows the plate on btn_right.
        assertEquals("杭A12345", ((TextView) result.findViewById(R.id.btn_right)).getText().toString());
        assertEquals("您的车牌号已完成注销登记，感谢您的使用，祝您生活愉快！", ((TextView) result.findViewById(R.id.tv_msg_1)).getText().toString());

        // A second attempt: the registry no longer holds the plate and says so.
        final Activity query = Robolectric.buildActivity(ApplyQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_content_plate_no)).setText("杭A12345");
        // A fresh query screen, built directly without the sales flow, checks what the registry
        // now says about the plate.
        query.findViewById(R.id.btn).performClick();
        waitFor(() -> "该车牌已注销登记".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal opens no further screen.
        assertNull(nextScreen(query));

        final Activity records = Robolectric.buildActivity(ApplyCancelRecordActivity.class).setup().get();
        final RecyclerView done = (RecyclerView) records.findViewById(R.id.pullload_recyclerView);
        waitFor(() -> {
            // Settling inside the wait gives the list a layout pass between polls, since its
            // children appear only once laid out.
            settle();
            return done.getChildCount() >= 1;
        });
        // The record of this deregistration is the first row.
        assertEquals("车牌号码：杭A12345", ((TextView) done.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void deregistrationNeedsItsPhotosAndAKnownPlate() throws Exception {
        // btn_auto_cancel picks the other kind of deregistration, for a second seeded plate.
        Activity form = deregistrationForm(R.id.btn_auto_cancel, "杭B67890");
        assertEquals("陈先生", value(form, "证件姓名"));
        // The fields are already filled from the registry, so the first refusal concerns the
        // protocol box, and the next the missing photos.
        tap(form, R.id.btn_submit);
        assertEquals("请阅读并同意《用户服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_protocol)).setChecked(true);
        tap(form, R.id.btn_submit);
        assertEquals("请完善图片信息", ShadowToast.getTextOfLatestToast());

        // A plate the registry does not hold opens nothing.
        final Activity query = Robolectric.buildActivity(ApplyQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.et_content_plate_no)).setText("杭Z00000");
        query.findViewById(R.id.btn).performClick();
        // Waits until no dialog is showing, taking that as the query's answer having come back.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextScreen(query));
        // The record list still holds its two entries: nothing was deregistered.
        assertEquals(2, server.data().seed.getAsJsonArray("registerRecords").size());
    }
}
