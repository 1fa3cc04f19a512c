/*
 * Shows one dealer's product list, with a horizontal strip of dealer titles above it and a filter
 * popup for vehicle kind and model. loadTitles fetches the titles, settles supplierId, creates a
 * PageLoader and calls reload. reload runs loadPage, which refetches the titles and has
 * ApiRequests.loadDealerContent fill products through that loader. The sort buttons, the filter
 * popup and title taps change sortType, kindName, carName or supplierId and then call reload
 * again. The showBanner flag set by reload decides whether the loader's ads reach showBanners,
 * which switches between a banner in the list header and one in the empty container.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.view.popup.CustomPopupWindow;
import cn.rallera.cplibrary.widget.sidebar.PinyinParser;
import cn.rallera.cplibrary.widget.sidebar.SideBar;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.DealerContentBean;
import com.bribeno.ecarseller.model.DealerKindAndModelBean;
import com.bribeno.ecarseller.model.DealerTitleBean;
import com.bribeno.ecarseller.model.DealerTypeBean;
import com.bribeno.ecarseller.model.GridSideBarLetterComparator;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.adapter.DealerTypeAdapter;
import com.bribeno.ecarseller.ui.adapter.SingleChoiceStringAdapter;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.widget.gallery.BannerViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * 经销商页面-商品列表
 */
public class DealerActivity extends BaseRecyclerListActivity {
    public static final String TAG = DealerActivity.class
            .getSimpleName();
    @Bind(R.id.rv_title)
    RecyclerView rvTitle;
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @Bind(R.id.iv_shop_car)
    ImageView ivShopCar;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;
    @Bind(R.id.rb_sales_volume)
    RadioButton rbSalesVolume;    //销量
    @Bind(R.id.rb_inventory)
    RadioButton rbInventory;
    @Bind(R.id.rb_price)
    RadioButton rbPrice;
    @Bind(R.id.rg)
    RadioGroup rg;    //单选组
    @Bind(R.id.banner_empty)
    BannerViewPager bannerEmpty;    //空数据时显示的banner
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;    //空数据时的容器
    /**
     * Created in initAdapter. initHeader and PageLoader both read it, so it must exist before
     * either runs.
     */
    private ProductAdapter productAdapter;
    private TitleAdapter titleAdapter;


    /**
     * Stays null until loadTitles succeeds. Until then loadPage returns at once, so nothing is
     * fetched. Each successful loadTitles replaces it with a new loader.
     */
    private PageLoader loader;
    private String brandName, supplierId;
    private String  carName;
    /**
     * Lives inside headerView. showBanners shows it when products has items and hides it when
     * llEmpty is shown instead.
     */
    LinearLayout headerContainer;    //头部容器，结合上面的空容器来动态显示、隐藏
    /**
     * The value "1" marks entry from the more-brands screen; both back paths then reopen
     * MoreBrandActivity.
     */
    private String fromSource;
    /**
     * The same list object is given to productAdapter and to every PageLoader. The loader fills it
     * and the adapter displays it, so it must never be reassigned.
     */
    private List<DealerContentBean.DataBean.SupplierProductListBean> products = new ArrayList<>();
    /**
     * Backing list for titleAdapter. setTitles clears and refills it in place.
     */
    private List<DealerTitleBean.DataBean> titles = new ArrayList<>();

    private CustomPopupWindow filterPopup;
    TextView tvCancel;
    RecyclerView rvBrandList;
    SideBar sideBar;
    RecyclerView.LayoutManager brandLayoutManager;
    DealerTypeAdapter brandAdapter;
    SingleChoiceStringAdapter kindAdapter;

