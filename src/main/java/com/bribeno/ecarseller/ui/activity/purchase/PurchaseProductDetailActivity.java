/*
 * Shows one supplier product for purchase and drives ordering it. loadProductDetail fetches the
 * detail and fills the banner, name, price or signing status, stock texts, the sectioned spec grid
 * and the parameterBean handed to the parameter screen; it also sets startNum, totalInventory,
 * minCount, buyCount and signStatus. Tapping a spec value updates selectedSkuMap and the enabled
 * and selected flags across the grid, then queries the server for that combination's stock, price,
 * picture and availability, which sets maxStock. The quantity buttons, buyNow, addToShopCart and
 * the price buttons all read this shared state; until a load and a spec query have run, startNum,
 * totalInventory and maxStock are 0. Scrolling fades a compact header, and pull-to-refresh repeats
 * the load.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.PreferenceUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.util.ViewFadeUtil;
import com.bribeno.ecarseller.model.ClickQuerySkuBean;
import com.bribeno.ecarseller.model.ProductDetailOrderBean;
import com.bribeno.ecarseller.model.ProductParameterBean;
import com.bribeno.ecarseller.model.ProductSkuSectionBean;
import com.bribeno.ecarseller.model.PurchaseProductDetailBean;
import com.bribeno.ecarseller.model.SkuContentBean;
import com.bribeno.ecarseller.ui.adapter.ProductSkuAdapter;
import com.bribeno.ecarseller.widget.SuspendScrollView;
import com.bribeno.ecarseller.widget.gallery.BannerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购商品详情
 */
