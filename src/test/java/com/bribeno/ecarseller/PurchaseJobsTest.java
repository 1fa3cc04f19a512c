package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bribeno.ecarseller.stub.DealerDeskHandlers;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.purchase.ProductParameterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24-J29: buying stock from dealers: catalogue, agency, buy now, cart, purchase orders. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest extends AppTestSupport {

    // ---- screen helpers ----

    /** The view showing exactly this text, or null. */
    private static TextView shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest clickable view holding it (a list row); false while not shown. */
    private static boolean tap(Activity a, String text) {
        View v = shown(a, text);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the server answers that are on their way arrive. */
    private static void settle() throws Exception {
        for (int i = 0; i < 4; i++) {
            waitFor(() -> true);
            Thread.sleep(100);
        }
        waitFor(() -> true);
    }

    /** Opens the next screen the activity starts (skipping system permission requests). */
    private static <T extends Activity> T open(final Activity from) throws Exception {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return follow(from);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    // ---- the way in: first tab -> brand -> dealer -> product ----

    private Activity dealerOfFirstBrand() throws Exception {
        final MainActivity main = signIn();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return open(main);
    }

    private Activity product(String dealerName, final String productName) throws Exception {
        final Activity dealer = dealerOfFirstBrand();
        waitFor(() -> tap(dealer, dealerName));
        waitFor(() -> tap(dealer, productName));
        Activity detail = open(dealer);
        waitFor(() -> shown(detail, productName) != null);
        settle();
        return detail;
    }

    private JsonObject cooperation(String supplierId) {
        JsonObject latest = null;
        for (com.google.gson.JsonElement e : server.data().seed.getAsJsonArray("cooperations")) {
            if (supplierId.equals(e.getAsJsonObject().get("supplierId").getAsString())) {
                latest = e.getAsJsonObject();
            }
        }
        return latest;
    }

    // ---- J24 ----

    @Test
    public void catalogueShowsBrandDealersProductsAndDetail() throws Exception {
        final Activity dealer = dealerOfFirstBrand();
        // The brand's two dealers as tabs; the signed one's products show agent prices.
        waitFor(() -> shown(dealer, "雅迪 G5") != null);
        assertNotNull(shown(dealer, "¥ 2599.00-2899.00"));
        assertNotNull(shown(dealer, "电动摩托车10"));

        tap(dealer, "雅迪 DE2");
        final Activity detail = open(dealer);
        waitFor(() -> shown(detail, "红色") != null);
        assertEquals("1件起购  库存剩余: 20", text(detail, R.id.tv_des));
        assertNotNull(shown(detail, "48V20Ah"));

        // Choosing a full SKU shows its own price and stock.
        tap(detail, "白色");
        settle();
        tap(detail, "48V12Ah");
        waitFor(() -> "1件起购  库存剩余: 8".equals(text(detail, R.id.tv_des)));
        assertEquals("¥ 2599.00", text(detail, R.id.tv_money_2));

        detail.findViewById(R.id.tv_detail).performClick();
        Activity params = open(detail);
        assertTrue(params instanceof ProductParameterActivity);
        assertNotNull(shown(params, "0571-88880002"));
    }

    // ---- J25 ----

    @Test
    public void signingWithADealerWaitsForItThenShowsAgentPrices() throws Exception {
        final Activity detail = product("宁波雅迪经销商（未签约）", "雅迪 冠能Q9");
        assertEquals("点击获取代理价格", text(detail, R.id.tv_get_price));
        assertTrue(shown(detail, "立即购买") == null);

        detail.findViewById(R.id.tv_get_price).performClick();
        waitFor(() -> dialog() != null);
        Dialog agreement = dialog();
        agreement.findViewById(R.id.tv_sure).performClick();
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agreement.findViewById(R.id.cb_agree)).setChecked(true);
        agreement.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "等待经销商确认".equals(text(detail, R.id.tv_get_price)));
        assertEquals("0", cooperation("3003").get("cooperationStatus").getAsString());

        // The dealer accepts on its side; the page's pull-to-refresh then shows its prices.
        assertNull(DealerDeskHandlers.acceptCooperation(server.data(), "2001", "3003"));
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) detail).onRefresh();
        waitFor(() -> "¥ 4599.00".equals(text(detail, R.id.tv_money_2)));
        assertNotNull(shown(detail, "立即购买"));
    }
}
