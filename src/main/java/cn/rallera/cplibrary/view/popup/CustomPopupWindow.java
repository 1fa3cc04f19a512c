/*
 * Builds a PopupWindow from a layout id, a size and an outside-touch choice. The Builder collects
 * these settings, and build() creates the window and applies them. The constructor is private, so
 * the Builder is the only way to get an instance.
 */
package cn.rallera.cplibrary.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow set up through its Builder.
 */
public class CustomPopupWindow extends PopupWindow {

    private CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static class Builder {
        private final Activity activity;
        private View view;
        /**
         * Both sizes wrap the content unless setSize is called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setView(int layoutId) {
            // The layout is inflated with no parent, so the root's layout_ width and height are
            // not applied; the window size comes only from setSize.
            view = LayoutInflater.from(activity).inflate(layoutId, null);
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * true: a touch outside the popup closes it.
         */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CustomPopupWindow build() {
            // The content is null until setView has been called.
            CustomPopupWindow popup = new CustomPopupWindow(view, width, height);
            popup.setOutsideTouchable(outsideTouchable);
            // Outside touches reach the popup only when it has a background.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return popup;
        }
    }
}
