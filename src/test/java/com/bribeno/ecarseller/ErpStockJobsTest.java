/*
 * Robolectric tests for the ERP stock screens: intake by certificate scan with photos, the
 * archive's drill-down from brand to model, colour and VIN, the two-step intake by vehicle code
 * with owner data and a QR result, and the quick stock-in switch. Every tap idles the main looper
 * 100 ms before and after the click, and open() pairs a tap with follow(). row() forces a layout
 * so that list children exist. busy() reads LoadingDialog's static "loading" field to tell when a
 * server call has ended. Results are checked against the seed's "erpStockVehicles" and
 * "erpStockSettings".
 */
package com.bribeno.ecarseller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribeno.ecarseller.ocr.TempPictureFile;
import com.bribeno.ecarseller.ui.activity.erp.ERPInManageOldActivity;
import com.bribeno.ecarseller.ui.activity.erp.ERPStockManageActivity;
import com.bribeno.ecarseller.ui.activity.erp.tl.ERPStockManageTLActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ERP stock intake, the vehicle archive and the Tongling-code intake. */
@RunWith(RobolectricTestRunner.class)
public class ErpStockJobsTest extends AppTestSupport {

    @Before
    public void grantPermissions() throws Exception {
        // Granted before each test so that the scan and photo paths find camera and storage
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void stockIntakeScansTheCertificateAndPutsTheVehicleInStock() throws Exception {
        Activity hub = hub();
        // the service set is not bought: the banner offers to open it
        waitFor(() -> "开通服务登记上牌更方便".equals(text(hub, R.id.tv_status)));
        assertEquals("立即开通", text(hub, R.id.tv_action));
        Activity in = open(hub, R.id.tv_stock);
        // The certificate fills the VIN, factory and colour on the intake form.
        scan(in, "HGZ2024070100011");
        waitFor(() -> "LXA2024070100011".equals(text(in, R.id.et_content_vin)));
        assertEquals("新大洲", text(in, R.id.et_content_factory));
        assertEquals("白色", text(in, R.id.et_content_color));
        // The 45° photo is taken on the intake form itself. The photo screen lists three rows, and
        // only the first two are filled before saving closes it.
        pickPhoto(in, in.findViewById(R.id.iv_right45));
        // the intake photos: both required rows
        Activity photos = open(in, R.id.tv_upload_img);
        RecyclerView rows = (RecyclerView) photos.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        pickPhoto(photos, row(rows, 0).findViewById(R.id.iv_right));
        pickPhoto(photos, row(rows, 1).findViewById(R.id.iv_right));
        tap(photos, R.id.btn_ok);
        assertTrue(photos.isFinishing());
        // btn asks for confirmation. Once confirm() clicks its right button, the server stores the
        // vehicle with useStatus "0", model XD-3, a code starting "ZC" and two images, and the
        // intake form closes.
        tap(in, R.id.btn);
        confirm();
        waitFor(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(in.isFinishing());
        JsonObject car = vehicle("LXA2024070100011");
        assertEquals("0", car.get("useStatus").getAsString());
        assertEquals("XD-3", car.get("model").getAsString());
        assertTrue(car.get("code").getAsString().startsWith("ZC"));
        assertEquals(2, car.getAsJsonArray("images").size());
        // the archive of the stock now counts it under its brand
        Activity brands = open(open(hub, R.id.tv_receive), R.id.btn_stock);
        assertEquals("车辆品牌：新大洲 已登记 1", rowText(brands, 1, R.id.tv_brand, R.id.tv_info));
    }

    @Test
    public void archiveDrillsDownSoldAndStockedVehicles() throws Exception {
        Activity files = open(hub(), R.id.tv_receive);
        // The sold archive lists two brands. The stock side is then followed down one row at a
        // time: brand, model, colour, and finally the VIN list with a single vehicle.
        Activity sold = open(files, R.id.btn_sale);
        assertEquals("车辆品牌：爱玛 已登记 1", rowText(sold, 0, R.id.tv_brand, R.id.tv_info));
        assertEquals("车辆品牌：新大洲 已登记 1", rowText(sold, 1, R.id.tv_brand, R.id.tv_info));
        Activity models = openRow(open(files, R.id.btn_stock), 0);
        assertEquals("车辆型号：爱玛-AM-6 已登记 1", rowText(models, 0, R.id.tv_title, R.id.tv_info));
        Activity colors = openRow(models, 0);
        assertEquals("车辆型号：爱玛-AM-6-红色 已登记 1", rowText(colors, 0, R.id.tv_brand, R.id.tv_info));
        Activity vins = openRow(colors, 0);
        assertEquals("整车编码：ZC2024061500001", rowText(vins, 0, R.id.tv_title));
        assertEquals(1, ((BaseQuickAdapter) list(vins).getAdapter()).getData().size());
    }

    @Test
    public void tonglingIntakeTakesVehicleOwnerAndPhotosThenShowsTheQr() throws Exception {
        MainActivity main = signIn();
        ERPStockManageTLActivity.start(main);
        Activity hub = follow(main);
        Activity step1 = open(hub, R.id.btn_in);
        // Waits for the loading call that fetches the serial number to end before scanning.
        waitFor(() -> !busy()); // the serial number
        scan(step1, "LAM2024070100013");
        // this screen's fields carry the other build's ids: model is et_phone, company et_content_vin_new
        waitFor(() -> "AM-6".equals(text(step1, R.id.et_phone)));
        assertEquals("爱玛科技集团股份有限公司", text(step1, R.id.et_content_vin_new));
        Activity step2 = open(step1, R.id.btn_ok);
        // the ID card is photographed, but nothing can be read off it: the seller types
        tap(step2, R.id.tv_scan);
        // A few bytes are written to TempPictureFile's path before the OCR result is answered with
        // contentType "IDCardFront", so that the screen finds a picture there. The screen still
        // reports that it cannot read the card.
        Intent ocr = shadowOf(step2).getNextStartedActivityForResult().intent;
        try (FileOutputStream o = new FileOutputStream(TempPictureFile.getTempPicFile(step2))) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(step2).receiveResult(ocr, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        waitFor(() -> "未能识别证件信息，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
        typeOwner(step2, "13900000009");
        // The area chooser confirmed in typeOwner fills etContentAddressLive.
        assertEquals("安徽省铜陵市市辖区", text(step2, R.id.etContentAddressLive));
        Activity photos = open(step2, R.id.btn_ok);
        RecyclerView rows = (RecyclerView) photos.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        pickPhoto(photos, row(rows, 0).findViewById(R.id.iv_right));
        pickPhoto(photos, row(rows, 1).findViewById(R.id.iv_right));
        tap(photos, R.id.btn_ok);
        // Confirming the photos saves the vehicle, and an AlertDialog titled with the VIN then
        // shows its QR.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        // the QR of the new vehicle code, titled with the VIN
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "LAM2024070100013".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        // The stored vehicle carries the typed owner, source "addErpTl", two images and a qrCode
        // string over 100 characters. Confirming the QR closes all three intake screens.
        JsonObject car = vehicle("LAM2024070100013");
        assertEquals("王小明", car.get("ownerName").getAsString());
        assertEquals("addErpTl", car.get("source").getAsString());
        assertEquals(2, car.getAsJsonArray("images").size());
        assertTrue(car.get("qrCode").getAsString().length() > 100);
        assertTrue(clickText(ShadowAlertDialog.getLatestAlertDialog(), "确定"));
        waitFor(() -> photos.isFinishing() && step1.isFinishing() && step2.isFinishing());
        // the hub's code list shows the new code first, and its QR
        String code = car.get("code").getAsString();
        // The hub's code list opens through btn_out with the new code in the first row. Its
        // tv_qrcode button shows a dialog titled with that code.
        Activity codes = open(hub, R.id.btn_out);
        assertEquals("整车编码：" + code, rowText(codes, 0, R.id.tv_code));
        row(list(codes), 0).findViewById(R.id.tv_qrcode).performClick();
        waitFor(() -> code.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
    }

    @Test
    public void refusesAnUnknownCertificateAMissingPhotoAndAVehicleInStockAlready() throws Exception {
        Activity in = open(hub(), R.id.tv_stock);
        // An unknown certificate leaves the VIN empty.
        scan(in, "HGZ2099000000000");
        waitFor(() -> "未查询到该车辆的合格证信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(in, R.id.et_content_vin));
        // HGZ2024061500001 resolves to LAM2024061500001, a vehicle already in stock.
        scan(in, "HGZ2024061500001");
        waitFor(() -> "LAM2024061500001".equals(text(in, R.id.et_content_vin)));
        // without the 45° photo the form stops before the confirmation (its message is a hidden string)
        tap(in, R.id.btn);
        // No toast text and no showing dialog: the expression gives "dialog" only when the latest
        // dialog exists and is showing.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().isShowing() ? "dialog" : null);
        pickPhoto(in, in.findViewById(R.id.iv_right45));
        tap(in, R.id.btn);
        // After the photo is added, the confirmation is reached, and the server refuses the
        // duplicate. erpStockVehicles keeps three entries.
        confirm();
        waitFor(() -> "该车辆已入库".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server.data().seed.getAsJsonArray("erpStockVehicles").size());
    }

    @Test
    public void quickStockInSwitchTurnsOnAndOffWhileTheIntakeToggleSendsAHiddenState() throws Exception {
        MainActivity main = signIn();
        // The old intake form is built directly with "hasEasy" set, and iv_ScanInput opens the
        // quick stock-in screen.
        Intent old = new Intent(main, ERPInManageOldActivity.class).putExtra("hasEasy", true);
        Activity form = Robolectric.buildActivity(ERPInManageOldActivity.class, old).setup().get();
        tap(form, R.id.iv_ScanInput);
        Activity quick = follow(form);
        // the switch shows the state once the server has taken it
        tap(quick, R.id.iv);
        waitFor(() -> shows(quick, R.drawable.switch_open));
        assertEquals("Y", settings().get("quick").getAsString());
        tap(quick, R.id.iv);
        waitFor(() -> shows(quick, R.drawable.switch_close));
        assertEquals("N", settings().get("quick").getAsString());
        // the intake screen's own toggle sends "" (a hidden string) and the server refuses it
        ERPStockManageActivity.start(main, true);
        Activity in = open(follow(main), R.id.tv_stock);
        waitFor(() -> !busy());
        // After the refusal the stored setting stays "N".
        tap(in, R.id.tv_right);
        waitFor(() -> "快捷入库状态不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("N", settings().get("quick").getAsString());
    }

    @Test
    public void refusesAnEmptyVehicleAndAShortPhoneNumber() throws Exception {
        MainActivity main = signIn();
        ERPStockManageTLActivity.start(main);
        Activity hub = follow(main);
        Activity step1 = open(hub, R.id.btn_in);
        waitFor(() -> !busy());
        // An empty form is refused with 请完善入库信息.
        tap(step1, R.id.btn_ok);
        waitFor(() -> "请完善入库信息".equals(ShadowToast.getTextOfLatestToast()));
        scan(step1, "LAM2024070100014");
        waitFor(() -> "蓝色".equals(text(step1, R.id.et_content_color)));
        Activity step2 = open(step1, R.id.btn_ok);
        // A phone number of 10 digits is refused on step 2.
        typeOwner(step2, "1390000000");
        tap(step2, R.id.btn_ok);
        waitFor(() -> "请输入完整手机号码".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every recorded started activity and checks that none opened ErpInImgTLActivity.
        // Intents without a component are allowed.
        for (Intent started = shadowOf(step2).getNextStartedActivity(); started != null;
             started = shadowOf(step2).getNextStartedActivity()) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().endsWith("ErpInImgTLActivity"));
        }
    }

    // ---------------------------------------------------------------- helpers

    private static boolean shows(Activity quick, int drawable) {
        // Compares the resource id that iv's background drawable was created from.
        return shadowOf(quick.findViewById(R.id.iv).getBackground()).getCreatedFromResId() == drawable;
    }

    private JsonObject settings() {
        // The settings entry stored under key "2001".
        return server.data().seed.getAsJsonObject("erpStockSettings").getAsJsonObject("2001");
    }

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

    /**
     * Advances the paused main looper by 100 ms, running the posted and delayed tasks that fall
     * due in that time.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the scan button and answers the scanner with what it read. */
    private static void scan(Activity a, String code) {
        // On these stock screens the scanner is started from tv_scan.
        tap(a, R.id.tv_scan);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    /** Types the owner's ID number, name, this phone and addresses on the intake's step 2, and picks the area. */
    private static void typeOwner(Activity step2, String phone) throws Exception {
        // The field ids do not match their contents: the ID number goes into et_content_plate_no,
        // the name into et_seller_phone, and the two addresses into et_content_content and
        // et_content_email. ll_uc_manage_num_6 opens the area chooser, which is confirmed with 确定.
        type(step2, R.id.et_content_plate_no, "340702199001011234");
        type(step2, R.id.et_seller_phone, "王小明");
        type(step2, R.id.etContentPhone, phone);
        type(step2, R.id.et_content_content, "安徽省铜陵市铜官区长江路1号");
        type(step2, R.id.et_content_email, "人民路8号");
        tap(step2, R.id.ll_uc_manage_num_6);
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
    }

    /** Taps the view, chooses the gallery in the picker and answers it with a small photo. */
    private static void pickPhoto(Activity a, View view) throws Exception {
        settle();
        view.performClick();
        // The picker is an AlertDialog. Once it is showing, the base class answers the gallery,
        // and the wait on busy() lets the upload call end.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        answerGalleryWithPhoto(a);
        waitFor(() -> !busy());
    }

    /** Whether the loading indicator of a server call is up. */
    private static boolean busy() {
        try {
            // LoadingDialog keeps its dialog in a private static field "loading", and a non-null
            // value means a call is in progress. A missing field becomes an IllegalStateException,
            // so a test fails at once instead of waiting.
            java.lang.reflect.Field loading = LoadingDialog.class.getDeclaredField("loading");
            loading.setAccessible(true);
            return loading.get(null) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.pullload_recyclerView);
    }

    /** The texts of a list row's views, joined by a space, once the list has the row. */
    private static String rowText(Activity a, int index, int... ids) throws Exception {
        // Waits until the adapter holds more than index items. Called with no ids, it returns an
        // empty string, which openRow uses only to wait.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() > index);
        View row = row(list(a), index);
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString();
    }

    private static Activity openRow(Activity a, int index) throws Exception {
        rowText(a, index);
        settle();
        row(list(a), index).performClick();
        return follow(a);
    }

    private static View row(RecyclerView list, int index) {
        // measure(0, 0) followed by a fixed 480 × 4000 layout makes the RecyclerView create
        // children for rows within that height. getChildAt(index) matches the adapter position
        // only while the list is not scrolled.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(index);
    }

    /** Confirms the two-button dialog (its right button), whatever its buttons say. */
    private static void confirm() throws Exception {
        // Clickable TextViews are collected depth-first, so the last one is the right-hand button
        // in a left-to-right row. A dialog with none throws IndexOutOfBoundsException.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> buttons = new ArrayList<>();
        clickables(dialog.getWindow().getDecorView(), buttons);
        buttons.get(buttons.size() - 1).performClick();
    }

    private static void clickables(View view, List<View> into) {
        // Only clickable TextViews are collected. The method recurses into every ViewGroup child.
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
        // Finds a stock vehicle by "vin" and returns null when none matches.
        for (JsonElement e : server.data().seed.getAsJsonArray("erpStockVehicles")) {
            if (vin.equals(e.getAsJsonObject().get("vin").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
