/*
 * Hides the soft keyboard for an activity's window, using the token of the focused view or, when
 * nothing has focus, the token of the decor view.
 */
package cn.rallera.cplibrary.util.system;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtil {

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // The decor view still carries the window's token when no view has focus.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