public class PurchaseProductDetailActivity extends SwipeBackActivity implements SuspendScrollView.OnScrollChangedListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = PurchaseProductDetailActivity.class.getSimpleName();
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.iv_small)
    ImageView ivSmall;
    @Bind(R.id.tv_small_title)
    TextView tvSmallTitle;
    @Bind(R.id.tv_des2)
    TextView tvDes2;
    @Bind(R.id.ll_samll)
    LinearLayout llSamll;
    @Bind(R.id.tv_purchase_number)
    TextView tvPurchaseNumber;
    @Bind(R.id.iv_minus)
    ImageView ivMinus;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_plus)
    ImageView ivPlus;
    @Bind(R.id.ll_buy_count)
    LinearLayout llBuyCount;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.ll_hint)
    LinearLayout llHint;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.tv_shop_car)
    TextView tvShopCar;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.tv_add_shop_car)
    TextView tvAddShopCar;
    @Bind(R.id.scrollView)
    SuspendScrollView scrollView;
    @Bind(R.id.ll_banner)
    LinearLayout llBanner;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fbl_1)
    CLFlexboxLayout fbl1;
    @Bind(R.id.fbl_2)
    CLFlexboxLayout fbl2;
    @Bind(R.id.fbl_3)
    CLFlexboxLayout fbl3;
    @Bind(R.id.fbl_4)
    CLFlexboxLayout fbl4;
    @Bind(R.id.fbl_5)
    CLFlexboxLayout fbl5;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_money_2)
    TextView tvMoney2;
    @Bind(R.id.banner)
    BannerViewPager banner;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_get_price)
    TextView tvGetPrice;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read from the launching intent's supplierProductId extra in initData and sent with the
     * detail, spec query, order and cart requests.
     */
    private String supplierProductId;
    /**
     * Height of llBanner, re-measured on each global layout; together with smallLayoutHeight it
     * sets the scroll offset past which the compact header shows.
     */
    private int bannerHeight;
    /**
     * Height of llSamll, the compact header that onScrollChanged fades; it stays 0 until a layout
     * pass reports it.
     */
    private int smallLayoutHeight;
    /**
     * Sections backing skuAdapter: header items for spec names and content items wrapping
     * SkuContentBean values. The grid click handler reads this list by adapter position and
     * changes its items in place before the adapter is notified.
     */
    private List<ProductSkuSectionBean> skuSectionList = new ArrayList<>();
    private ProductSkuAdapter skuAdapter;

    /**
     * Supplier block of the latest detail; supplies the service phones, numStarts, the hint and
     * parameter texts, and the id used when signing.
     */
    PurchaseProductDetailBean.DataBean.SupplierBean supplier;
    private PurchaseProductDetailBean.DataBean.SupplierProductBean supplierProduct;
    List<PurchaseProductDetailBean.DataBean.SkuListBean> skuList;
    private ProductParameterBean parameterBean = new ProductParameterBean();
    /**
     * loadProductDetail sets it to startNum when totalInventory covers it, else 0: startNum 5 with
     * inventory 3 gives 0, with inventory 20 gives 5. Each spec click and each reload reset
     * buyCount to it.
     */
    private int minCount = 0;  //默认购买数量，一开始为 0，待服务器返回数据后，才有意义
    /**
     * Quantity shown in tvCount; the minus button lowers it only down to 0, not to minCount, and
     * the plus button caps it at maxStock or totalInventory.
     */
    private int buyCount = minCount;
    /**
     * Set only by a successful spec query while a selection is reported, falling back to
     * totalInventory when skuNum is empty; a reload does not reset it, and it starts at 0.
     */
    private int maxStock;  //所选规格的库存
    /**
     * Copied from the product on every load; buyNow requires buyCount to reach it, and tvBuy turns
     * orange once it does.
     */
    private int startNum;  //起购量
    private int totalInventory; //总库存
    /**
     * Maps a spec key (the value's remarks) to the chosen value's name, one entry per key, so
     * picking another value of the same spec replaces the old one. It is cleared on reload and
     * serialized by getSelectedSkuJson for the query, order and cart requests.
     */
    private Map<String, String> selectedSkuMap = new HashMap<>();
    /**
     * The per-spec price and the minimum-delivery hint text are only written when it is exactly
     * "2", while the last branch in loadProductDetail covers every value other than "0" and "1".
     */
    private String signStatus;//0未签署协议 1待确认 其他已确认

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_purchase;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "商品详情";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pausing hides the hint bar and stores the first-entry flag as false, the same as tapping the
     * bar.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dismissHint();
    }

    /**
     * Builds the grid and its adapter before loading, because loadProductDetail pushes the parsed
     * specs through skuAdapter.refreshData.
     */
    @Override
    protected void initView() {
        initSkuList();
        loadProductDetail();
    }

    /**
     * The spinner started here stays on until the detail request ends in onError or onComplete.
     */
    @Override
    public void initData() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        setupHeightListeners();
        supplierProductId = getIntent().getStringExtra("supplierProductId");
    }

    @OnClick({R.id.tv_detail,R.id.iv_minus, R.id.iv_plus, R.id.ll_hint, R.id.tv_service, R.id.tv_shop_car,
            R.id.tv_money, R.id.tv_money_2, R.id.tv_get_price,
            R.id.tv_buy, R.id.tv_add_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                Intent intent=new Intent();
                intent.putExtra("parameterBean",parameterBean);
                startActivity2(intent,ProductParameterActivity.class);
                break;
            case R.id.iv_minus: //-
                // The floor is 0 rather than minCount or startNum: with startNum 5 the count can
                // go 5, 4 and on down to 0, and updateBuyButtonColor greys tvBuy once the count
                // drops below 5.
                if (buyCount <= 0) {
                    showToast("不能再减啦");
                    return;
                }
                buyCount--;
                tvCount.setText(String.valueOf(buyCount));
                updateBuyButtonColor();
                break;
            case R.id.iv_plus: //+
                // With a selection reported, the ceiling is the spec's maxStock and tvBuy turns
                // orange at startNum, the same rule as updateBuyButtonColor; without one, the
                // ceiling is totalInventory and tvBuy stays grey whatever the count.
                if (ProductSkuSectionBean.isSkuSelected(selectedSkuMap, skuSectionList)) {
                    if (buyCount >= maxStock) {
                        showToast("该规格库存不足啦");
                        return;
                    }
                    buyCount++;
                    tvCount.setText(String.valueOf(buyCount));
                    if (buyCount >= startNum) { //判断是否达到起购量
                        tvBuy.setBackgroundColor(Color.parseColor("#FB9A2C"));
                    } else {
                        tvBuy.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    }
                } else {
                    if (buyCount >= totalInventory) {
                        showToast("该商品库存不足啦");
                        return;
                    }
                    buyCount++;
                    tvCount.setText(String.valueOf(buyCount));
                    tvBuy.setBackgroundColor(Color.parseColor("#CCCCCC")); //没选规格，一直为灰色
                }
                break;
            case R.id.ll_hint: //隐藏提示
                dismissHint();
                break;
            case R.id.tv_service: //联系客服
                if (supplier == null) {
                    showToast("暂无商家电话");
                    return;
                }
                String preSalesPhone = supplier.getPreSalesPhone();
                if (StringUtils.isEmpty(preSalesPhone)){
                    showToast("暂无商家电话");
                    return;
                }
                // preSalesPhone may hold several numbers joined by commas; each piece becomes one
                // entry in the service dialog, so two numbers give two entries.
                List<String> serviceIdList = Arrays.asList(preSalesPhone.split(","));
                DialogHelper.showServiceDialog(getActivity(), serviceIdList);
                break;
            case R.id.tv_shop_car: //购物车
                startShopCarActivity("0");
                break;
            case R.id.tv_money://获取代理价格
            case R.id.tv_get_price:
            case R.id.tv_money_2:
                // DialogHelper.canClick can turn the tap away first. For any status other than "0"
                // these buttons do nothing; after the agreement is confirmed and signCooperation
                // succeeds, the detail is reloaded so the new signStatus resets prices, buttons
                // and hint.
                if (!DialogHelper.canClick()){
                    return;
                }
                if (supplierProduct==null){
                    return;
                }
                if ("0".equals(signStatus)) {
                    DialogHelper.showAgreementDialog(getActivity(), supplierProduct.getAgreementHtml(), new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Signing sends the supplier id and the product's brand name; only a
                            // successful reply triggers the reload.
                            ApiRequests.signCooperation(UserSession.getToken(), supplier.getSupplierId(), supplierProduct.getBrandName())
                                    .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                        @Override
                                        protected void onSuccess(BaseResponse result) {
                                            loadProductDetail();
                                        }
                                    });
                        }
                    });
                }
                break;
            case R.id.tv_buy: //立即购买
                buyNow();
                break;
            case R.id.tv_add_shop_car: //加入购物车
                addToShopCart();
                break;
        }
    }

    /**
     * Both listeners are added to the banner's tree observer and never removed, so each global
     * layout re-measures the two heights and sets this activity as the scroll listener again.
     * Attaching the scroll listener inside the callback means onScrollChanged only runs after
     * bannerHeight has been measured.
     */
    private void setupHeightListeners() {
        ViewTreeObserver vto = llBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bannerHeight = llBanner.getHeight();
                scrollView.setScrollViewListener(PurchaseProductDetailActivity.this);
            }
        });

        llSamll.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                smallLayoutHeight = llSamll.getHeight();
            }
        });
    }

    private void initSkuList() {
        // Four values per row; the adapter is built on skuSectionList itself, so changes to that
        // list's items appear after notifyDataSetChanged.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        skuAdapter = new ProductSkuAdapter(getActivity(), R.layout.item_text, R.layout.def_section_head, skuSectionList);
        recyclerView.setAdapter(skuAdapter);

        skuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductSkuSectionBean mySection = skuSectionList.get(position);
                if (mySection.isHeader) {
                    LogUtil.log("", "-------mySection.header=" + mySection.header);
                } else {
                    SkuContentBean content = (SkuContentBean) mySection.t;
                    // Greyed values and values with status "1" (no stock) are ignored without
                    // touching the selection or the count.
                    if (!content.isEnabled()) {
                        LogUtil.log("", "请先选择上面规格111");
                        return;
                    }
                    //childLevelCode:儿子的层次码
                    int childLevelCode = content.getChildLevelCode();
                    String status = content.getStatus();  //规格是否有商品
                    if ("1".equals(status)) {//没有商品
                        LogUtil.log("", "无库存");
                        return;
                    }
                    // The choice is recorded and buyCount reset before the walk below, so the walk
                    // sees the new entry when it recomputes the selected flags.
                    selectedSkuMap.put(content.getRemarks(), content.getChildName());
                    buyCount = minCount;//重新点击 sku 后，购买数量重置为默认购买数量
                    tvCount.setText(String.valueOf(buyCount));
                    LogUtil.log("", "---childLevelCode" + childLevelCode);
                    // Walks every item against the clicked level L. Headers and values at level
                    // L-1 or higher are enabled and lower ones greyed; map entries keyed by values
                    // below L are removed; every other value at level L or below loses its
                    // selected flag; then any value whose key and name match a map entry is
                    // selected again. Clicking a level-3 value thus enables levels 2 and up, greys
                    // level 1 and drops choices keyed by level-1 and level-2 values.
                    for (int i = 0; i < skuSectionList.size(); i++) {
                        ProductSkuSectionBean skuSectionBean = skuSectionList.get(i);
                        //遍历所有item，如果小于childLevelCode-1的,那么把enable置为false
                        if (skuSectionBean.isHeader) { //item是规格名,那么如果该规格的层次码>=儿子的层次码-1,则还是要点亮的
                            if (skuSectionBean.getLevelCode() >= childLevelCode - 1) {
                                skuSectionBean.setEnabled(true);
                            } else {
                                skuSectionBean.setEnabled(false);
                            }
                        } else {//item是规格值
                            int childLevelCode1 = skuSectionBean.t.getChildLevelCode();
                            String key = skuSectionBean.t.getRemarks();
                            //如果规格值的层次码>=儿子的层次码-1,则点亮;反之置灰
                            if (childLevelCode1 >= childLevelCode - 1) {
                                skuSectionBean.t.setEnabled(true);
                            } else {
                                skuSectionBean.t.setEnabled(false);
                            }
                            if (childLevelCode1 < childLevelCode) {//删除低层次码的选中的规格
                                selectedSkuMap.remove(key);
                            }
                            if (childLevelCode1 <= childLevelCode) { //如果该规格层次<=当前点击item的层次，则该规格不为当前点击的item时，需要置为未选中
                                if (skuSectionBean.t.getChildId() != content.getChildId()) {
                                    skuSectionBean.t.setSelected(false);
                                }
                            }
                            //从选中的skumap中查找是否有选中的规格，有则置为选中
                            for (String selectKey : selectedSkuMap.keySet()) {
                                String selectValue = selectedSkuMap.get(selectKey);
                                LogUtil.log("", "----entry.getKey()1=" + selectKey + ",entry.getValue()=" + selectedSkuMap.get(selectKey));
                                if (key.equals(selectKey) && selectValue.equals(skuSectionBean.t.getChildName())) {
                                    skuSectionBean.t.setSelected(true);
                                }
                            }
                        }
                        skuSectionList.set(i, skuSectionBean);
                    }
                    for (int i = 0; i < skuSectionList.size(); i++) {
                        ProductSkuSectionBean skuSectionBean = skuSectionList.get(i);
                        LogUtil.log("", "----mList.get(i)2=" + String.valueOf(skuSectionBean));
                    }

                    // The flags changed above are drawn only when this query succeeds with data,
                    // since notifyDataSetChanged is called only inside onSuccess.
                    String skuValues = ProductSkuSectionBean.getSelectedSkuJson(selectedSkuMap);
                    ApiRequests.getClickQuerySku(supplierProductId, skuValues)
                            .subscribe(new ResultSubscriber<ClickQuerySkuBean>(getActivity()) {
                                @Override
                                protected void onSuccess(ClickQuerySkuBean bean) {
                                    ClickQuerySkuBean.DataBean skuData = bean.getData();
                                    if (skuData != null) {
                                        if (ProductSkuSectionBean.isSkuSelected(selectedSkuMap, skuSectionList)) {
                                            //获取该规格库存
                                            String skuNum = skuData.getSkuNum();
                                            // An empty skuNum falls back to the whole product's
                                            // stock: skuNum "" with totalInventory 50 gives 50,
                                            // and "12" gives 12.
                                            maxStock = StringUtils.isEmpty(skuNum) ? totalInventory : Integer.valueOf(skuNum);
                                            tvPurchaseNumber.setText(startNum + "件起购，库存" + maxStock);
                                            tvDes.setText(startNum + "件起购  库存剩余: " + maxStock);
                                            tvDes2.setText(startNum + "件起购  库存剩余: " + maxStock);
                                            if ("2".equals(signStatus)) {
                                                tvMoney.setText(TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(skuData.getPrice())), 12, 16, 12));
                                                tvMoney2.setText(TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(skuData.getPrice())), 12, 16, 12));
                                            }
                                            ImageLoader.loadUrl(skuData.getPicture(), ivSmall);
                                        }
                                        // Runs even without a complete selection, because buyCount
                                        // was just reset to minCount.
                                        updateBuyButtonColor();

                                        // The server's availability for the current selection is
                                        // merged into the sections, then the whole grid is
                                        // redrawn.
                                        ProductSkuSectionBean.refreshSkuData(skuSectionList, skuData.getSkuList());
                                        skuAdapter.notifyDataSetChanged();
                                    }

                                }
                            });
                }
            }
        });
    }

    /**
     * 更新购买按钮颜色
     */
    private void updateBuyButtonColor() {
        // Orange at or above startNum, grey below: with startNum 5, a count of 4 is grey and 5 is
        // orange; with startNum 0 every count, including 0, is orange.
        if (buyCount >= startNum) {
            tvBuy.setBackgroundColor(Color.parseColor("#FB9A2C"));
        } else {
            tvBuy.setBackgroundColor(Color.parseColor("#CCCCCC"));
        }
    }

    /**
     * 立即购买
     */
    private void buyNow() {
        // Three checks in order: a spec is chosen and buyCount is not above maxStock, buyCount
        // reaches startNum, then buyCount reaches the supplier's numStarts. startNum 2, numStarts
        // 10 and buyCount 5 pass the first two and stop at the third.
        if (!validateSkuSelection()) return;
        if (buyCount < startNum) {
            showToast("还未达到起购数量");
            return;
        }

        // Failing this shows the hint bar instead of a toast; for status "2" its text, set during
        // the load, states numStarts and points to the cart, which has no such minimum.
        if (buyCount < supplier.getNumStarts()) {
            llHint.setVisibility(View.VISIBLE);
            return;
        } else {
            llHint.setVisibility(View.GONE);
        }
        LoadingDialog.show(getActivity(), "");
        // num is read from buyCount when the reply arrives, not when the request was sent.
        ApiRequests.getProductDetailOrder(UserSession.getToken(),
                supplierProductId,
                ProductSkuSectionBean.getSelectedSkuJson(selectedSkuMap), String.valueOf(buyCount))
                .subscribe(new ResultSubscriber<ProductDetailOrderBean>(getActivity()) {
                    @Override
                    protected void onSuccess(ProductDetailOrderBean result) {
                        Intent intent = new Intent();
                        intent.putExtra("num", String.valueOf(buyCount));
                        intent.putExtra("confirmOrderBean", ProductDetailOrderBean.getConfirmOrderData(result));
                        startActivity2(intent, ConfirmOrderActivity.class);
                    }
                });
    }

    /**
     * 添加到购物车
     */
    private void addToShopCart() {
        // Needs a spec choice within maxStock and at least one item; unlike buyNow it checks
        // neither startNum nor numStarts.
        if (!validateSkuSelection()) {
            return;
        }
        //至少购买1件
        if (buyCount <= 0) {
            showToast("至少购买一件商品哦");
            return;
        }
        LoadingDialog.show(getActivity(), "");
        ApiRequests.addShoppingCart(UserSession.getToken(), supplierProductId,
                ProductSkuSectionBean.getSelectedSkuJson(selectedSkuMap),
                String.valueOf(buyCount))
                .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        showToast("加入购物车成功");
                    }
                });
    }

    /**
     * 验证规格是否选中，库存是否足够
     */
    private boolean validateSkuSelection() {
        //是否有选中规格
        if (ProductSkuSectionBean.isSkuSelected(selectedSkuMap, skuSectionList)) {//有规格
            //购买数量不能超过最大库存
            if (buyCount > maxStock) {
                // maxStock stays 0 until a spec query succeeds with a selection, so before that
                // any positive count is refused here.
                showToast("该规格商品库存不足，请联系客服添加商品");
                return false;
            }
        } else {
            showToast("请先选择规格");
            return false;
        }
        // A count of 0 passes this check; addToShopCart rejects it separately.
        return true;
    }

    /**
     * 加载商品详情，填充ScrollView的布局
     */
    private void loadProductDetail() {
        // Used for the first load, pull-to-refresh and after signing. Each load with data rebuilds
        // parameterBean and resets the selection, count and spec grid; a null data block leaves
        // everything from the previous load in place.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getPurchaseProductDetail(UserSession.getToken(), supplierProductId)
                .subscribe(new ResultSubscriber<PurchaseProductDetailBean>(getActivity()) {
                    @Override
                    protected void onSuccess(PurchaseProductDetailBean result) {
                        PurchaseProductDetailBean.DataBean data = result.getData();
                        if (data == null) {
                            LogUtil.log("", "-----data is null...");
                            return;
                        }
                        supplierProduct = data.getSupplierProduct();
                        supplier = data.getSupplier();
                        skuList = data.getSkuList();
                        parameterBean=new ProductParameterBean();
                        if (supplierProduct != null) {
                            //banner
                            String ppPicture = supplierProduct.getPpPicture();
                            initBanner(ppPicture);
                            //title
                            tvName.setText(supplierProduct.getProductName());
                            tvSmallTitle.setText(supplierProduct.getProductName());
                            String minPrice=supplierProduct.getMinPrice();
                            String maxPrice=supplierProduct.getMaxPrice();
                            // Stored before branching because the price buttons and the spec query
                            // read it later.
                            signStatus = supplierProduct.getSignStatus();
                            if ("0".equals(signStatus)) { //未签署协议
                                tvMoney.setText("点击获取代理价格");
                                tvMoney2.setText("点击获取代理价格");
                                tvAddShopCar.setVisibility(View.GONE);
                                tvBuy.setVisibility(View.GONE);
                                tvGetPrice.setVisibility(View.VISIBLE);
                                tvGetPrice.setText("点击获取代理价格");
                                llHint.setVisibility(View.VISIBLE);
                                tvHint.setText("您还没有签署代理协议，签署完成即可购买");
                            } else if ("1".equals(signStatus)) { //待确认
                                tvMoney.setText("等待经销商确认");
                                tvMoney2.setText("等待经销商确认");
                                tvAddShopCar.setVisibility(View.GONE);
                                tvBuy.setVisibility(View.GONE);
                                tvGetPrice.setVisibility(View.VISIBLE);
                                tvGetPrice.setText("等待经销商确认");
                                llHint.setVisibility(View.GONE);
                            } else { //已确认
                                // Prices are written only when both bounds are present: equal
                                // bounds show a single amount and different bounds show min-max;
                                // tvMoney2 in the compact header uses smaller sizes. If either
                                // bound is empty, the money texts keep what they held.
                                if (!StringUtils.isEmpty(minPrice)&& !StringUtils.isEmpty(maxPrice)){
                                    if (minPrice.equals(maxPrice)){
                                        tvMoney.setText(TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(minPrice)), 16, 24, 16));
                                        tvMoney2.setText(TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(minPrice)), 12, 16, 12));
                                    }else {
                                        tvMoney.setText(TextFormatUtil.moneySpan(MoneyUtil.format(Float.valueOf(minPrice))+"-"+MoneyUtil.format(Float.valueOf(maxPrice)), 16, 24));//代理商价格
                                        tvMoney2.setText(TextFormatUtil.moneySpan(MoneyUtil.format(Float.valueOf(minPrice))+"-"+MoneyUtil.format(Float.valueOf(maxPrice)), 12, 16));
                                    }
                                }
                                tvAddShopCar.setVisibility(View.VISIBLE);
                                tvBuy.setVisibility(View.VISIBLE);
                                tvGetPrice.setVisibility(View.GONE);
                                llHint.setVisibility(View.GONE);
                            }

                            startNum = supplierProduct.getStartNum(); // 起购量
                            totalInventory = supplierProduct.getTotalInventory(); //总库存
                            //总库存不小于起购量时，默认购买数量为起购量，否则为 0
                            minCount = totalInventory >= startNum ? startNum : 0;
                            // The shown count and buyCount both restart at minCount, dropping any
                            // count chosen before a refresh.
                            buyCount = minCount;
                            tvCount.setText(String.valueOf(minCount));
                            tvDes.setText(startNum + "件起购  库存剩余: " + totalInventory);
                            tvDes2.setText(startNum + "件起购  库存剩余: " + totalInventory);
                            //规格右侧显示库存
                            tvPurchaseNumber.setText(startNum + "件起购，库存" + totalInventory);

                            if (buyCount >= startNum) {
                                tvBuy.setBackgroundColor(Color.parseColor("#FB9A2C"));
                            } else {
                                tvBuy.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            }

                            ImageLoader.loadUrlWithDefaults(getActivity(), supplierProduct.getLogo(), ivSmall);
                            parameterBean.setPpText(supplierProduct.getPpText());

                            // Choices are cleared before the grid is rebuilt from the new skuList;
                            // maxStock is not reset here and keeps the last queried value.
                            selectedSkuMap.clear();
                            skuAdapter.refreshData(ProductSkuSectionBean.getSkuData(skuList),true);

                            // Rows for the parameter screen: model, brand, one row per spec with
                            // its key and description, then top speed. Top speed is added and
                            // setProductList called only when skuList has entries.
                            List<ProductParameterBean.DataBean> productList=parameterBean.getProductList();
                            productList.add(new ProductParameterBean.DataBean("型号",supplierProduct.getSpModel(),""));
                            productList.add(new ProductParameterBean.DataBean("品牌",supplierProduct.getBrandName(),""));
                            if (skuList!=null&&skuList.size()>0){
                                for (int i = 0; i < skuList.size(); i++) {
                                    ProductParameterBean.DataBean dataBean=new ProductParameterBean.DataBean();
                                    dataBean.setKey(skuList.get(i).getKey());
                                    dataBean.setDec(skuList.get(i).getDec());
                                    productList.add(dataBean);
                                }
                                //最高时速
                                productList.add(new ProductParameterBean.DataBean("最高时速",supplierProduct.getHighSpeed(),""));
                                parameterBean.setProductList(productList);
                            }
                        }
                        // Supplier details enter parameterBean only when both supplier and product
                        // are present.
                        if (supplier != null&&supplierProduct!=null) {
                            if ("2".equals(signStatus)) {
                                tvHint.setText(supplier.getNumStarts() + "件起送，请先添加到购物车");
                            }
                            parameterBean.setAfterSalesPhone(supplier.getAfterSalesPhone());
                            // The address is the plain concatenation of province, city, area and
                            // address, with no separator.
                            parameterBean.setAddress(supplier.getProvince()+supplier.getCity()+supplier.getArea()+supplier.getAddress());
                            parameterBean.setNumStarts(supplier.getNumStarts()+"件");
                            parameterBean.setBuslicensePicture(supplier.getBuslicensePicture());
                            parameterBean.setBrandAuthorizationPicture(supplier.getBrandAuthorizationPicture());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 关闭提示
     */
    public void dismissHint() {
        // INVISIBLE keeps the bar's space in the layout, unlike the GONE used by loadProductDetail
        // and buyNow; the false flag is written every time, including from onPause.
        PreferenceUtil.put(getActivity(), "sp_firstenter", "is_first_purshase", false);
        llHint.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(String url) {
        // url is a comma-separated list; an empty value leaves the banner with whatever images it
        // already had, and a URL without commas gives a one-image list.
        if (!StringUtils.isEmpty(url)){
            List<String> imgs = Arrays.asList(url.split(","));
            banner.setImageUrls(imgs,false)
                    .setMargins(0, 0)
                    .setPageSpacing(6)
                    .setSideSpace(3)
                    .setOverlap(7)
                    .start();
        }
    }

    @Override
    public void onScrollChanged(SuspendScrollView scrollView, int x, int y, int oldx, int oldy) {
        LogUtil.log(TAG, "---height=" + bannerHeight + ",y=" + y);
        // With bannerHeight 600 and smallLayoutHeight 120 the threshold is 480: y of 480 or less
        // hides the compact header, and 481 or more shows it. The visibility checks skip starting
        // a 1000 ms fade when llSamll already has the target visibility.
        if (y <= bannerHeight - smallLayoutHeight) { //隐藏
            if (llSamll.getVisibility() == View.INVISIBLE) {
                return;
            }
            ViewFadeUtil.animateVisibility(llSamll, ViewFadeUtil.VisibilityState.STATE_HIDDEN, 1000L);
        } else {//显示
            if (llSamll.getVisibility() == View.VISIBLE) {
                return;
            }
            ViewFadeUtil.animateVisibility(llSamll, ViewFadeUtil.VisibilityState.STATE_SHOW, 1000L);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole detail. A spec selection already stored in
        // selectedSkuMap is cleared along with the rebuilt grid.
        loadProductDetail();
    }
}
