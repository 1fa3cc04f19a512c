package cn.rallera.cplibrary.util.dialog.picker;

import android.app.Activity;

import java.util.List;

import cn.rallera.cplibrary.util.dialog.BaseDialogBean;
import cn.rallera.cplibrary.util.dialog.PickerDialog;

/**
 * Factories for picker dialogs.
 */
public class PickerDialogs {

    public static class Factory {

        /** A builder for a list picker over the options' names. */
        public static PickerDialog.Builder create(Activity activity, List<? extends BaseDialogBean> options) {
            return new PickerDialog.Builder(activity, options);
        }
    }
}
