/*
 * Static helpers that act on one or more EditText fields: placing the cursor, turning editing and
 * text selection on or off, showing or hiding the soft keyboard, and setting input filters. The
 * methods keep no state of their own and work directly on the views passed in. The filter methods
 * set a whole new filter array, so any filter set earlier is dropped. Calling limitInput after
 * setIdCardInput, for example, also drops the 18-character length limit.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Edit field helpers: cursor, editability, soft keyboard and input limits.
 */
public class InputUtils {

    public static void moveCursorToEnd(EditText et) {
        // Placing the selection at the text length puts the cursor after the last character; an
        // empty field gives position 0.
        et.setSelection(et.getText().length());
    }

    /** An editable field takes focus and typing; a non-editable one only shows its text. */
    public static void setEditable(boolean editable, EditText... ets) {
        for (EditText et : ets) {
            et.setFocusable(editable);
            et.setFocusableInTouchMode(editable);
            et.setCursorVisible(editable);
            // Turning off focusability alone does not take focus from a field that already has it,
            // so a field made read-only also has its focus cleared.
            if (!editable) {
                et.clearFocus();
            }
        }
    }

    public static void hideSoftInput(Activity activity, EditText... ets) {
        // The input method service is looked up once and reused for every field; each hide request
        // goes by the window token of the field's window.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (EditText et : ets) {
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(EditText et) {
        // Focus is requested first so that the keyboard shown is tied to this field; SHOW_IMPLICIT
        // marks the request as not coming directly from the user.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Whether focusing the fields brings up the system keyboard (off for in-app keypads). */
    public static void setShowSoftInput(boolean show, EditText... ets) {
        for (EditText et : ets) {
            // setShowSoftInputOnFocus exists only from API 21, so on older versions the fields
            // keep the default behaviour.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                et.setShowSoftInputOnFocus(show);
            }
        }
    }

    public static void setCursorVisible(boolean visible, EditText... ets) {
        for (EditText et : ets) {
            et.setCursorVisible(visible);
        }
    }

    public static void setLongClickEnabled(boolean enabled, EditText... ets) {
        for (EditText et : ets) {
            et.setLongClickable(enabled);
        }
    }

    /** Without selection no copy/paste menu opens on the field. */
    public static void setSelectionEnabled(EditText et, final boolean enabled) {
        et.setTextIsSelectable(enabled);
        et.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here stops the selection action mode from starting, so no copy
                // or paste bar appears; with enabled true the standard menu is shown.
                return enabled;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return enabled;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // False leaves menu item clicks to the default handling.
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    public static void clearFocus(EditText... ets) {
        for (EditText et : ets) {
            et.clearFocus();
        }
    }

    /** ID card numbers: digits and X, 18 characters at most. */
    public static void setIdCardInput(EditText... ets) {
        for (EditText et : ets) {
            // The key listener accepts only these characters, lowercase x included; the length
            // filter caps the text at 18 characters.
            et.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        }
    }

    /** Letters and digits only. */
    public static void limitInput(EditText... ets) {
        for (EditText et : ets) {
            et.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Only the inserted range start to end is checked; the text already in the
                    // field is not.
                    StringBuilder sb = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        // The c < 128 check limits the match to ASCII letters and digits, so
                        // accented letters and other scripts are dropped.
                        if (Character.isLetterOrDigit(c) && c < 128) {
                            sb.append(c);
                        }
                    }
                    // Returning null accepts the input unchanged; otherwise the kept characters
                    // replace it. Typing "a1-é" inserts "a1", while pasting "abc" returns null.
                    return sb.length() == end - start ? null : sb;
                }
            }});
        }
    }

    /** Keeps emoji (surrogate pairs) out of the field. */
    public static void setup(EditText et) {
        et.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // Both halves of each surrogate pair are dropped, so "hi😀" becomes "hi";
                    // symbols inside the Basic Multilingual Plane are not surrogates and pass
                    // through.
                    if (!Character.isSurrogate(c)) {
                        sb.append(c);
                    }
                }
                return sb.length() == end - start ? null : sb;
            }
        }});
    }
}
