/*
 * Builds a bottom-anchored option list entirely in code. The Builder gathers the options and
 * display settings, build constructs the whole view tree and Dialog at once, and show only
 * attaches the listener and displays the dialog. An optional title row, the option rows inside a
 * scroll view capped at maxHeight, and an optional cancel row are stacked vertically. A shared
 * chosen flag separates a selection from a cancel: a row click sets it before dismissing, and the
 * dismiss listener reports cancel only while it is still false. Builder changes made after build
 * do not affect a dialog already made.
 */
package cn.rallera.cplibrary.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import cn.rallera.cplibrary.util.DensityUtil;

/**
 * A list of options at the bottom of the screen. A tap on an option closes the dialog and hands
 * the choice to the listener; the cancel row, back or an outside tap call cancel().
 */
public class PickerDialog {

    public interface OnOptionSelectListener {
        /**
         * holder.textView and view are both the clicked row, and position is its index in the
         * options list.
         */
        void onOptionSelected(PickerViewHolder holder, View view, int position);

        /**
         * Runs when the dialog closes without a choice; the default does nothing.
         */
        default void cancel() {
        }
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Stored as given; rows are created once in the PickerDialog constructor, so later list
         * changes do not show.
         */
        private final List<? extends BaseDialogBean> options;
        private int itemHeight = 50;
        private int textSize = 16;
        private int textColor = Color.parseColor("#333333");
        /**
         * Horizontal placement of option text; row adds vertical centring to it.
         */
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean showCancel = true;
        private int cancelTextColor = Color.parseColor("#949494");
        private boolean showTitle;
        private String title;
        private int titleBgColor = Color.parseColor("#F5F5F5");
        /**
         * 0, the default, means no height cap.
         */
        private int maxHeight;
        private int dividerColor = Color.parseColor("#EEEEEE");
        private boolean lineVisible = true;
        /**
         * 0 keeps the default window animation.
         */
        private int animationStyle;
        // One list column: cyclic, linked and single-column only matter for wheel pickers and
        // are kept as the callers set them.
        private boolean cyclic;
        private boolean linked;
        private boolean singleColumn = true;

        public Builder(Activity activity, List<? extends BaseDialogBean> options) {
            this.activity = activity;
            this.options = options;
        }

        /** Row height in dp. */
        public void setItemHeight(int dp) {
            this.itemHeight = dp;
        }

        /** Option text size in sp. */
        public void setTextSize(int sp) {
            this.textSize = sp;
        }

        public void setTextColor(int color) {
            this.textColor = color;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
        }

        /** Shows a "取消" row under the options. */
        public void setShowCancel(boolean show) {
            this.showCancel = show;
        }

        public void setCancelTextColor(int color) {
            this.cancelTextColor = color;
        }

        /** Shows the title (see setTitle) above the options. */
        public void setShowTitle(boolean show) {
            this.showTitle = show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleBgColor(int color) {
            this.titleBgColor = color;
        }

        /** The option list scrolls when it is taller than this many dp. */
        public void setMaxHeight(int dp) {
            this.maxHeight = dp;
        }

        public void setDividerColor(int color) {
            this.dividerColor = color;
        }

        /** Lines between the rows. */
        public void setLineVisible(boolean visible) {
            this.lineVisible = visible;
        }

        /** Window animation style resource. */
        public void setAnimationStyle(int style) {
            this.animationStyle = style;
        }

        public void setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
        }

        public void setLinked(boolean linked) {
            this.linked = linked;
        }

        public void setSingleColumn(boolean singleColumn) {
            this.singleColumn = singleColumn;
        }

        /**
         * Each call makes a new dialog with its own views.
         */
        public PickerDialog build() {
            return new PickerDialog(this);
        }
    }

    /**
     * Kept so row and line can read the activity and the sizes.
     */
    private final Builder b;
    private final Dialog dialog;
    private final LinearLayout list;
    private OnOptionSelectListener listener;
    /**
     * Tells the dismiss listener whether an option closed the dialog.
     */
    private boolean chosen;

    private PickerDialog(Builder builder) {
        this.b = builder;
        Activity activity = b.activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(b.cancelable);
        // Independent of cancelable, so the back key and outside taps can be allowed or blocked
        // separately.
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // The title needs both showTitle and a non-empty title, and it uses the option text
        // colour.
        if (b.showTitle && !TextUtils.isEmpty(b.title)) {
            TextView titleView = row(b.title, b.textColor, Gravity.CENTER);
            titleView.setBackgroundColor(b.titleBgColor);
            root.addView(titleView);
        }

        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < b.options.size(); i++) {
            // A line goes before every row except the first, so 3 options give 2 lines.
            if (i > 0 && b.lineVisible) {
                list.addView(line());
            }
            final TextView item = row(b.options.get(i).getName(), b.textColor, b.gravity);
            // A per-row copy of i for the click listener.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before dismissing so the dismiss listener, which reads it, does not also
                    // report cancel.
                    chosen = true;
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOptionSelected(new PickerViewHolder(item, position), v, position);
                    }
                }
            });
            list.addView(item);
        }
        // Computed once; maxHeight 300 caps the list at dp2px(300) pixels, and 0 leaves it
        // uncapped.
        final int maxPx = b.maxHeight > 0 ? DensityUtil.dp2px(activity, b.maxHeight) : 0;
        ScrollView scroll = new ScrollView(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (maxPx > 0) {
                    // AT_MOST lets the list be shorter than the cap when its rows fit and scroll
                    // when they do not; it replaces the parent's height spec entirely.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxPx, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        scroll.addView(list);
        root.addView(scroll);

        // A 6dp band in the divider colour separates the options from the cancel row.
        if (b.showCancel) {
            View gap = new View(activity);
            gap.setBackgroundColor(b.dividerColor);
            root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(activity, 6)));
            TextView cancel = row("取消", b.cancelTextColor, Gravity.CENTER);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel, unlike dismiss, goes down the cancel path; chosen is still false, so
                    // the dismiss listener reports cancel.
                    dialog.cancel();
                }
            });
            root.addView(cancel);
        }
        dialog.setContentView(root);
        // Runs however the dialog closes: an option, the cancel row, the back key or an outside
        // tap.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!chosen && listener != null) {
                    listener.cancel();
                }
            }
        });

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored to the bottom at full screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (b.animationStyle != 0) {
            window.setWindowAnimations(b.animationStyle);
        }
    }

    /**
     * The same text size, row height and 15dp side padding apply to the title, option and cancel
     * rows.
     */
    private TextView row(String text, int color, int gravity) {
        TextView tv = new TextView(b.activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.textSize);
        // The OR keeps text vertically centred whatever horizontal gravity is given.
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dp2px(b.activity, 15);
        tv.setPadding(pad, 0, pad, 0);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(b.activity, b.itemHeight)));
        return tv;
    }

    private View line() {
        View v = new View(b.activity);
        v.setBackgroundColor(b.dividerColor);
        // A 1-pixel line.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return v;
    }

    /** Shows the options; the choice or the cancel goes to the listener. */
    public void show(OnOptionSelectListener listener) {
        // Replaces any earlier listener; the reset makes a dialog shown again after a selection
        // still report a later cancel.
        this.listener = listener;
        chosen = false;
        dialog.show();
    }
}
