package cn.rallera.cplibrary.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

/**
 * Enlarges an image from its thumbnail to fill a container, and shrinks it back.
 */
public class ZoomHelper {

    public interface OnZoomListener {
        void onEnlarged();

        void onShrunk();
    }

    private static final long DURATION = 300;

    private final View container;
    private final ImageView largeView;
    private View thumbView;
    private OnZoomListener listener;
    private final Rect startBounds = new Rect();
    private float startScale;

    /**
     * @param container the area the enlarged image fills
     * @param largeView the view that shows the enlarged image
     */
    public ZoomHelper(View container, ImageView largeView) {
        this.container = container;
        this.largeView = largeView;
    }

    public void setOnZoomListener(OnZoomListener listener) {
        this.listener = listener;
    }

    /** Enlarges the large view from the thumbnail's place. */
    public void setThumbView(View thumb) {
        this.thumbView = thumb;
        Rect finalBounds = new Rect();
        Point offset = new Point();
        thumb.getGlobalVisibleRect(startBounds);
        container.getGlobalVisibleRect(finalBounds, offset);
        startBounds.offset(-offset.x, -offset.y);
        finalBounds.offset(-offset.x, -offset.y);
        if (finalBounds.width() == 0 || finalBounds.height() == 0) {
            startScale = 1f;
        } else if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
        }
        thumb.setAlpha(0f);
        largeView.setVisibility(View.VISIBLE);
        largeView.setPivotX(0f);
        largeView.setPivotY(0f);
        largeView.setX(startBounds.left);
        largeView.setY(startBounds.top);
        largeView.setScaleX(startScale);
        largeView.setScaleY(startScale);
        largeView.animate().x(finalBounds.left).y(finalBounds.top).scaleX(1f).scaleY(1f)
                .setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onEnlarged();
                }
            }
        });
    }

    /**
     * Shrinks the large view back onto the thumbnail and hides it.
     *
     * @param tag the caller's own value (a position or id); not used for the animation
     */
    public void shrink(int tag) {
        largeView.animate().x(startBounds.left).y(startBounds.top).scaleX(startScale).scaleY(startScale)
                .setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (thumbView != null) {
                    thumbView.setAlpha(1f);
                }
                largeView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onShrunk();
                }
            }
        });
    }
}
