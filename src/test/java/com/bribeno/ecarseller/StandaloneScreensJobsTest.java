/*
 * Tests for screens opened straight from the signed-in main screen. Each test signs in through the
 * inherited signIn and opens one screen, either with open and follow or by building it from a
 * captured intent. It then drives the screen with clicks, typed text and faked picker results.
 * Finally it checks toasts, whether the screen finishes, its result intent and the account data
 * read back from the inherited server. settle advances the main looper between steps so that
 * posted work has run before anything is asserted.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.person.FeedBackActivity;
import com.bribeno.ecarseller.ui.activity.person.HeadPortraitActivity;
import com.bribeno.ecarseller.ui.activity.person.HelpActivity;
import com.bribeno.ecarseller.ui.activity.person.SNBillDetailActivity;
import com.bribeno.ecarseller.ui.activity.splash.BrandActivity;
import com.bribeno.ecarseller.ui.activity.splash.ChangeInfoActivity;
import com.bribeno.ecarseller.ui.activity.splash.ShopInfoActivity;
import com.bribeno.ecarseller.ui.fragment.HomeFragment;
import com.bribeno.ecarseller.util.ScanLauncher;
import com.bribeno.ecarseller.util.hw.Defined2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts, opened by plain intents with the app logged in. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneScreensJobsTest extends AppTestSupport {

    private static void settle() {
        // Runs the main-looper tasks due within 100 ms of simulated time, including delayed ones,
        // so the work a click posts is done before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        // The started intent is only queued by Robolectric; follow, from the base class, turns it
        // into the running activity, and the cast to T rests on the class passed in.
        from.startActivity(new Intent(from, screen));
        return follow(from);
    }

    /** A small picture file, as the gallery holds one. */
    private static File picture(int color) throws Exception {
        // 200 by 120 pixels so that width and height differ: the crop test reads the width to see
        // a quarter turn (200 becomes 120).
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // A real file on disk is needed because the screens receive it as a file Uri or a path.
        File file = File.createTempFile("gallery", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The next screen the activity opened, past permission requests. */
    private static Intent screenStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Queued intents with no component, such as permission requests, are skipped. The method
        // returns null once the queue is empty, and the feedback test reads that null as nothing
        // opened.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    private JsonObject store() {
        // The account is looked up again on every call, so each assertion sees the data as saved
        // at that moment.
        return server.data().accountByPhone("13800000001").getAsJsonObject("store");
    }

    @Test
    public void changeInfoSavesNameAndUploadedLogo() throws Exception {
        MainActivity main = signIn();
        ChangeInfoActivity info = open(main, ChangeInfoActivity.class);
        EditText name = (EditText) info.findViewById(R.id.et_content_shop_name);
        // The form is filled from loaded data, so editing before this would be overwritten.
        waitFor(() -> "城东电动车行".equals(name.getText().toString()));
        info.findViewById(R.id.iv_shop).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 1 of the choice dialog starts the gallery pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册选择
        // The pick request is taken from the queue so that receiveResult answers with its request
        // code.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // The blue picture comes back as the chosen image, which starts the logo upload.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(Color.BLUE))));
        // Taken right after the result, the latest dialog is the upload progress. Waiting for it
        // to close ensures the logo is uploaded before save is pressed.
        Dialog uploading = ShadowDialog.getLatestDialog(); // 上传中...
        waitFor(() -> !uploading.isShowing());
        name.setText("城东电动车行旗舰店");
        info.findViewById(R.id.btn_ok).performClick();
        waitFor(info::isFinishing);
        assertEquals("店铺信息修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("城东电动车行旗舰店", store().get("storeName").getAsString());
        // The saved logo is a URL, not the local file path.
        assertTrue(store().get("storeLogo").getAsString().startsWith("http"));
        // the app keeps the store's new name and logo for its other screens
        BaseApplication app = (BaseApplication) main.getApplication();
        assertEquals("城东电动车行旗舰店", app.getStoreName());
        assertEquals(store().get("storeLogo").getAsString(), app.getStoreLogo());
    }

    @Test
    public void headPortraitReturnsTheCroppedFile() throws Exception {
        MainActivity main = signIn();
        File photo = picture(Color.RED);
        // Started for a result so that the crop screen's setResult can be read back from its
        // shadow.
        main.startActivityForResult(new Intent(main, HeadPortraitActivity.class).putExtra("path", photo.getPath()), 7);
        HeadPortraitActivity crop = follow(main);
        settle();
        ImageView img = (ImageView) crop.findViewById(R.id.img);
        // A width of 200 shows the picture is loaded unturned, matching the 200 by 120 file.
        assertEquals(200, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        crop.findViewById(R.id.rotate).performClick();
        settle();
        // turned a quarter: the picture now stands upright
        assertEquals(120, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        crop.findViewById(R.id.save).performClick();
        settle();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File cropped = new File(shadowOf(crop).getResultIntent().getStringExtra("path"));
        Bitmap clip = BitmapFactory.decodeFile(cropped.getPath());
        // The saved crop is square with a positive side, although the source was 200 by 120.
        assertTrue(clip.getWidth() > 0 && clip.getWidth() == clip.getHeight());
    }

    @Test
    public void changeInfoRefusesBadNamesAndAMissingLogo() throws Exception {
        MainActivity main = signIn();
        ChangeInfoActivity info = open(main, ChangeInfoActivity.class);
        EditText name = (EditText) info.findViewById(R.id.et_content_shop_name);
        waitFor(() -> "城东电动车行".equals(name.getText().toString()));
        // Each pair is a typed name and the toast it must cause. null means a blank name shows no
        // toast at all; the last name passes the name check but fails because no logo was
        // uploaded.
        String[][] cases = {{"  ", null}, {"东店", "店铺名称不符合规则"}, {"城东电动车行新店", "请上门头照片"}};
        for (String[] c : cases) {
            // Cleared each round so that an earlier case's toast cannot satisfy this case's check.
            ShadowToast.reset();
            name.setText(c[0]);
            info.findViewById(R.id.btn_ok).performClick();
            settle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(info.isFinishing());
        // None of the three attempts reached the server: the stored name is unchanged.
        assertEquals("城东电动车行", store().get("storeName").getAsString());
    }

    @Test
    public void feedbackHelpAndBankBillScreens() throws Exception {
        MainActivity main = signIn();
        FeedBackActivity feedback = open(main, FeedBackActivity.class);
        feedback.findViewById(R.id.btn).performClick();
        settle();
        // the button has no action: nothing is sent, shown or opened
        assertFalse(feedback.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(screenStarted(feedback));

        HelpActivity help = open(main, HelpActivity.class);
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.fragment_title_layout_text)).getText().toString());
        // The help page's WebView has no URL loaded.
        assertNull(shadowOf((android.webkit.WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());

        SNBillDetailActivity bill = open(main, SNBillDetailActivity.class);
        settle();
        RecyclerView rows = (RecyclerView) bill.findViewById(R.id.recyclerView);
        // Three bill rows. The divider line_01 shows on the middle row and is hidden on the last,
        // at index 2.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.line_01).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.line_01).getVisibility());
    }

    @Test
    public void brandChoiceReachesTheShopInfoScreen() throws Exception {
        MainActivity main = signIn();
        ShopInfoActivity shop = open(main, ShopInfoActivity.class);
        EditText brands = (EditText) shop.findViewById(R.id.et_content_brand);
        // The shop screen first shows the account's current brands.
        waitFor(() -> "雅迪,爱玛".equals(brands.getText().toString()));
        BrandActivity grid = open(shop, BrandActivity.class);
        RecyclerView list = (RecyclerView) grid.findViewById(R.id.recycler_view);
        // Children exist only after the adapter has four brands and a layout pass has run, hence
        // the settle that follows.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        settle();
        list.getChildAt(2).performClick(); // 台铃
        settle();
        list.getChildAt(3).performClick(); // 新日
        settle();
        grid.findViewById(R.id.btn).performClick();
        settle();
        assertTrue(grid.isFinishing());
        // The grid writes its picks back into the shop screen's field, replacing the two brands
        // shown before.
        assertEquals("台铃,新日", brands.getText().toString());
    }

    @Test
    public void brandGridWantsOneBrand() throws Exception {
        MainActivity main = signIn();
        BrandActivity grid = open(main, BrandActivity.class);
        RecyclerView list = (RecyclerView) grid.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        settle();
        list.getChildAt(0).performClick();
        settle();
        // A second click on the same brand removes it again, so nothing is selected when the
        // button is pressed.
        list.getChildAt(0).performClick(); // picked and dropped again
        settle();
        grid.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("请至少选择1个品牌", ShadowToast.getTextOfLatestToast());
        assertFalse(grid.isFinishing());
    }

    @Test
    public void homeFragmentShowsTilesAndRows() throws Exception {
        MainActivity main = signIn();
        // commitNow attaches the fragment at once, so its view can be fetched on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment(), "home").commitNow();
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        settle();
        for (String tile : new String[]{"拼团", "限时抢购", "爆款", "热销"}) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            home.findViewsWithText(found, tile, View.FIND_VIEWS_WITH_TEXT);
            // Each tile label is found in exactly one view.
            assertEquals(tile, 1, found.size());
        }
        RecyclerView list = (RecyclerView) home.findViewById(R.id.pullload_recyclerView);
        BaseQuickAdapter rows = (BaseQuickAdapter) list.getAdapter();
        assertEquals(1, rows.getHeaderLayoutCount());
        // Header count 1 puts the header at child 0, so child 1 below is the first data row.
        assertEquals(5, rows.getData().size()); // placeholder rows, no server call
        assertTrue(list.getChildAt(1).findViewById(R.id.iv_logo) != null);
    }

    @Test
    public void scannerHandsBackTheHostsCode() throws Exception {
        MainActivity main = signIn();
        // Only queues the scan request; Robolectric does not create the scanner, so the next lines
        // build it from the captured intent.
        ScanLauncher.scanHms(main, 111);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // the host holds a code up to the camera
        scan.putExtra("scanResult", new HmsScan("6901234567892"));
        Defined2Activity scanner = Robolectric.buildActivity(Defined2Activity.class, scan).setup().get();
        settle();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The same scan object is handed back under the same extra key.
        HmsScan result = shadowOf(scanner).getResultIntent().getParcelableExtra("scanResult");
        assertEquals("6901234567892", result.getOriginalValue());
    }

    @Test
    public void scannerStaysOpenWithoutACode() throws Exception {
        MainActivity main = signIn();
        ScanLauncher.scanHms(main, 111);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // An empty code is not accepted and the scanner stays open.
        scan.putExtra("scanResult", new HmsScan(""));
        Defined2Activity scanner = Robolectric.buildActivity(Defined2Activity.class, scan).setup().get();
        settle();
        // a gallery picture the decoder finds no code in
        scanner.findViewById(R.id.image_select).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(Color.WHITE))));
        settle();
        assertFalse(scanner.isFinishing());
        // No setResult ever happened, so the scanner still has no result intent.
        assertNull(shadowOf(scanner).getResultIntent());
    }
}