    /**
     * Side bar letters in ascending order. The scroll listener reads index 0 as the letter for the
     * top row. loadKindAndModels clears and rebuilds it for each kind.
     */
    final ArrayList<String> letters = new ArrayList<>();
    /**
     * The list handed to brandAdapter. The scroll listener and the brand click read pys and t from
     * it by adapter position, so positions here must match the grid.
     */
    final List<DealerTypeBean> brands = new ArrayList<>();
    final List<String> kinds=new ArrayList<>();
    /**
     * Caches the letter last pushed to sideBar, so that scrolling within one letter group does not
     * call setChoosedLetter on every frame.
     */
    private String currentLetter;    //记录悬浮标签当前显示的letter
    /**
     * Sent to loadDealerContent on every load. The sales-volume button resets it.
     */
    private String sortType = "";    //排序方式
    TextView tvReset;    //取消筛选
    TextView tvConfirm;    //确定筛选
    View headerView;
    BannerViewPager bannerHeader;

    /**
     * Empty or null means no kind is chosen. In that case loadKindAndModels requests the kind list
     * instead of the models of a kind.
     */
    private String kindName;
    /**
     * -1 means no kind is selected. Brand taps are refused while it is -1, and tvReset sets it
     * back to -1.
     */
    private int selectedKindPos = -1;    //选中的类型
    /**
     * -1 means no model is selected. Only a brand tap sets it, and only after a kind has been
     * chosen.
     */
    private int selectedBrandPos = -1;    //选中的车型

    /**
     * Set by every reload. Only reload(true) lets PageLoader.showAds update the banners; with
     * false, the previous banner state stays as it was.
     */
    private boolean showBanner = true;


    @Override
    protected int getLayoutId() {
        return R.layout.act_dealer;
    }

