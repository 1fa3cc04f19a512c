/*
 * Static view helpers used from activities. bind hides the soft keyboard when the page is touched.
 * setBoldText and setEnabled apply one setting to any number of views. showLarge zooms a thumbnail
 * up to a large picture that fills a container, and a tap on the large picture zooms it back. Both
 * directions go through animate, which moves and scales the view together.
 */
package com.bribeno.ecarseller.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Small view helpers of the ERP screens: zooming a thumbnail up to a large picture, bold text,
 * enabling groups of views, and hiding the keyboard when the page is touched.
 */
public class ImageZoomAnimator {
    /**
     * Length in milliseconds of each zoom, used the same for zooming in and out.
     */
    private static final long DURATION = 300L;

    /**
     * Touching the root view hides the soft keyboard and clears the focused field.
     */
    public static void bind(final Activity activity, View root) {
        // The listener returns false, so the touch is not consumed and the root view still handles
        // it as usual.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View focus = activity.getCurrentFocus();
                // With no focused view there is no keyboard to hide, so the touch changes nothing.
                if (focus != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    focus.clearFocus();
                }
                return false;
            }
        });
    }

    public static void setBoldText(boolean bold, TextView... views) {
        for (TextView view : views) {
            // defaultFromStyle uses the default font family, so any custom typeface set on the
            // view is replaced.
            view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Zooms the thumbnail up to fill the container, showing the picture in largeView. Tapping the
     * large picture zooms it back to the thumbnail.
     *
     * @param imageResId picture to show, or -1 to keep what largeView shows
     * @param imageUrl   picture address to load instead, or null
     */
    public static void showLarge(View container, final View thumbView, int imageResId, String imageUrl,
                                 final ImageView largeView) {
        // A resource id takes precedence over the address; with -1 and a null address, largeView
        // keeps whatever it already shows.
        if (imageResId != -1) {
            largeView.setImageResource(imageResId);
        } else if (imageUrl != null) {
            Glide.with(largeView.getContext()).load(imageUrl).into(largeView);
        }

        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        Point offset = new Point();
        thumbView.getGlobalVisibleRect(startBounds);
        container.getGlobalVisibleRect(finalBounds, offset);
        // Both rectangles are measured in screen coordinates and are moved by the container's
        // offset, so they become positions inside the container, the values the X and Y animations
        // use.
        startBounds.offset(-offset.x, -offset.y);
        finalBounds.offset(-offset.x, -offset.y);

        // Keep the aspect ratio: widen the start bounds to the final shape.
        final float startScale;
        // Example: container 1000x500 (ratio 2) and thumbnail 100x100 (ratio 1). Here 2 > 1, so
        // startScale = 100/500 = 0.2 and startWidth = 200. deltaWidth = 50 widens the start bounds
        // to 200x100, the container's 2:1 shape.
        if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            // The float change is cast back to int by the compound assignment, so a half pixel is
            // dropped.
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        thumbView.setAlpha(0f);
        largeView.setVisibility(View.VISIBLE);
        // A pivot at the top-left corner makes the scale grow from the same point that the X and Y
        // animations move.
        largeView.setPivotX(0f);
        largeView.setPivotY(0f);
        animate(largeView, startBounds.left, finalBounds.left, startBounds.top, finalBounds.top, startScale, 1f, null);

        largeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is removed at once, so a second tap during the zoom-out cannot
                // start another animation.
                largeView.setOnClickListener(null);
                animate(largeView, finalBounds.left, startBounds.left, finalBounds.top, startBounds.top, 1f, startScale,
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The thumbnail is shown again and the large view is hidden only
                                // after the animation ends, so the picture does not vanish in the
                                // middle of the zoom.
                                thumbView.setAlpha(1f);
                                largeView.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }

    private static void animate(View view, float fromX, float toX, float fromY, float toY, float fromScale, float toScale,
                                AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();
        // All four animators play together over DURATION.
        set.play(ObjectAnimator.ofFloat(view, View.X, fromX, toX))
                .with(ObjectAnimator.ofFloat(view, View.Y, fromY, toY))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, toScale))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, toScale));
        set.setDuration(DURATION);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
