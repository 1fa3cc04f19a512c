/*
 * Robolectric tests of the Sales tab: publishing a used car, moving listings between the published
 * and off-shelf lists, editing price, sale orders, and the trade tools that register a transfer,
 * an info change or a delivery rider. Each test signs in anew through sales() and opens an entry.
 * press() and the pay helper reset the static DialogHelper.lastClickTime before tapping, so
 * repeated taps are not dropped by its one-second guard. next() skips queued intents with no
 * component, such as camera and gallery intents, before following the next app screen. Results are
 * checked both on screen and in the server's seed arrays usedCars, usedCarOrders and
 * usedCarTrades, which the app's requests change.
 */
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
import com.bribeno.ecarseller.util.DialogHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.model.apply.RegisterTxtType;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.CarInfoVerifyActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.IDRecognizeActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCBaseFillActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UCFillCarInfoActivity;
import com.bribeno.ecarseller.ui.activity.sale.ucmanage.UcProtocolActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.InfoConfrimActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.OrderQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.sale.usedcar.UsedCarPayActivity;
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

/** Used cars (publish, listings, sale orders) and the trade tools of the Sales tab. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarJobsTest extends AppTestSupport {

    /** Taps a view whose handler refuses taps within a second of the last (DialogHelper.canClick), as after a pause. */
    private static void press(Activity a, int id) {
        // Runs queued main-looper work first, so an earlier tap's posted handlers finish before
        // the click time is reset.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With lastClickTime at 0, any current clock reading is more than a second past it, so the
        // next tap passes the guard.
        DialogHelper.lastClickTime = 0;
        a.findViewById(id).performClick();
    }

    /** Opens the next screen this one started, passing over system intents (pickers, cameras). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(final Activity from) throws Exception {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // Drops queued intents without a component, which are system pickers and cameras,
            // until an intent for an app screen is at the head or the queue is empty.
            while (i != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                i = shadowOf(from).peekNextStartedActivity();
            }
            return i != null;
        });
        // The intent for the app screen is still queued when follow(from) runs.
        return follow(from);
    }

    /** Signs in and opens the Sales tab. */
    private MainActivity sales() throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_sales).performClick();
        // Waits until the Sales tab's content exists and is shown, not only the tab button's
        // state.
        waitFor(() -> main.findViewById(R.id.ll_uc_manage_fill_info) != null && main.findViewById(R.id.ll_uc_manage_fill_info).isShown());
        return main;
    }

    /** Taps the view with this id and opens the screen it starts. */
    private static <T extends Activity> T open(final Activity from, int id) throws Exception {
        press(from, id);
        return next(from);
    }

    /** Opens a Sales entry, which the seed seller sees. */
    private <T extends Activity> T fromSales(int entry) throws Exception {
        final MainActivity main = sales();
        // Each entry must itself be shown before the tap, because a hidden view's click would
        // start nothing.
        waitFor(() -> main.findViewById(entry).isShown());
        return open(main, entry);
    }

    private JsonObject seeded(String key, int index) {
        // Returns the live seed object, so assertions see the changes the app's requests made, and
        // changes made here reach the server's next answer.
        return server.data().seed.getAsJsonArray(key).get(index).getAsJsonObject();
    }

    private static String toast() {
        // Null until any toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a gallery file for the grid slot at this position through the app's picker. */
    private static void pickSlot(final UCBaseFillActivity fill, int position, String name) throws Exception {
        final RecyclerView grid = (RecyclerView) fill.findViewById(R.id.rv_img);
        // Tapping a slot opens a list dialog of sources. The wait picks the gallery option once
        // that dialog shows.
        grid.getChildAt(position).performClick();
        waitFor(() -> chooseItem("从相册选择"));
        Intent pick = shadowOf(fill).getNextStartedActivityForResult().intent;
        // Answers the gallery request with RESULT_OK and a file URI. The file is 2048 zero bytes
        // in the cache dir, so the slot has something to upload.
        shadowOf(fill).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(fill, name, 2048))));
        // Discards the next queued started intent, so it is not later taken as the screen this one
        // opened.
        shadowOf(fill).getNextStartedActivity();
        final UCFillImgBean slot = (UCFillImgBean) ((BaseQuickAdapter) grid.getAdapter()).getData().get(position);
        // The slot's bean gets an image URL only once its upload is answered, so the next slot is
        // picked only after that.
        waitFor(() -> slot.getImgUrl() != null);
    }

    /** Fills the publish form: the car rows, the owner rows, four required photos, a video, price and text. */
    private void fillForm(final UCFillCarInfoActivity fill, String plate) throws Exception {
        // The form's rows are edited only after this row has received its text from the load. This
        // wait shows the car and owner rows are in place.
        waitFor(() -> "新国标".equals(fill.carTxtMap.get(RegisterTxtType.car_nation_standard).getContent()));
        List<EditText> car = edits(fill.findViewById(R.id.rv_txt_car));
        // The car values are matched to the car rows' EditTexts by index. Row 0 is left untouched,
        // which is why the loop starts at 1.
        String[] carValues = {null, plate, "雅迪", "DE3", "蓝色", "锂电池", "48V"};
        for (int i = 1; i < carValues.length; i++) {
            car.get(i).setText(carValues[i]);
        }
        List<EditText> owner = edits(fill.findViewById(R.id.rv_txt_owner));
        // These owner values must match the ID card recognised later in the publish test, or the
        // ID step reports a mismatch.
        owner.get(0).setText("李明");
        owner.get(1).setText("330106198001011235");
        owner.get(2).setText("浙江省杭州市西湖区");
        // Slots 1 to 4 take photos. Slot 0 takes the video, and it is picked last.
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
        // Walks the view tree depth-first and returns the EditTexts in row order. Nested rows are
        // flattened into one list.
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
        // Writes size zero bytes and closes the stream even if the write throws. For example, size
        // 2048 gives a 2 KB file.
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
        // A dialog without a list has null items and gives false. The caller's wait then keeps
        // polling.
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
        // The search matches any view whose text contains this text, ignoring case. The exact
        // equals check below keeps only an exact match.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                // Returns performClick's result, which is true only if a click listener ran, so a
                // wait retries until a handler actually took the tap.
                return v.performClick();
            }
        }
        return false;
    }

    private static boolean shows(Activity a, String text) {
        // The same exact, visible-only search as tap(), but without clicking.
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static String usedCarCounters(Activity main) {
        // Joins the three counters with spaces. For example, "2 1 3" means two cars on shelf, one
        // off shelf and three sale orders.
        return text(main, R.id.tv_uc_manage_num1) + " " + text(main, R.id.tv_uc_manage_num2) + " " + text(main, R.id.tv_uc_manage_num3);
    }

    /** Taps an ID slot, hands the camera a photo carrying this QR text and waits for the slot to show it. */
    private static void idPhoto(Activity ids, int slot, int icon, String qr) throws Exception {
        press(ids, slot);
        photograph(ids, qrPicture(qr));
        // The slot's placeholder icon disappears once the recognised photo is shown.
        waitFor(() -> !ids.findViewById(icon).isShown());
    }

    private static int rows(Activity a) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.pullload_recyclerView);
        // Gives -1 while the list or its adapter is missing, so "not loaded" differs from an empty
        // list at 0. It counts adapter data, so no layout pass is needed.
        return list == null || list.getAdapter() == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    // The form is checked by the server and the seller's ID step opens. The server recognises
    // an ID photo from its QR code: a photo without one, or another person's card, is refused; the
    // owner's card passes the step to the transfer agreement (the signature's file name is hidden).
    @Test
    public void publishUsedCarPassesTheSellerIdStepWithTheOwnersCard() throws Exception {
        final UCFillCarInfoActivity fill = fromSales(R.id.ll_uc_manage_fill_info);
        // A plate not on sale in the seed, so the form goes on to the ID step rather than the
        // verify screen.
        fillForm(fill, "A20001");
        fill.findViewById(R.id.btn).performClick();
        // Submitting asks for confirmation first, and the ID screen is started only after "确定".
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> shadowOf(fill).peekNextStartedActivity() != null);
        final IDRecognizeActivity id = follow(fill);
        // The filled form travels in the application's fill parameters and carries the typed
        // plate.
        assertEquals("A20001", id.getApp().getFillParams().getCar_plate_no());

        press(id, R.id.iv_seller_z);
        // A photo with no QR code gets the recognition failure toast.
        photograph(id, qrPicture(null));
        waitFor(() -> "身份证识别失败，请重新拍摄".equals(toast()));
        press(id, R.id.iv_seller_z);
        // A card with the owner's number but a different name is refused as not matching the owner
        // rows.
        photograph(id, qrPicture("name=王五\nidNumber=330106198001011235\naddress=浙江省杭州市西湖区"));
        waitFor(() -> "身份证信息和之前车主信息不匹配，请重试".equals(toast()));
        // After two refused photos the front slot is still empty, so submitting asks for the front
        // photo.
        press(id, R.id.btn);
        assertEquals("请上传身份证正面照", toast());

        press(id, R.id.iv_seller_z);
        // Name, number and address all equal the owner rows typed in fillForm(), so the front
        // photo passes.
        photograph(id, qrPicture("name=李明\nidNumber=330106198001011235\naddress=浙江省杭州市西湖区"));
        waitFor(() -> !id.findViewById(R.id.iv_seller_z_icon).isShown());
        press(id, R.id.iv_seller_f);
        // The back side only needs the issuing authority text.
        photograph(id, qrPicture("issueAuthority=杭州市公安局西湖分局"));
        waitFor(() -> !id.findViewById(R.id.iv_seller_f_icon).isShown());
        press(id, R.id.btn);
        // next() passes over the camera intents queued by the photos.
        Activity agreement = next(id);
        assertEquals(UcProtocolActivity.class, agreement.getClass());
        // The agreement screen gets a signature file path under the server's files folder.
        assertTrue(agreement.getIntent().getStringExtra("fontPath").startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void publishFormRefusesGapsAndAPlateAlreadyOnSale() throws Exception {
        final UCFillCarInfoActivity fill = fromSales(R.id.ll_uc_manage_fill_info);
        // Submitting only after the load shows the refusal comes from the empty fields, not from a
        // half-loaded form.
        waitFor(() -> fill.carTxtMap.get(RegisterTxtType.car_nation_standard).getContent().length() > 0);
        fill.findViewById(R.id.btn).performClick();
        assertEquals("请完善信息", toast());

        // A plate the seed already lists as on sale. Compared with the publish test, the same
        // steps lead to the verify screen instead of the ID step.
        fillForm(fill, "A10001");
        fill.findViewById(R.id.btn).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals(CarInfoVerifyActivity.class.getName(), follow(fill).getClass().getName());
    }

    // Off shelf, republish and delete move a listing between the two tabs; the Sales tab's
    // counters (on shelf, off shelf, sale orders) follow.
    @Test
    public void listingsMoveBetweenPublishedAndOffShelf() throws Exception {
        final MainActivity main = sales();
        // The seed gives two published cars, one off shelf and three sale orders.
        waitFor(() -> "2 1 3".equals(usedCarCounters(main)));
        final Activity published = open(main, R.id.ll_uc_manage_num_5);
        waitFor(() -> rows(published) == 2);
        // tap() is retried until a row's button is shown and handled.
        waitFor(() -> tap(published, "下架商品"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> rows(published) == 1);
        // The published row taken off is the car at index 1, whose status turns to "0".
        assertEquals("0", seeded("usedCars", 1).get("shelvesStatus").getAsString());
        main.findViewById(R.id.foot_purchase).performClick();
        // Leaving the Sales tab and returning reloads the counters, which now read "1 2 3".
        main.findViewById(R.id.foot_sales).performClick();
        waitFor(() -> "1 2 3".equals(usedCarCounters(main)));

        final Activity offShelf = open(main, R.id.ll_uc_manage_num_6);
        waitFor(() -> rows(offShelf) == 2);
        waitFor(() -> tap(offShelf, "重新发布"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> rows(offShelf) == 1);
        // The republished off-shelf row is the car at index 2, now back at "1".
        assertEquals("1", seeded("usedCars", 2).get("shelvesStatus").getAsString());
        waitFor(() -> tap(offShelf, "删除商品"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> rows(offShelf) == 0);
        // The remaining off-shelf row is the car moved there earlier, index 1, and deleting it
        // marks isDelete "1".
        assertEquals("1", seeded("usedCars", 1).get("isDelete").getAsString());
    }

    @Test
    public void reeditSavesANewPriceAndRefusesAnEmptyOne() throws Exception {
        final Activity published = fromSales(R.id.ll_uc_manage_num_5);
        waitFor(() -> rows(published) == 2);
        waitFor(() -> tap(published, "重新编辑"));
        final UCBaseFillActivity edit = follow(published);
        // The edit screen loads with the car's current price of 1500 before the price is changed.
        waitFor(() -> "1500".equals(text(edit, R.id.et_car_price)));
        type(edit, R.id.et_car_price, "");
        edit.findViewById(R.id.btn).performClick();
        assertEquals("请完善信息", toast());
        // Runs queued main-looper work between the refused submit and the retyped price.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(edit, R.id.et_car_price, "1450");
        edit.findViewById(R.id.btn).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        // The new price reaches the seed record of the car at index 1 once the save is confirmed.
        waitFor(() -> "1450".equals(seeded("usedCars", 1).get("price").getAsString()));
    }

    // A pending order's price changes; a refund asked for is agreed.
    @Test
    public void saleOrdersTakeANewPriceAndARefund() throws Exception {
        final Activity sell = fromSales(R.id.ll_uc_manage_num_7);
        // The first tab shows all three seeded sale orders.
        waitFor(() -> rows(sell) == 3);
        waitFor(() -> tap(sell, "同意退款"));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> shows(sell, "退款成功"));
        // Agreeing to the refund sets the second order's status to "6".
        assertEquals("6", seeded("usedCarOrders", 1).get("orderStatus").getAsString());

        sell.findViewById(R.id.rb_wait_pay).performClick();
        // The pending-payment tab holds one order.
        waitFor(() -> rows(sell) == 1);
        waitFor(() -> tap(sell, "修改价格"));
        android.app.Dialog price = ShadowDialog.getLatestDialog();
        price.findViewById(R.id.tv_sure).performClick();
        // An empty price is refused on the dialog itself, which stays open for the next try.
        assertEquals("请先输入修改价格", toast());
        ((EditText) price.findViewById(R.id.et_input)).setText("1700");
        price.findViewById(R.id.tv_sure).performClick();
        // The typed "1700" is stored as "1700.00", with two decimals.
        waitFor(() -> "1700.00".equals(seeded("usedCarOrders", 0).get("revisedPrice").getAsString()));
    }

    @Test
    public void completedOrderExplainsWhereTheMoneyIs() throws Exception {
        final Activity sell = fromSales(R.id.ll_uc_manage_num_7);
        waitFor(() -> rows(sell) == 3); // the first tab's answer, before switching tabs
        sell.findViewById(R.id.rb_done).performClick();
        // scrolling before the tab's answer comes finds the emptied list
        ((RecyclerView) sell.findViewById(R.id.pullload_recyclerView)).scrollBy(0, 300);
        // The completed tab holds one order.
        waitFor(() -> rows(sell) == 1);
        waitFor(() -> tap(sell, "查看钱款"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "资金已冻结在您账户中", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the dialog shows the frozen-funds text.
        assertEquals(1, found.size());
    }


    /** Pays on the pay screen with Alipay, whose stand-in ends unpaid. */
    private static void payByAlipay(final UsedCarPayActivity pay) throws Exception {
        // Chooses the pay option before the pay button. The click time is then reset as in
        // press().
        pay.findViewById(R.id.rb_alipay).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogHelper.lastClickTime = 0;
        pay.findViewById(R.id.tv_sure).performClick();
        // The payment ends in the failure toast, which leaves the trade unpaid.
        waitFor(() -> "支付失败".equals(toast()));
    }

    private JsonObject lastTrade() {
        com.google.gson.JsonArray trades = server.data().seed.getAsJsonArray("usedCarTrades");
        // The trade added most recently. An empty array would throw here.
        return trades.get(trades.size() - 1).getAsJsonObject();
    }

    // The ID photos go through the OCR camera; one carrying no QR code is recognised as nothing.
    @Test
    public void transferRegistrationNeedsTheRecognisedIdPhotos() throws Exception {
        Activity trade = fromSales(R.id.tv_manage_tool_used_car);
        // The register entry opens the ID photo screen through the camera flow.
        final Activity ids = open(trade, R.id.btn_register);
        press(ids, R.id.iv_seller_z);
        photograph(ids, qrPicture(null));
        // The whole error text is shown as the toast.
        waitFor(() -> "recognizeIDCard,errornothing recognised in the picture".equals(toast()));
        press(ids, R.id.btn);
        // With no recognised photo, the screen refuses to go on.
        assertEquals("请先上传身份证照片", toast());
    }

    // The four ID photos are recognised from their QR codes and fill the check screen; the
    // seller corrects a misread ID number, then the trade is kept unpaid after Alipay and listed.
    @Test
    public void recognisedTransferIsSubmittedUnpaidAndListed() throws Exception {
        final Activity ids = open(fromSales(R.id.tv_manage_tool_used_car), R.id.btn_register);
        // The seller's ID number is recognised as a five-digit value, which the check screen
        // refuses later.
        idPhoto(ids, R.id.iv_seller_z, R.id.iv_seller_z_icon, "name=赵一\nidNumber=12345\naddress=杭州市西湖区文三路1号");
        idPhoto(ids, R.id.iv_seller_f, R.id.iv_seller_f_icon, "issueAuthority=杭州市公安局西湖分局");
        idPhoto(ids, R.id.iv_buyer_z, R.id.iv_buyer_z_icon, "name=钱二\nidNumber=330106198501012226\naddress=杭州市拱墅区湖墅路2号");
        idPhoto(ids, R.id.iv_buyer_f, R.id.iv_buyer_f_icon, "issueAuthority=杭州市公安局拱墅分局");
        press(ids, R.id.btn);
        final InfoConfrimActivity check = next(ids);
        assertEquals("赵一", text(check, R.id.et_seller_name));
        // The buyer's 18-digit number comes through unchanged.
        assertEquals("330106198501012226", text(check, R.id.et_buyer_id));
        type(check, R.id.et_seller_phone, "13700000001");
        type(check, R.id.et_buyer_phone, "13700000002");
        for (int huji : new int[]{R.id.tv_seller_huji, R.id.tv_buyer_huji}) {
            check.findViewById(huji).performClick();
            // Each residence picker is confirmed with the first value it offers.
            waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        }
        press(check, R.id.btn);
        // Refused because of the five-digit seller number read from the photo.
        waitFor(() -> "身份证号不正确".equals(toast()));
        type(check, R.id.et_seller_id, "330106197001011118");
        press(check, R.id.btn);
        UsedCarPayActivity pay = next(check);
        // The transfer fee shown on the pay screen is 80.00.
        assertEquals("¥ 80.00", text(pay, R.id.tv_money));
        payByAlipay(pay);
        // The trade was kept with status "0", unpaid, and with the seller name read from the
        // photo.
        assertEquals("0", lastTrade().get("tradeStatus").getAsString());
        assertEquals("赵一", lastTrade().get("sellerName").getAsString());

        // A fresh sign-in and Sales tab, then the trade tool's query list.
        final Activity query = open(open(sales(), R.id.tv_manage_tool_used_car), R.id.btn_query);
        waitFor(() -> rows(query) > 0 || showsEmptyState(query.getWindow().getDecorView())); // the first tab's answer
        query.findViewById(R.id.rb_no).performClick();
        // The unpaid tab lists exactly the new trade, found by the buyer's name.
        waitFor(() -> rows(query) == 1 && shows(query, "钱二"));
    }

    // The trade QR is given once the fee is paid (the seeded transfer is paid).
    @Test
    public void paidTradeShowsItsQrCodeAndAnUnpaidOneIsRefused() throws Exception {
        final Activity query = open(fromSales(R.id.tv_manage_tool_used_car), R.id.btn_query);
        // The seed holds one trade, and it is paid.
        waitFor(() -> rows(query) == 1);
        waitFor(() -> query.findViewById(R.id.tv_scan) != null);
        press(query, R.id.tv_scan);
        final OrderQRCodeActivity qr = next(query);
        // A paid trade gets its QR image.
        waitFor(() -> ((ImageView) qr.findViewById(R.id.iv)).getDrawable() instanceof BitmapDrawable);

        // The seeded trade is set unpaid and the screen reloads, so the same screen now gets the
        // refusal.
        seeded("usedCarTrades", 0).addProperty("tradeStatus", "0");
        qr.onRefresh();
        waitFor(() -> "该交易未支付".equals(toast()));
    }

    // Old and new vehicle data and the owner, the fee unpaid, listed in the change query.
    @Test
    public void infoChangeIsSubmittedUnpaidAndListed() throws Exception {
        Activity entry = fromSales(R.id.tv_manage_tool_update_car_info);
        final Activity commit = open(entry, R.id.btn_register);
        // ids and values are paired by index, twelve each. The phone field is typed separately
        // below.
        int[] ids = {R.id.et_content_brand_old, R.id.et_content_color_old, R.id.et_content_model_old, R.id.et_content_company_old,
                R.id.et_content_brand_new, R.id.et_content_color_new, R.id.et_content_model_new, R.id.et_content_vin_new,
                R.id.et_content_motor_no_new, R.id.et_content_company_new, R.id.et_content_name, R.id.et_content_no};
        String[] values = {"雅迪", "白色", "DE2", "城东车行", "雅迪", "蓝色", "DE3", "VIN0001", "M0001", "城东车行", "孙三",
                "330106199001013331"};
        for (int i = 0; i < ids.length; i++) {
            type(commit, ids[i], values[i]);
        }
        // Seven digits are refused on the screen, before any request.
        type(commit, R.id.et_content_phone, "1370000");
        press(commit, R.id.btn);
        assertEquals("手机号不正确", toast());
        type(commit, R.id.et_content_phone, "13700000003");
        press(commit, R.id.btn);
        // The submit confirmation's button text is "提交" here, not "确定".
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "提交"));
        payByAlipay(next(commit));
        // An info change is stored as tradeType "1", with the new vehicle code typed above.
        assertEquals("1", lastTrade().get("tradeType").getAsString());
        assertEquals("VIN0001", lastTrade().get("newVcode").getAsString());

        final Activity list = open(entry, R.id.btn_query);
        // The query list shows the new trade by its trade number from the server.
        waitFor(() -> rows(list) == 1 && shows(list, lastTrade().get("tradeNum").getAsString()));
    }

    // Rider and vehicle data, the fee unpaid, listed in the registration query.
    @Test
    public void deliveryRiderRegistrationIsSubmittedUnpaidAndListed() throws Exception {
        Activity entry = fromSales(R.id.tv_manage_tool_register_wm);
        final Activity commit = open(entry, R.id.btn_register);
        // An empty form is refused at once.
        press(commit, R.id.btn);
        assertEquals("请完善信息", toast());
        // Runs queued main-looper work before the form is filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // ids and values are paired by index, ten each, phone and certificate address included.
        int[] ids = {R.id.et_content_brand_new, R.id.et_content_color_new, R.id.et_content_model_new, R.id.et_content_vin_new,
                R.id.et_content_motor_no_new, R.id.et_content_company_new, R.id.et_content_name, R.id.et_content_no,
                R.id.et_content_phone, R.id.et_content_address_cert};
        String[] values = {"爱玛", "黑色", "A600", "VIN0002", "M0002", "城东车行", "周四", "330106199501014445", "13700000004",
                "浙江省杭州市"};
        for (int i = 0; i < ids.length; i++) {
            type(commit, ids[i], values[i]);
        }
        press(commit, R.id.btn);
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "提交"));
        UsedCarPayActivity pay = next(commit);
        // The rider registration fee is 20.00.
        assertEquals("¥ 20.00", text(pay, R.id.tv_money));
        payByAlipay(pay);
        // A rider registration is stored as tradeType "2", with the rider's name.
        assertEquals("2", lastTrade().get("tradeType").getAsString());
        assertEquals("周四", lastTrade().get("waiName").getAsString());

        final Activity list = open(entry, R.id.btn_query);
        waitFor(() -> rows(list) == 1 && shows(list, lastTrade().get("tradeNum").getAsString()));
    }
}
