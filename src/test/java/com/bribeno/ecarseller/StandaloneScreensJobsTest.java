package com.bribeno.ecarseller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U11-U13: the screens nothing in the app starts, opened by plain intents with the app logged in. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneScreensJobsTest extends AppTestSupport {

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        from.startActivity(new Intent(from, screen));
        return follow(from);
    }

    /** A small picture file, as the gallery holds one. */
    private static File picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("gallery", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private JsonObject store() {
        return server.data().accountByPhone("13800000001").getAsJsonObject("store");
    }

    @Test
    public void u11ChangeInfoSavesNameAndUploadedLogo() throws Exception {
        MainActivity main = signIn();
        ChangeInfoActivity info = open(main, ChangeInfoActivity.class);
        EditText name = (EditText) info.findViewById(R.id.et_content_shop_name);
        waitFor(() -> "城东电动车行".equals(name.getText().toString()));
        info.findViewById(R.id.iv_shop).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册选择
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(Color.BLUE))));
        waitFor(() -> server.data().seed.has("uploads") && server.data().seed.getAsJsonObject("uploads").size() > 0);
        settle();
        name.setText("城东电动车行旗舰店");
        info.findViewById(R.id.btn_ok).performClick();
        waitFor(info::isFinishing);
        assertEquals("店铺信息修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("城东电动车行旗舰店", store().get("storeName").getAsString());
        assertTrue(store().get("storeLogo").getAsString().startsWith("http"));
    }
}
