package com.bribeno.ecarseller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCFillCarInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J42-J47: used cars (publish, listings, sale orders) and the trade tools of the Sales tab. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarJobsTest extends AppTestSupport {

    /** Signs in, opens the Sales tab and taps the entry with this id; returns the screen it opens. */
    private <T extends Activity> T fromSales(int entry) throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_sales).performClick();
        waitFor(() -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main);
    }

    /** The EditTexts of a list's rows, in row order. */
    private static List<EditText> edits(View root) {
        List<EditText> out = new ArrayList<>();
        if (root instanceof EditText) {
            out.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(edits(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static File file(Activity a, String name, int size) throws Exception {
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** Taps the option with this text in the latest list dialog (the photo and video pickers); false while there is none. */
    private static boolean chooseItem(String text) {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; items != null && i < items.length; i++) {
            if (text.equals(items[i].toString())) {
                shadowOf(dialog).clickOnItem(i);
                return true;
            }
        }
        return false;
    }

    @Test
    public void scratch() throws Exception {
        final UCFillCarInfoActivity fill = fromSales(R.id.ll_uc_manage_fill_info);
        waitFor(() -> "新国标".equals(fill.carTxtMap.get(com.bribeno.ecarseller.model.apply.RegisterTxtType.car_nation_standard).getContent()));
        List<EditText> car = edits(fill.findViewById(R.id.rv_txt_car));
        List<EditText> owner = edits(fill.findViewById(R.id.rv_txt_owner));
        System.out.println("car edits " + car.size() + " owner " + owner.size());
        String[] carValues = {null, "A20001", "雅迪", "DE3", "蓝色", "锂电池", "48V"};
        for (int i = 1; i < car.size() && i < carValues.length; i++) car.get(i).setText(carValues[i]);
        String[] ownerValues = {"李明", "330106198001011235", "浙江省杭州市西湖区"};
        for (int i = 0; i < owner.size(); i++) owner.get(i).setText(ownerValues[i]);
        RecyclerView rvImg = (RecyclerView) fill.findViewById(R.id.rv_img);
        System.out.println("img rows " + rvImg.getChildCount());
        for (int pos = 1; pos <= 4; pos++) {
            rvImg.getChildAt(pos).performClick();
            waitFor(() -> chooseItem("从相册选择"));
            Intent pick = shadowOf(fill).getNextStartedActivityForResult().intent;
            System.out.println("pick " + pick);
            shadowOf(fill).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(fill, "p" + pos + ".jpg", 100))));
            final int p = pos;
            waitFor(() -> fill.toString() != null && ((com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean) ((com.chad.library.adapter.base.BaseQuickAdapter) rvImg.getAdapter()).getData().get(p)).getImgUrl() != null);
        }
        rvImg.getChildAt(0).performClick();
        waitFor(() -> chooseItem("从相册选择"));
        Intent pick = shadowOf(fill).getNextStartedActivityForResult().intent;
        shadowOf(fill).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(fill, "v.mp4", 300))));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) fill.findViewById(R.id.et_car_price)).setText("1600");
        ((EditText) fill.findViewById(R.id.et_des)).setText("九成新，电池半年");
        fill.findViewById(R.id.btn).performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        System.out.println("next " + shadowOf(fill).peekNextStartedActivity());
    }
}