    @Override
    protected int getCurrentPage() {
        // Reads loader without a null check, so this is only meaningful once loadTitles has
        // created a loader.
        return loader.getPage();
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    protected void initView() {
        // The first data request starts here. Products follow only after the titles arrive,
        // because loadTitles is what creates loader and calls reload.
        loadTitles();
    }

    private void initHeader() {
        // Inflated against the list's parent with attach set to false, so the layout params
        // resolve without adding the view twice. addHeaderView then places it as the first row of
        // productAdapter.
        headerView = getLayoutInflater().inflate(R.layout.view_home_header, (ViewGroup) recyclerView.getParent(), false);
        bannerHeader=headerView.findViewById(R.id.banner_header);
        headerContainer = headerView.findViewById(R.id.ll_container);
        productAdapter.addHeaderView(headerView);
    }

    //初始化监听
    private void initListeners() {
        // Cancel only closes the popup. The kind and model choices stay as they are until tvReset
        // is pressed.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
            }
        });
        rvBrandList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Takes the first child the layout manager has laid out and converts it to an
                // adapter position. For example, position 0 maps to letters.get(0); position 5
                // maps to brands.get(5).pys.
                View topView = brandLayoutManager.getChildAt(0);    //获取可视的第一个view
                int firstVisiblePosition = ((RecyclerView.LayoutParams) topView.getLayoutParams()).getViewLayoutPosition();    //获取position
                LogUtil.log("", "firstVisiblePosition=" + firstVisiblePosition);
                String letter;
                if (firstVisiblePosition == 0) {
                    letter = letters.get(0);
                } else {
                    letter = brands.get(firstVisiblePosition).pys;
                }
                if (!letter.equals(currentLetter)) {
                    sideBar.setChoosedLetter(letter);
                    currentLetter = letter;
                }
            }
        });
        // findHeaderPosition returns -1 when no header has that letter, and then nothing scrolls.
        // An empty letter is forced to position 0. scrollToPositionWithOffset with offset 0 pins
        // the target header to the top edge instead of merely bringing it into view.
        sideBar.setOnLetterClickedListener(new SideBar.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                int position = brandAdapter.findHeaderPosition(letter);
                if ("".equals(letter)) {
                    rvBrandList.scrollToPosition(0);
                    position = 0;
                }
                if (position != -1) {
                    rvBrandList.scrollToPosition(position);
                    // The cast works because initBrandList installs a GridLayoutManager, which
                    // extends LinearLayoutManager.
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvBrandList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A model can only be chosen after a kind, because the model list belongs to the
                // selected kind.
                if (selectedKindPos == -1) {
                    showToast("");
                } else {
                    selectedBrandPos = position;
                    brandAdapter.setSelectedPosition(selectedBrandPos);
                    // carName is read from the wrapped BrandBean in brands. It is sent with the
                    // next load, which happens only when tvConfirm is pressed.
                    carName=brands.get(position).t.getCarName();
                }
            }
        });
        // Clears both selections in the state and in both adapters, hides the model grid and side
        // bar, and blanks kindName and carName. No reload happens until tvConfirm is pressed.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedKindPos = -1;
                selectedBrandPos = -1;
                kindAdapter.setSelectedPosition(selectedKindPos);
                brandAdapter.setSelectedPosition(selectedBrandPos);
                rvBrandList.setVisibility(View.GONE);
                sideBar.setVisibility(View.GONE);
                kindName="";
                carName="";
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming applies the current kindName and carName through reload(false).
                // Because the flag is false, showAds will not touch the banners on this load.
                filterPopup.dismiss();
                reload(false);
            }
        });
    }

    private void initFilterPopup() {
        // The popup and its views are built once. Later calls do nothing, so the fields assigned
        // below keep pointing at the same popup content.
        if (filterPopup == null) {
            CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(getActivity());
            builder.setView(R.layout.view_product_filter);
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setOutsideTouchable(true);
            filterPopup = builder.build();
            // Restores the select label's normal color whenever the popup closes, including by an
            // outside touch. This matches the color change made when the popup opens.
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvSelect.setTextColor(getResources().getColor(R.color.text_impt));
                }
            });

            View view = filterPopup.getContentView();
            tvReset = view.findViewById(R.id.tv_reset);
            tvConfirm = view.findViewById(R.id.tv_confirm);
            RecyclerView rvKind = view.findViewById(R.id.rv_kind_list);
            rvKind.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            kindAdapter = new SingleChoiceStringAdapter(getActivity(), kinds);
            rvKind.setAdapter(kindAdapter);
            // Picking a kind records its position and name, then immediately fetches that kind's
            // models. The model grid therefore fills while the popup is still open.
            kindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectedKindPos = position;
                    kindAdapter.setSelectedPosition(selectedKindPos);
                    kindName=kinds.get(selectedKindPos);
                    loadKindAndModels();
                }
            });

            tvCancel = view.findViewById(R.id.tv_cancel);
            rvBrandList = view.findViewById(R.id.rv_brand_list);
            sideBar = view.findViewById(R.id.sidebar);
            // The side bar stays hidden until a kind returns at least one model.
            sideBar.setVisibility(View.GONE);
            initBrandList();
        }
    }

    private void initBrandList() {
        // Three columns, the same as the kind grid. The letter-click code relies on this manager
        // being a LinearLayoutManager subclass.
        brandLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvBrandList.setLayoutManager(brandLayoutManager);
        brandAdapter = new DealerTypeAdapter(this, brands);
        rvBrandList.setAdapter(brandAdapter);
    }

    /**
     * 查询经销商标题
     */
    private void loadTitles() {
        // If supplierId is empty, the first title's supplier becomes current. Otherwise the title
        // with a matching supplierId is selected; if several match, the last one wins, and if none
        // match the index stays where it was. The selection is set before setTitles, so its
        // notifyDataSetChanged draws the right tab.
        ApiRequests.getDealerTitle(app.getToken(), brandName).subscribe(new ResultSubscriber<DealerTitleBean>(getActivity()) {
            @Override
            protected void onSuccess(DealerTitleBean bean) {
                List<DealerTitleBean.DataBean> list = bean.getData();
                if (list != null && list.size() > 0) {
                    if (StringUtils.isEmpty(supplierId)) {
                        supplierId = list.get(0).getSupplierId();
                        titleAdapter.setSelectedIndex(0);
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            String supplierId = list.get(i).getSupplierId();
                            if (DealerActivity.this.supplierId.equals(supplierId)) {
                                titleAdapter.setSelectedIndex(i);
                            }
                        }
                    }
                    titleAdapter.setTitles(list, true);
                    // A fresh loader is created on each successful title load before reload(true),
                    // so the first product page always comes with banners enabled.
                    loader = new PageLoader<>();
                    reload(true);
                } else {
                    // With no titles, no loader is created. A later loadPage then still returns
                    // early unless an earlier loader exists.
                    refreshLayout.setRefreshing(false);
                    showToast("暂无对应经销商");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both completion and error stop the pull-to-refresh spinner, so it does not keep
                // spinning after a failed request.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 加载车型和配置
     */
    private void loadKindAndModels() {
        // The meaning of the response depends on kindName. When it is empty, the SKU list fills
        // the kind grid. Otherwise the car models of that kind are turned into a lettered brand
        // grid.
        ApiRequests.getDealerKindAndModel(kindName,supplierId).subscribe(new ResultSubscriber<DealerKindAndModelBean>(getActivity()) {
            @Override
            protected void onSuccess(DealerKindAndModelBean bean) {
                DealerKindAndModelBean.DataBean data=bean.getData();
                if(data!=null){
                    if(StringUtils.isEmpty(kindName)){
                        kindAdapter.refreshData(data.getSkuDataList(),true);
                    }else {
                        List<DealerKindAndModelBean.DataBean.CarModelListBean> list=data.getCarModelList();
                        // Each model is copied into a BrandBean carrying only its logo and model
                        // name. buildLetterIndex then adds letter headers and ordering.
                        List<DealerTypeBean.BrandBean> testData = new ArrayList<>();    //待格式化的车型列表
                        List<DealerTypeBean> adapterData = new ArrayList<>();  //格式化后的集合，存放了固品牌列表
                        // letters is cleared before buildLetterIndex appends to it, so the side
                        // bar never keeps letters from a previous kind.
                        letters.clear();
                        if(list!=null && list.size()>0){
                            for (int i = 0; i < list.size(); i++) {
                                DealerTypeBean.BrandBean brandBean = new DealerTypeBean.BrandBean();
                                brandBean.setIconUrl(list.get(i).getLogo());
                                brandBean.setCarName(list.get(i).getModel());
                                testData.add(brandBean);
                            }
                            adapterData.addAll(buildLetterIndex(testData, letters));
                            if(adapterData.size()>0){
                                brandAdapter.refreshData(adapterData, true);
                                rvBrandList.setVisibility(View.VISIBLE);
                                sideBar.setVisibility(View.VISIBLE);
                                if (letters != null && letters.size() > 0) {
                                    // The letter height is derived from the number of letters, so
                                    // the side bar adapts to how many groups this kind has.
                                    sideBar.setLetters(letters, sideBar.getLetterHeight(letters.size()));
                                }
                            }else {
                                // The model grid is hidden whenever the kind yields no entries, so
                                // a stale grid from an earlier kind is not left on screen.
                                showToast("车辆种类没有车型，请查看其它种类");
                                rvBrandList.setVisibility(View.GONE);
                                sideBar.setVisibility(View.GONE);
                            }
                        }else {
                            showToast("车辆种类没有车型，请查看其它种类");
                            rvBrandList.setVisibility(View.GONE);
                            sideBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return productAdapter;
    }

    @Override
    protected void initAdapter() {
        // Only sets up the product list; the adapter is built on the shared products list.
        // initData later adds the header to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        productAdapter = new ProductAdapter(products);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The MoreBrandActivity jump is only added to the back key. super.onKeyDown still runs and
        // performs the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {    //按下返回键
            if ("1".equals(fromSource)) {
                startActivity3(MoreBrandActivity.class);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        super.initData();
        // supplierId may be absent. loadTitles then falls back to the first title's supplier.
        brandName = getIntent().getStringExtra("brandName");
        supplierId = getIntent().getStringExtra("supplierId");
        fromSource = getIntent().getStringExtra("from");
        rvTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new TitleAdapter(titles);
        rvTitle.setAdapter(titleAdapter);

        // Order matters: initHeader needs productAdapter from initAdapter, and initListeners uses
        // tvCancel, rvBrandList, sideBar, brandAdapter, tvReset and tvConfirm, which
        // initFilterPopup creates.
        initHeader();
        initFilterPopup();
        initListeners();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen refetches the titles, so a sign state changed elsewhere is shown
        // again. This also creates a new loader and reloads the products.
        loadTitles();
    }

    @Override
    protected void loadPage(int page, int size) {
        // Every page load first refetches the titles to refresh the sign marks and the selection.
        // Unlike loadTitles, it does not create a loader or reload. The content request below is
        // started right away and does not wait for the titles.
        if (loader == null) return;
        ApiRequests.getDealerTitle(app.getToken(), brandName).subscribe(new ResultSubscriber<DealerTitleBean>(getActivity()) {
            @Override
            protected void onSuccess(DealerTitleBean bean) {
                List<DealerTitleBean.DataBean> list = bean.getData();
                if (list != null && list.size() > 0) {
                    if (StringUtils.isEmpty(supplierId)) {
                        supplierId = list.get(0).getSupplierId();
                        titleAdapter.setSelectedIndex(0);
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            String supplierId = list.get(i).getSupplierId();
                            if (DealerActivity.this.supplierId.equals(supplierId)) {
                                titleAdapter.setSelectedIndex(i);
                            }
                        }
                    }
                    titleAdapter.setTitles(list, true);
                } else {
                    refreshLayout.setRefreshing(false);
                    showToast("暂无对应经销商");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.setRefreshing(false);
            }
        });

        // An empty supplierId is sent as "" rather than null. carName and kindName are sent as
        // they are, so they stay null until the filter sets them.
        ApiRequests.loadDealerContent(getActivity(), app.getToken(),StringUtils.isEmpty(supplierId)?"":supplierId,
                brandName,carName,kindName,sortType, page,size, loader);
    }

    //拼装字母索引
    private List<DealerTypeBean> buildLetterIndex(List<DealerTypeBean.BrandBean> list, List<String> letters) {
        // The TreeSet keeps one entry per first letter, in ascending order. For example, three
        // models whose pinyin starts with B, A and B give the set {A, B}.
        TreeSet<String> set = new TreeSet<>();
        List<DealerTypeBean> resultList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DealerTypeBean.BrandBean b = new DealerTypeBean.BrandBean();
            // A new BrandBean wraps each model, so the caller's list is never changed. Its id is
            // the model's index in the input.
            DealerTypeBean bean = new DealerTypeBean(b);
            DealerTypeBean.BrandBean userBean = list.get(i);
            String character = userBean.getCarName();
            String py =PinyinParser.getInstance().getPinyin(character)
                    .toUpperCase();
            String word = py.substring(0, 1);
            if (word.matches("")) {
                bean.setPys(py);
            } else {
                word = "#";
                // Items that fail the letter test are grouped under "#".
                bean.setPys("#");
            }
            set.add(word);
            resultList.add(bean);
            b.setIconUrl(userBean.getIconUrl());
            b.setCarName(character);
            b.setId(i + "");
        }
        // Each header is inserted at the front and each letter is appended to letters. With {A,
        // B}, letters becomes [A, B] and the headers precede all items before the comparator sorts
        // the whole list.
        for (String letter : set) {
            DealerTypeBean bean = new DealerTypeBean(true, letter);
            bean.setPys(letter);
            letters.add(letter);
            resultList.add(0, bean);
        }
        // GridSideBarLetterComparator decides the final order of headers and items. The scroll
        // listener and findHeaderPosition depend on that order.
        Collections.sort(resultList, new GridSideBarLetterComparator());
        for (int i = 0; i < resultList.size(); i++) {
            Log.i(TAG, "getUserList: name=" + resultList.get(i).getPys());
        }
        return resultList;
    }

    @OnClick({R.id.iv_title_left, R.id.tv_sales_volume, R.id.tv_select, R.id.iv_shop_car,R.id.rb_sales_volume, R.id.rb_inventory, R.id.rb_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                // From the more-brands screen, the back icon reopens MoreBrandActivity before
                // finishing, the same as the back key does.
                if ("1".equals(fromSource)) {    //从更多品牌页面跳转过来，则跳去更多品牌页面
                    startActivity3(MoreBrandActivity.class);
                }
                finishCurrentActivity();
                break;
            case R.id.iv_shop_car:
                startShopCarActivity("0");
                break;
            case R.id.rb_sales_volume:
                // Selecting sales volume clears sortType, resets the other two buttons to the
                // up-down arrow and empties products before the reload.
                sortType = "";
                DrawableUtil.setDrawable(getActivity(), R.drawable.icon_up_down_arrow, rbInventory, 1);
                DrawableUtil.setDrawable(getActivity(), R.drawable.icon_up_down_arrow, rbPrice, 1);
                products.clear();
                reload(false);
                break;
            case R.id.rb_inventory:
                // Sets the arrow on the pressed button and resets the price button to the neutral
                // arrow before the reload.
                if ("".equals(sortType)) {
                    sortType = "";
                    DrawableUtil.setDrawable(getActivity(), R.drawable.icon_up_arrow, rbInventory, 1);
                } else if ("".equals(sortType)) {
                    sortType = "";
                    DrawableUtil.setDrawable(getActivity(), R.drawable.icon_down_arrow, rbInventory, 1);
                } else {
                    sortType = "";
                    DrawableUtil.setDrawable(getActivity(), R.drawable.icon_down_arrow, rbInventory, 1);
                }
                DrawableUtil.setDrawable(getActivity(), R.drawable.icon_up_down_arrow, rbPrice, 1);
                reload(false);
                break;
            case R.id.rb_price:
                // Mirrors the inventory case, but sets the price arrow and resets the inventory
                // button instead.
                if ("".equals(sortType)) {
                    sortType = "";
                    DrawableUtil.setDrawable(getActivity(), R.drawable.icon_up_arrow, rbPrice, 1);
                } else if ("".equals(sortType)) {
                    sortType = "";
                    DrawableUtil.setDrawable(getActivity(), R.drawable.icon_down_arrow, rbPrice, 1);
                } else {
                    sortType = "";
                    DrawableUtil.setDrawable(getActivity(), R.drawable.icon_down_arrow, rbPrice, 1);
                }
                DrawableUtil.setDrawable(getActivity(), R.drawable.icon_up_down_arrow, rbInventory, 1);
                reload(false);
                break;
            case R.id.tv_select:
                if (filterPopup != null) {
                    // Opening the popup fetches data for the current kindName. With no kind chosen
                    // this loads the kind list; otherwise it reloads that kind's models.
                    if (!filterPopup.isShowing()) {
                        filterPopup.showAsDropDown(llSelect);
                        tvSelect.setTextColor(getResources().getColor(R.color.colorPrimary));
                        loadKindAndModels();
                    } else {
                        filterPopup.dismiss();
                        tvSelect.setTextColor(getResources().getColor(R.color.text_impt));
                    }
                } else {
                    LogUtil.log(TAG, "--select is null...");
                }
                break;
        }
    }


    public class ProductAdapter extends BaseQuickAdapter<DealerContentBean.DataBean.SupplierProductListBean, BaseViewHolder> {
        public ProductAdapter(List<DealerContentBean.DataBean.SupplierProductListBean> data) {
            super(R.layout.item_dealer_product, data);
            //产品点击-查看商品详情
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each tap opens the detail screen for the tapped product, passing its
                    // supplierProductId.
                    if (getData() != null && getData().size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("supplierProductId", getData().get(position).getSupplierProductId());
                        startActivity2(intent, PurchaseProductDetailActivity.class);
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, final DealerContentBean.DataBean.SupplierProductListBean item) {
            final String signStatus = item.getSignStatus();
            // Status "0" clears the tip and "1" shows a waiting message. Any other status shows
            // the price. For example, min 5 and max 5 show one formatted price, while min 5 and
            // max 8 show "5-8" after formatting. If either bound is empty the tip is not set, so a
            // recycled row may keep an old tip.
            if ("0".equals(signStatus)) {    //可立即签约
                helper.setText(R.id.tv_tips, "");
            } else if ("1".equals(signStatus)) {    //等待对方同意
                helper.setText(R.id.tv_tips, "等待经销商确认");
            } else {
                if(!StringUtils.isEmpty(item.getMinPrice()) && !StringUtils.isEmpty(item.getMaxPrice())){
                    if (item.getMinPrice().equals(item.getMaxPrice())) {
                        helper.setText(R.id.tv_tips, TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(item.getMinPrice())), 12, 16, 12));
                    } else {
                        helper.setText(R.id.tv_tips, TextFormatUtil.moneySpan(MoneyUtil.format(Float.valueOf(item.getMinPrice())) + "-" + MoneyUtil.format(Float.valueOf(item.getMaxPrice())), 12, 16));
                    }
                }
            }

            ImageView ivIcon = helper.getView(R.id.iv_icon);
            ImageLoader.loadUrlWithDefaults(getActivity(), item.getLogo(), ivIcon);
            helper.setText(R.id.tv_title, item.getProductName());
            helper.setText(R.id.tv_description, item.getSpType() + "" + item.getTotalInventory());
            // The listener is reset on every bind because rows are recycled. It captures this
            // item's signStatus, so only rows bound with status "0" open the agreement.
            helper.getView(R.id.tv_tips).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(signStatus)) {    //可签约状态(还未签约)
                        DialogHelper.showAgreementDialog(getActivity(), item.getAgreementHtml(), new DialogHelper.ConfirmCallback() {
                            @Override
                            public void onConfirm() {    //显示确定签约后续的操作
                                LoadingDialog.show(getActivity(),"");
                                // After a successful sign request, the titles and products are
                                // reloaded so the new sign state appears.
                                ApiRequests.signCooperation(app.getToken(), item.getSupplierId(),item.getBrandName()).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                    @Override
                                    protected void onSuccess(BaseResponse bean) {
                                        loadTitles();
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Wires the activity's refresh layout, list, state layout, products list and productAdapter
     * into the shared page loader. It must therefore be constructed after initAdapter.
     */
    public class PageLoader<MyContentAdapter> extends com.bribeno.ecarseller.callback.PageLoader {
        public PageLoader() {
            super(DealerActivity.this.getActivity(), DealerActivity.this.refreshLayout, DealerActivity.this.recyclerView,
                    DealerActivity.this.stateLayout, DealerActivity.this.products, DealerActivity.this.productAdapter,
                    new com.bribeno.ecarseller.callback.PageLoader.PageListener() {
                @Override
                public void onRetry() {
                    // Retry uses reload(true), so a retried load may show banners again.
                    DealerActivity.this.reload(true);
                }

                @Override
                public void onEmpty() {
                    EmptyViewFactory.createStateView(DealerActivity.this.getActivity(), DealerActivity.this.stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
                }
            });
        }

        @Override
        public void onDataLoaded(int page, List data) {
            super.onDataLoaded(page, data);
        }

        @Override
        public void onLoadError(int page, Throwable e) {
            // Stops the refresh spinner on a failed page in addition to the base handling.
            super.onLoadError(page, e);
            DealerActivity.this.refreshLayout.setRefreshing(false);
        }

        public void showAds(List<DealerContentBean.DataBean.EbikeTAdMessageListBean> list) {
            // Ads are shown only for loads started by reload(true); filter and sort reloads leave
            // the banners alone.
            if(DealerActivity.this.showBanner){
                DealerActivity.this.showBanners(list);
            }
        }
    }

    public class TitleAdapter extends BaseQuickAdapter<DealerTitleBean.DataBean, BaseViewHolder> {
        /**
         * Starts at 0, so the first tab looks selected until loadTitles or a tap changes it.
         */
        private int selectedIndex=0;

        public TitleAdapter(List<DealerTitleBean.DataBean> data) {
            super(R.layout.item_dealer_title, data);
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap switches supplier, redraws the tabs and reloads with banners enabled.
                    // carName, kindName and sortType are kept.
                    setSelectedIndex(position);
                    supplierId = getData().get(position).getSupplierId();
                    notifyDataSetChanged();

                    reload(true);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, DealerTitleBean.DataBean item) {
            String name;
            if ("1".equals(item.getIsSign())) {
                name = "";
            } else {
                name = "";
            }
            // Only the selected tab decides whether rbPrice is visible: it is shown when that
            // dealer's isSign is "1" and hidden otherwise.
            if (helper.getLayoutPosition() == getSelectedIndex()) {    //设置选中样式
                helper.setText(R.id.tv_name, name + item.getName());
                helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_white);
                helper.setTextColor(R.id.tv_name,getResources().getColor(R.color.orange_f2));
                if("1".equals(item.getIsSign())){
                    rbPrice.setVisibility(View.VISIBLE);
                }else {
                    rbPrice.setVisibility(View.GONE);
                }
            } else {    //设置未选中样式
                // Unselected tabs are drawn from a string resource filled with name and title text
                // and rendered as HTML.
                helper.setText(R.id.tv_name, Html.fromHtml(String.format(getResources().getString(R.string.text_unsign_dealer), name, item.getName())));
                helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_dealer_unsigned);
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.text_thr));
            }
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setTitles(List<DealerTitleBean.DataBean> list, boolean clear) {
            // With clear true, the current titles are replaced; with false, the new titles are
            // appended. An empty or null list just triggers a redraw.
            if (clear)
                getData().clear();
            if (list != null && list.size() > 0)
                getData().addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Only stores the index; callers must trigger a redraw, either directly or through
         * setTitles.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }

    //显示广告轮播图
    private void showBanners(final List<DealerContentBean.DataBean.EbikeTAdMessageListBean> list) {
        List<String> imgs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                imgs.add(list.get(i).getAdMessageImgurl());
            }
            // When products is empty, the banner is shown in the empty container instead of in the
            // list header.
            if(products.size()<=0){    //空数据时显示的banner
                llEmpty.setVisibility(View.VISIBLE);
                headerContainer.setVisibility(View.GONE);
            }else {
                llEmpty.setVisibility(View.GONE);
                headerContainer.setVisibility(View.VISIBLE);
            }
            // Both banners receive the same images, so whichever container is visible shows the
            // current ads.
            bannerHeader.setImageUrls(imgs,false).setMargins(0, 0)
                    .setIndicatorSize(6)
                    .setIndicatorSpacing(3)
                    .setIndicatorBottom(7)
                    .setIndicatorMarginRight(8)
                    .build().setOnBannerClickListener(new BannerViewPager.OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {

                }
            });

            bannerEmpty.setImageUrls(imgs,false).setMargins(0, 0)
                    .setIndicatorSize(6)
                    .setIndicatorSpacing(3)
                    .setIndicatorBottom(7)
                    .setIndicatorMarginRight(8)
                    .build().setOnBannerClickListener(new BannerViewPager.OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {

                }
            });
        } else {
            // Without ads, both containers are hidden regardless of whether products is empty.
            headerContainer.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    private void reload(boolean visible) {
        // Records whether this load may update banners, then restarts at page 0 with size 1.
        // loadPage passes these values on to loadDealerContent.
        showBanner=visible;
        loadPage(0, 1);
    }

}
