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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.CarInfoVerifyActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.IDRecognizeActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCBaseFillActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCFillCarInfoActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.InfoConfrimActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.OrderQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.UsedCarPayActivity;
import com.bribeno.ecarseller.model.UsedCarInfoBean;
import com.bribeno.ecarseller.ocr.TempPictureFile;
import com.google.gson.JsonObject;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42-J47: used cars (publish, listings, sale orders) and the trade tools of the Sales tab. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarJobsTest extends AppTestSupport {

    /** Signs in and opens the Sales tab. */
    private MainActivity sales() throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_sales).performClick();
        waitFor(() -> main.findViewById(R.id.ll_uc_manage_fill_info) != null && main.findViewById(R.id.ll_uc_manage_fill_info).isShown());
        return main;
    }

    /** Taps the view with this id and opens the screen it starts. */
    private static <T extends Activity> T open(final Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    private <T extends Activity> T fromSales(int entry) throws Exception {
        return open(sales(), entry);
    }

    private JsonObject seeded(String key, int index) {
        return server.data().seed.getAsJsonArray(key).get(index).getAsJsonObject();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a gallery file for the grid slot at this position through the app's picker. */
    private static void pickSlot(final UCBaseFillActivity fill, int position, String name) throws Exception {
        final RecyclerView grid = (RecyclerView) fill.findViewById(R.id.rv_img);
        grid.getChildAt(position).performClick();
        waitFor(() -> chooseItem("从相册选择"));
        Intent pick = shadowOf(fill).getNextStartedActivityForResult().intent;
        shadowOf(fill).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(fill, name, 2048))));
        shadowOf(fill).getNextStartedActivity();
        final UCFillImgBean slot = (UCFillImgBean) ((BaseQuickAdapter) grid.getAdapter()).getData().get(position);
        waitFor(() -> slot.getImgUrl() != null);
    }

    /** Fills the publish form: the car rows, the owner rows, four required photos, a video, price and text. */
    private void fillForm(final UCFillCarInfoActivity fill, String plate) throws Exception {
        waitFor(() -> "新国标".equals(fill.carTxtMap.get(RegisterTxtType.car_nation_standard).getContent()));
        List<EditText> car = edits(fill.findViewById(R.id.rv_txt_car));
        String[] carValues = {null, plate, "雅迪", "DE3", "蓝色", "锂电池", "48V"};
        for (int i = 1; i < carValues.length; i++) {
            car.get(i).setText(carValues[i]);
        }
        List<EditText> owner = edits(fill.findViewById(R.id.rv_txt_owner));
        owner.get(0).setText("李明");
        owner.get(1).setText("330106198001011235");
        owner.get(2).setText("浙江省杭州市西湖区");
        for (int pos = 1; pos <= 4; pos++) {
            pickSlot(fill, pos, "p" + pos + ".jpg");
        }
        pickSlot(fill, 0, "v.mp4");
        type(fill, R.id.et_car_price, "1600");
        type(fill, R.id.et_des, "九成新，电池用了半年");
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

    /** Clicks the first view of the screen that shows exactly this text; false while there is none. */
    private static boolean tap(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v.performClick();
            }
        }
        return false;
    }

    private static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static int rows(Activity a) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.pullload_recyclerView);
        return list == null || list.getAdapter() == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    // J42: the form is checked by the server and the seller's ID step opens; the ID photo needs the
    // server's OCR, which reads nothing here, so publishing stops there.
    @Test
    public void publishUsedCarReachesTheSellerIdStep() throws Exception {
        final UCFillCarInfoActivity fill = fromSales(R.id.ll_uc_manage_fill_info);
        fillForm(fill, "A20001");
        fill.findViewById(R.id.btn).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        final IDRecognizeActivity id = follow(fill);
        assertEquals("A20001", id.getApp().getFillParams().getCar_plate_no());

        id.findViewById(R.id.iv_seller_z).performClick();
        Intent camera = shadowOf(id).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(TempPictureFile.getTempPicFile(id))) {
            out.write(new byte[1024]);
        }
        shadowOf(id).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        waitFor(() -> "身份证识别失败，请重新拍摄".equals(toast()));
        waitFor(() -> { id.findViewById(R.id.btn).performClick(); return "请上传身份证正面照".equals(toast()); });
        assertEquals(3, server.data().seed.getAsJsonArray("usedCars").size());
    }

    @Test
    public void publishFormRefusesGapsAndAPlateAlreadyOnSale() throws Exception {
        final UCFillCarInfoActivity fill = fromSales(R.id.ll_uc_manage_fill_info);
        waitFor(() -> fill.carTxtMap.get(RegisterTxtType.car_nation_standard).getContent().length() > 0);
        fill.findViewById(R.id.btn).performClick();
        assertEquals("请完善信息", toast());

        fillForm(fill, "A10001");
        fill.findViewById(R.id.btn).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        assertEquals(CarInfoVerifyActivity.class.getName(), shadowOf(fill).getNextStartedActivity().getComponent().getClassName());
    }

    // J43: off shelf, republish and delete move a listing between the two tabs.
    @Test
    public void listingsMoveBetweenPublishedAndOffShelf() throws Exception {
        MainActivity main = sales();
        final Activity published = open(main, R.id.ll_uc_manage_num_5);
        waitFor(() -> rows(published) == 2);
        waitFor(() -> tap(published, "下架商品"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> rows(published) == 1);
        assertEquals("0", seeded("usedCars", 1).get("shelvesStatus").getAsString());

        final Activity offShelf = open(main, R.id.ll_uc_manage_num_6);
        waitFor(() -> rows(offShelf) == 2);
        waitFor(() -> tap(offShelf, "重新发布"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> rows(offShelf) == 1);
        assertEquals("1", seeded("usedCars", 2).get("shelvesStatus").getAsString());
        waitFor(() -> tap(offShelf, "删除商品"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> rows(offShelf) == 0);
        assertEquals("1", seeded("usedCars", 1).get("isDelete").getAsString());
    }

    @Test
    public void reeditSavesANewPriceAndRefusesAnEmptyOne() throws Exception {
        final Activity published = fromSales(R.id.ll_uc_manage_num_5);
        waitFor(() -> rows(published) == 2);
        waitFor(() -> tap(published, "重新编辑"));
        final UCBaseFillActivity edit = follow(published);
        waitFor(() -> "1500".equals(text(edit, R.id.et_car_price)));
        type(edit, R.id.et_car_price, "");
        edit.findViewById(R.id.btn).performClick();
        assertEquals("请完善信息", toast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(edit, R.id.et_car_price, "1450");
        edit.findViewById(R.id.btn).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> "1450".equals(seeded("usedCars", 1).get("price").getAsString()));
    }

    // J44: a pending order's price changes; a refund asked for is agreed.
    @Test
    public void saleOrdersTakeANewPriceAndARefund() throws Exception {
        final Activity sell = fromSales(R.id.ll_uc_manage_num_7);
        waitFor(() -> rows(sell) == 3);
        sell.findViewById(R.id.rb_wait_pay).performClick();
        waitFor(() -> rows(sell) == 1);
        waitFor(() -> tap(sell, "修改价格"));
        android.app.Dialog price = ShadowDialog.getLatestDialog();
        price.findViewById(R.id.tv_sure).performClick();
        assertEquals("请先输入修改价格", toast());
        ((EditText) price.findViewById(R.id.et_input)).setText("1700");
        price.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "1700.00".equals(seeded("usedCarOrders", 0).get("revisedPrice").getAsString()));

        sell.findViewById(R.id.rb_all).performClick();
        waitFor(() -> rows(sell) == 3);
        waitFor(() -> tap(sell, "同意退款"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> shows(sell, "退款成功"));
        assertEquals("6", seeded("usedCarOrders", 1).get("orderStatus").getAsString());
    }

    @Test
    public void completedOrderExplainsWhereTheMoneyIs() throws Exception {
        final Activity sell = fromSales(R.id.ll_uc_manage_num_7);
        sell.findViewById(R.id.rb_done).performClick();
        waitFor(() -> rows(sell) == 1);
        waitFor(() -> tap(sell, "查看钱款"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "资金已冻结在您账户中", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

}
