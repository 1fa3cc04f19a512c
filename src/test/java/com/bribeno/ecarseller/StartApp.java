/*
 * Builds the manifest's launcher activity and follows the first screen it starts. It then lays
 * that screen out at 720 by 1280 pixels, prints every visible text and writes a PNG of it. The
 * size matches the configured qualifier: 360dp by 640dp at xhdpi, two pixels per dp, gives 720 by
 * 1280. Native graphics mode is set so that draw produces real pixels for the file.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the manifest's launcher through
 * the real application with the backend stand-in running, follows it to the screen it opens,
 * prints that screen's text and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // setup runs create, start and resume, so a launcher that forwards at once has queued its
        // intent by now.
        Activity app = Robolectric.buildActivity(launcher()).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Only the first started intent is followed. If none was queued, the launcher itself is
        // shown.
        Activity screen = next == null ? app
                : Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
        waitFor(() -> true);
        System.out.println("SCREEN " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The screen is not attached to a real window, so its size is forced with exact measure
        // specs before layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        printTexts(root);
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream o = new FileOutputStream("target/start.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("SCREENSHOT target/start.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(String name) throws Exception {
        return (Class<Activity>) Class.forName(name);
    }

    private static Class<Activity> launcher() throws Exception {
        // Queries the main launcher entry restricted to this package. get(0) takes the first match
        // if several exist and throws if none does.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.bribeno.ecarseller");
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        return activityClass(name);
    }

    private static void printTexts(View v) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field prints its hint instead, so blank inputs still show what they ask
            // for.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                System.out.println("  " + s);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
