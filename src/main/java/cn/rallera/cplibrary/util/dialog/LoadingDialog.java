/*
 * Builds dialogs in code, with no layout resources. The first is a loading indicator kept in one
 * static field, so a later show or dismiss can close it. The second is a plain dialog that wraps a
 * caller's view at the bottom or centre of the screen. The third is a nested builder for a title,
 * message and button dialog. Because show always dismisses the previous indicator first, at most
 * one indicator is tracked at a time. CustomDialog collects its settings through setters, build
 * creates the Dialog window, and show or showConfirm assemble the content and display it, calling
 * build themselves if it was skipped.
 */
package cn.rallera.cplibrary.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DensityUtil;

/**
 * The app-wide loading indicator, dialogs around a caller's own view, and a title / message /
 * two-button confirm dialog ({@link CustomDialog}).
 */
public class LoadingDialog {

    /**
     * Holds only the most recent indicator; a new show closes it even if it belongs to another
     * activity, and dismiss clears it.
     */
    private static Dialog loading;

    /** Shows the loading indicator with the message (none when empty), replacing one shown before. */
    public static void show(Activity activity, String msg) {
        // Dismiss runs before the activity check, so a call with a null or finishing activity
        // still hides the old indicator and then shows nothing.
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dp2px(activity, 20);
        box.setPadding(pad, pad, pad, pad);
        // Semi-transparent black box with 8dp corners; the window background is made transparent
        // below, so only this rounded box is visible.
        box.setBackground(round(Color.parseColor("#CC000000"), DensityUtil.dp2px(activity, 8)));
        box.addView(new ProgressBar(activity));
        // TextUtils.isEmpty treats null as empty, so a null or empty message gives a spinner with
        // no text.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv = new TextView(activity);
            tv.setText(msg);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setPadding(0, DensityUtil.dp2px(activity, 10), 0, 0);
            box.addView(tv);
        }
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        // The back key does not close the indicator; only dismiss does.
        d.setCancelable(false);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
        // Stored only after show succeeds, so dismiss works on the dialog that is actually on
        // screen.
        loading = d;
    }

    public static void showLoading(Activity activity, String msg) {
        show(activity, msg);
    }

    /** Hides the loading indicator, if one is shown. */
    public static void dismiss() {
        if (loading != null) {
            try {
                loading.dismiss();
            } catch (RuntimeException e) {
                // the window went away with its activity
            }
            // Cleared even when dismiss threw, so later calls do not try the dead dialog again.
            loading = null;
        }
    }

    /** Shows the view in a dialog across the bottom of the screen and returns the dialog. */
    public static Dialog createBottomDialog(Context context, boolean cancelable, View view) {
        // Full screen width, with the height wrapping the view.
        return showAround(context, cancelable, view, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** Shows the view in a dialog in the middle of the screen and returns the dialog. */
    public static Dialog createCenterDialog(Context context, boolean cancelable, View view) {
        // Both width and height wrap the view.
        return showAround(context, cancelable, view, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The one cancelable flag drives both the back key and outside taps. The dialog is already
     * showing when it is returned, so the caller keeps it only to dismiss it later.
     */
    private static Dialog showAround(Context context, boolean cancelable, View view, int gravity, int width) {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        Window w = d.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setGravity(gravity);
        // Width comes from the caller as MATCH_PARENT or WRAP_CONTENT; height always wraps the
        // content.
        w.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        d.show();
        return d;
    }

    /**
     * The radius is in pixels, so callers convert from dp first.
     */
    private static GradientDrawable round(int color, float radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(radius);
        return g;
    }

    /** The buttons of a {@link CustomDialog}: left is confirm, right is cancel. */
    public interface DialogActionListener {
        /**
         * Called by the right button in show and by the only button in showConfirm.
         */
        void onConfirm();

        /**
         * Called by the left button in show; the empty default lets a listener implement only
         * onConfirm.
         */
        default void cancel() {
        }
    }

    /**
     * Builder of a dialog with a title, a message and a confirm (left) and cancel (right) button.
     * Sizes are in dp (width/height) and sp (text); a height of WRAP_CONTENT or MATCH_PARENT is
     * taken as it is.
     */
    public static class CustomDialog {
        private final Activity activity;
        private String title;
        private String content;
        private String leftText = "取消";
        private String rightText = "确定";
        private boolean cancelable = true;
        private int gravity = Gravity.CENTER;
        /**
         * In dp; open converts it to pixels.
         */
        private int width = 280;
        /**
         * Values above zero are dp; WRAP_CONTENT and MATCH_PARENT are negative, so open passes
         * them to the window unconverted.
         */
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int titleSize = 18;
        private int contentSize = 15;
        private int buttonTextSize = 16;
        private int titleColor = Color.parseColor("#333333");
        private int contentColor = Color.parseColor("#666666");
        private int leftColor = Color.parseColor("#333333");
        private int rightColor = Color.parseColor("#333333");
        /**
         * Order is left, top, right, bottom, in dp.
         */
        private int[] padding = {15, 20, 15, 20};
        /**
         * Stays null until build runs, either called directly or from open.
         */
        private Dialog dialog;

        /**
         * Instances come only from create.
         */
        private CustomDialog(Activity activity) {
            this.activity = activity;
        }

        public static CustomDialog create(Activity activity) {
            return new CustomDialog(activity);
        }

        /**
         * An empty or null title leaves out the title view; the message view is added whatever
         * content holds.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLeftButtonText(String text) {
            this.leftText = text;
        }

        public void setRightButtonText(String text) {
            this.rightText = text;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        /** Gravity of the message text. */
        public void setGravity(int gravity) {
            // Applies only to the message; the title is always centred.
            this.gravity = gravity;
        }

        public void setWidth(int dp) {
            this.width = dp;
        }

        /**
         * setHeight(200) gives a window dp(200) pixels tall, while zero or negative values reach
         * the window unchanged.
         */
        public void setHeight(int dp) {
            this.height = dp;
        }

        public void setTitleSize(int sp) {
            this.titleSize = sp;
        }

        public void setContentSize(int sp) {
            this.contentSize = sp;
        }

        public void setButtonTextSize(int sp) {
            this.buttonTextSize = sp;
        }

        public void setTitleColor(int color) {
            this.titleColor = color;
        }

        public void setContentColor(int color) {
            this.contentColor = color;
        }

        public void setLeftButtonColor(int color) {
            this.leftColor = color;
        }

        public void setRightButtonColor(int color) {
            this.rightColor = color;
        }

        /** Padding around the message, in dp. */
        public void setPadding(int left, int top, int right, int bottom) {
            // A new array on each call, in the order left, top, right, bottom.
            this.padding = new int[]{left, top, right, bottom};
        }

        /**
         * The cancelable flag is read here, so setCancelable called after build does not reach the
         * window. Calling build again replaces the dialog with a fresh one.
         */
        public CustomDialog build() {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        /** Shows both buttons: left calls cancel, right calls onConfirm; each closes the dialog. */
        public void show(final DialogActionListener listener) {
            // LinearLayout defaults to horizontal, so the buttons sit side by side.
            LinearLayout buttons = new LinearLayout(activity);
            // Width 0 with weight 1 on both buttons splits the row into equal halves.
            buttons.addView(button(leftText, leftColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs.
                    dialog.dismiss();
                    listener.cancel();
                }
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // A 1-pixel vertical divider between the two halves.
            buttons.addView(line(1, ViewGroup.LayoutParams.MATCH_PARENT));
            buttons.addView(button(rightText, rightColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            open(buttons);
        }

        /** Shows one button with the right button's text; it calls onConfirm. */
        public void showConfirm(final DialogActionListener listener) {
            LinearLayout buttons = new LinearLayout(activity);
            // A single button with weight 1 fills the whole row.
            buttons.addView(button(rightText, rightColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            open(buttons);
        }

        /**
         * Each call rebuilds the whole content view, so showing again replaces the earlier layout
         * in the same dialog.
         */
        private void open(LinearLayout buttons) {
            if (dialog == null) {
                build();
            }
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // A white card with 10dp rounded corners on a transparent window.
            root.setBackground(round(Color.WHITE, dp(10)));
            if (!TextUtils.isEmpty(title)) {
                TextView t = new TextView(activity);
                t.setText(title);
                t.setTextColor(titleColor);
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
                t.getPaint().setFakeBoldText(true);
                t.setGravity(Gravity.CENTER);
                t.setPadding(dp(15), dp(15), dp(15), 0);
                root.addView(t);
            }
            TextView c = new TextView(activity);
            c.setText(content);
            c.setTextColor(contentColor);
            c.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);
            c.setGravity(gravity);
            c.setPadding(dp(padding[0]), dp(padding[1]), dp(padding[2]), dp(padding[3]));
            // Height 0 with weight 1 lets the message take whatever height is left, so a fixed
            // dialog height stretches the message area and not the buttons.
            root.addView(c, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root.addView(line(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // The button row is a fixed 45dp tall, below a 1-pixel horizontal divider.
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));
            dialog.setContentView(root);
            Window w = dialog.getWindow();
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With the default width of 280 the window is dp(280) pixels wide; height follows the
            // rule on the height field.
            w.setLayout(dp(width), height > 0 ? dp(height) : height);
            dialog.show();
        }

        private TextView button(String text, int color, View.OnClickListener click) {
            TextView tv = new TextView(activity);
            tv.setText(text);
            tv.setTextColor(color);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(click);
            return tv;
        }

        /**
         * w and h are raw pixels or layout constants, not dp.
         */
        private View line(int w, int h) {
            View v = new View(activity);
            v.setBackgroundColor(Color.parseColor("#E5E5E5"));
            v.setLayoutParams(new LinearLayout.LayoutParams(w, h));
            return v;
        }

        /**
         * Converts dp to pixels for this builder's activity.
         */
        private int dp(float dp) {
            return DensityUtil.dp2px(activity, dp);
        }
    }
}
