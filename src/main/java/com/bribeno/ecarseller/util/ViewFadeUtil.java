/*
 * Shows or hides a view with a fade: visibility is set at once, then an AlphaAnimation runs for
 * duration milliseconds and is cleared when it ends.
 */
package com.bribeno.ecarseller.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 控制组件 隐藏或显示
 */

public class ViewFadeUtil {

    public enum VisibilityState {
        STATE_SHOW,//显示
        STATE_HIDDEN//隐藏
    }

    public static void animateVisibility(final View view, VisibilityState state, long duration) {
        float fromAlpha = 0;
        // For a state other than the two handled, both alphas stay 0 and visibility is left
        // unchanged.
        float toAlpha = 0;

        if(state == VisibilityState.STATE_SHOW){
            view.setVisibility(View.VISIBLE);
            fromAlpha = 0.0f;
            toAlpha = 1.0f;
        }else if(state == VisibilityState.STATE_HIDDEN){
            view.setVisibility(View.INVISIBLE);
            fromAlpha = 1.0f;
            toAlpha = 0.0f;
        }

        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        // fillAfter keeps the final alpha while the animation stays attached to the view.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing at the end detaches the animation, so afterwards the view is drawn by
                // its visibility alone.
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(animation);
        animation.start();
    }
}
