package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bribeno.ecarseller.location.LocationHelper;
import com.bribeno.ecarseller.stub.StubServer;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.splash.LoginActivity;

import com.bribeno.ecarseller.util.DialogHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import butterknife.internal.DebouncingOnClickListener;
import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stand-in on the loopback port that the build's
 * ecarseller.server property names, and waits for server answers on the main looper.
 */
public abstract class AppTestSupport {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        resetStatics();
        String url = System.getProperty("ecarseller.server");
        int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
        server = StubServer.start(port);
    }

    /**
     * Robolectric keeps one class loader for the whole run, so static state of the app, its library
     * and ButterKnife outlives each test: put back what a fresh process would have.
     */
    private static void resetStatics() throws Exception {
        DialogHelper.lastClickTime = 0;
        LocationHelper.releaseInstance();
        ActivityStack.getInstance().getActivityList().clear();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // screens of earlier tests stay subscribed to the static bus; a fresh process has none
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field loading = LoadingDialog.class.getDeclaredField("loading");
        loading.setAccessible(true);
        loading.set(null, null);
        // connections kept alive to the previous test's server would answer nothing
        if (httpClient() != null) {
            httpClient().connectionPool().evictAll();
        }
    }

    /** What the test printed, the stand-in's SMS texts included. */
    protected final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream out;

    /** The stand-in "texts" its SMS codes to stdout; keep a copy to read them as a tester would. */
    @Before
    public void watchSms() {
        out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                out.write(b);
            }

            /** Whole writes pass on whole, so that the console decodes multi-byte characters. */
            @Override
            public void write(byte[] b, int off, int len) {
                printed.write(b, off, len);
                out.write(b, off, len);
            }
        }, true));
    }

    @After
    public void stopWatching() {
        System.setOut(out);
    }

    /** Whether no call to the server is in flight: the answers the screens asked for have come. */
    protected static boolean noCallInFlight() {
        return httpClient().dispatcher().runningCallsCount() == 0;
    }

    private static okhttp3.OkHttpClient httpClient() {
        try {
            Field client = Class.forName("com.bribeno.ecarseller.callback.ApiClient").getDeclaredField("httpClient");
            client.setAccessible(true);
            return (okhttp3.OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last code the stand-in sent to the phone. */
    protected String smsCode(String phone) {
        Matcher m = Pattern.compile("\\[stub sms\\] " + phone + "\\D.*?(\\d{6})$", Pattern.MULTILINE)
                .matcher(printed.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    @After
    public void stopServer() {
        // Runs what the test left posted, e.g. ButterKnife's re-enabling of clicks after a click.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    public interface Condition {
        boolean met();
    }

    /** Idles the main looper until the condition holds, for at most thirty seconds. */
    protected static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Logs the seed seller in through the login screen and opens the main screen it starts. */
    protected MainActivity signIn() throws InterruptedException {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.etPass)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        // the started-screen queue is the whole app's: drop what earlier screens started, so that
        // the screen opened is the one this login starts
        while (shadowOf(login).peekNextStartedActivity() != null) {
            shadowOf(login).getNextStartedActivity();
        }
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Opens the activity that this one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        // pickers and permission requests started on the way have no screen here
        if (!skipToScreen(from)) {
            waitFor(() -> skipToScreen(from));
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static boolean skipToScreen(Activity from) {
        while (shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return shadowOf(from).peekNextStartedActivity() != null;
    }

    /** Whether a list on the screen shows its empty state: its load has answered with no rows. */
    protected static boolean showsEmptyState(View view) {
        if (view.getId() == R.id.layout_contain_state && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsEmptyState(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A photo (PNG) carrying a QR code with this text, as a tester makes one for the recognition stand-ins; null: a blank photo. */
    protected static File qrPicture(String text) throws Exception {
        int side = 300;
        int[] pixels = new int[side * side];
        Arrays.fill(pixels, Color.WHITE);
        if (text != null) {
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = qr.get(i % side, i / side) ? Color.BLACK : Color.WHITE;
            }
        }
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Chooses the gallery (从相册选择) in the picker that is up and answers the gallery with a small photo. */
    protected static void answerGalleryWithPhoto(Activity a) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream o = new FileOutputStream(photo)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        answerGalleryWithPhoto(a, photo);
    }

    /** The same, answering with this photo. */
    protected static void answerGalleryWithPhoto(Activity a, File photo) {
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** Hands this photo to the OCR camera the screen started (the Baidu camera stand-in) and its answer back to the screen. */
    protected static void photograph(Activity screen, File photo) {
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        camera.putExtra("picture", photo.getPath());
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(screen).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    /** Clicks the view that shows exactly this text in the dialog; false while there is none. */
    protected static boolean clickText(Dialog dialog, String text) {
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                return v.performClick();
            }
        }
        return false;
    }
}
