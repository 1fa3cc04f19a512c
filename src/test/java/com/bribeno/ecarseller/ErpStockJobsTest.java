package com.bribeno.ecarseller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.erp.ERPStockManageActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U1, U2, U4: ERP stock intake, the vehicle archive and the Tongling-code intake. */
@RunWith(RobolectricTestRunner.class)
public class ErpStockJobsTest extends AppTestSupport {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void u1StockIntakeScansTheCertificateAndPutsTheVehicleInStock() throws Exception {
        Activity hub = hub();
        // the service set is not bought: the banner offers to open it
        waitFor(() -> "立即开通".equals(text(hub, R.id.tv_action)));
        assertEquals("开通服务登记上牌更方便", text(hub, R.id.tv_status));
        Activity in = open(hub, R.id.tv_stock);
        scan(in, "HGZ2024070100011");
        waitFor(() -> "LXA2024070100011".equals(text(in, R.id.et_content_vin)));
        assertEquals("新大洲", text(in, R.id.et_content_factory));
        assertEquals("白色", text(in, R.id.et_content_color));
        pickPhoto(in, in.findViewById(R.id.iv_right45));
        // the intake photos: both required rows
        Activity photos = open(in, R.id.tv_upload_img);
        RecyclerView rows = (RecyclerView) photos.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        pickPhoto(photos, row(rows, 0).findViewById(R.id.iv_right));
        pickPhoto(photos, row(rows, 1).findViewById(R.id.iv_right));
        tap(photos, R.id.btn_ok);
        assertTrue(photos.isFinishing());
        tap(in, R.id.btn);
        confirm();
        waitFor(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(in.isFinishing());
        JsonObject car = vehicle("LXA2024070100011");
        assertEquals("0", car.get("useStatus").getAsString());
        assertEquals("XD-3", car.get("model").getAsString());
        assertTrue(car.get("code").getAsString().startsWith("ZC"));
        assertEquals(2, car.getAsJsonArray("images").size());
    }

    // ---------------------------------------------------------------- helpers

    private Activity hub() throws Exception {
        MainActivity main = signIn();
        ERPStockManageActivity.start(main, false);
        return follow(main);
    }

    private static Activity open(Activity from, int id) throws Exception {
        tap(from, id);
        return follow(from);
    }

    private static void tap(Activity screen, int id) {
        settle();
        screen.findViewById(id).performClick();
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the scan button and answers the scanner with what it read. */
    private static void scan(Activity a, String code) {
        tap(a, R.id.tv_scan);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    /** Taps the view, chooses the gallery in the picker and answers it with a small photo. */
    private static void pickPhoto(Activity a, View view) throws Exception {
        settle();
        view.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream o = new FileOutputStream(photo)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> !busy());
    }

    /** Whether the loading indicator of a server call is up. */
    private static boolean busy() {
        try {
            java.lang.reflect.Field loading = LoadingDialog.class.getDeclaredField("loading");
            loading.setAccessible(true);
            return loading.get(null) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View row(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(index);
    }

    /** Confirms the two-button dialog (its right button), whatever its buttons say. */
    private static void confirm() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> buttons = new ArrayList<>();
        clickables(dialog.getWindow().getDecorView(), buttons);
        buttons.get(buttons.size() - 1).performClick();
    }

    private static void clickables(View view, List<View> into) {
        if (view instanceof TextView && view.hasOnClickListeners()) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickables(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private JsonObject vehicle(String vin) {
        for (JsonElement e : server.data().seed.getAsJsonArray("erpStockVehicles")) {
            if (vin.equals(e.getAsJsonObject().get("vin").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
