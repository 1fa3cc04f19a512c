package cn.rallera.cplibrary.widget.swipeback;

import android.app.Activity;
import android.view.View;

/**
 * Puts an activity's content into a SwipeBackLayout: call onActivityCreate() after the content
 * is set and onPostCreate() from the activity's onPostCreate.
 */
public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        return swipeBackLayout.findViewById(id);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
