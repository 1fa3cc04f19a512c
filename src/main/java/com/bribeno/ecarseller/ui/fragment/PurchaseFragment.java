/*
 * Shows the purchase tab: a rotating banner of ads above a three-column grid of brand logos, with
 * pull-to-refresh and a first-visit hint. initView prepares the refresh listener, the hint, the
 * header and the grid, and loadData then shows a loading dialog and fires the banner and brand
 * requests. loadPurchases is the only path for brand data; pull-to-refresh and the fragment being
 * shown again both reuse it. It feeds PurchaseAdapter.setData, which also toggles the more row and
 * may dismiss the hint. The hint's dismissal is stored in preferences, so it stays hidden in later
 * sessions.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.model.PurchaseBannerBean;
import com.bribeno.ecarseller.model.PurchaseBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.activity.purchase.MoreBrandActivity;
import com.bribeno.ecarseller.ui.activity.purchase.PurchaseProductDetailActivity;
import com.bribeno.ecarseller.widget.gallery.BannerViewPager;
import com.bribeno.ecarseller.base.UserSession;

import cn.rallera.cplibrary.util.PreferenceUtil;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class PurchaseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.tv_brand)
    TextView tvBrand;

    @Bind(R.id.iv_up_arrow)
    ImageView ivUpArrow;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    BannerViewPager banner;//轮播图
    @Bind(R.id.ll_more)
    LinearLayout llMore;

    /**
     * These come from a separately inflated header layout rather than the fragment layout, so
     * initHeader must run before initRecyclerView hands headerView to the adapter.
     */
    TextView moreBrandView;
    View headerView;

    private PurchaseAdapter purchaseAdapter;
    /**
     * Handed to the adapter at construction and starts empty.
     */
    private List<PurchaseBean.DataBean> brandList = new ArrayList<>();

    @Override
    protected void initArguments(Bundle savedInstanceState) {
    }


    private void loadBanner() {
        // Filled inside the success callback with one URL per banner entry, in list order, so a
        // banner position indexes the same entry in list.
        final List<String> imageUrls = new ArrayList<>();

        ApiRequests.getIndexBanner(UserSession.getToken()).subscribe(new ResultSubscriber<PurchaseBannerBean>(activity) {
            @Override
            protected void onSuccess(PurchaseBannerBean purchaseBannerBean) {
                final List<PurchaseBannerBean.DataBean> list = purchaseBannerBean.getData();
                // With no entries the banner is removed from the layout instead of being built
                // with an empty list.
                if(list != null && list.size()>0){
                    for (int i = 0; i < list.size(); i++) {
                        PurchaseBannerBean.DataBean dataBean = list.get(i);

                        imageUrls.add(dataBean.getAdMessageImgurl());
                    }

                    //设置属性
                    banner
                            .setImageUrls(imageUrls,true)
                            .setMargins(-14, 18)
                            .setIndicatorSize(6)
                            .setInterval(3)
                            .setIndicatorBottom(7)
                            .setCornerRadius(8)
                            .build()
                            .setOnBannerClickListener(new BannerViewPager.OnBannerClickListener() {
                                @Override
                                public void onBannerClick(int position) {
                                    // position comes from the banner and matches the order
                                    // imageUrls was filled in, so list.get(position) is the tapped
                                    // ad.
                                    PurchaseBannerBean.DataBean dataBean= list.get(position);

                                    Intent intent = new Intent();
                                    String type = dataBean.getAdMessageJump();
                                    // The jump type picks the target: "0" opens the web view with
                                    // the ad's name as title and its Android URL, "1" opens the
                                    // product detail for its supplierProductId, and "2" or any
                                    // other value does nothing.
                                    switch (type){
                                        case "0":
                                            intent.putExtra("title",dataBean.getAdMessageName());
                                            intent.putExtra("url",dataBean.getAdMessageAdurlAndroid());
                                            startActivity4(intent, BaseWebviewActivity.class);
                                            break;
                                        case "1":
                                            intent.putExtra("supplierProductId", dataBean.getSupplierProductId());
                                            startActivity4(intent, PurchaseProductDetailActivity.class);
                                            break;
                                        case "2":
                                            break;
                                    }
                                }
                            });

                }else{
                    banner.setVisibility(View.GONE);
                }

            }
        });

    }

    private void initHeader() {
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_purchase, null);
        moreBrandView = (TextView) headerView.findViewById(R.id.tv_more);
        // The header's more link opens the full brand list, the same target as tapping tvBrand.
        moreBrandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity5(MoreBrandActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        // Three columns per row; each brand logo fills one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        purchaseAdapter = new PurchaseAdapter(brandList);
        recyclerView.setAdapter(purchaseAdapter);
        // headerView is registered as the empty view, so the adapter shows it, with its more link,
        // while the brand list is empty.
        purchaseAdapter.setEmptyView(headerView);
    }

    private void loadPurchases() {
        ApiRequests.getMainBrand(UserSession.getToken()).subscribe(new ResultSubscriber<PurchaseBean>(activity) {

            @Override
            protected void onSuccess(PurchaseBean purchaseBean) {
                // true clears the old brands first, so a refresh replaces the grid rather than
                // appending to it.
                purchaseAdapter.setData(purchaseBean.getData(), true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The spinner is stopped on error as well as on completion, since an RxJava stream
                // ends with exactly one of the two; each override calls super first to keep the
                // base subscriber's handling.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public class PurchaseAdapter extends BaseQuickAdapter<PurchaseBean.DataBean, BaseViewHolder> {

        public PurchaseAdapter(List<PurchaseBean.DataBean> brandList) {
            super(R.layout.item_purchase, brandList);

            // A tapped cell opens the dealer list for that brand, taking the brand name from the
            // adapter's own data at the tapped position.
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("brandName", getData().get(position).getBrandName());
                    startActivity4(intent, DealerActivity.class);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, PurchaseBean.DataBean item) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_brand);
            // Only the logo is bound per cell, loaded from the item's brand logo URL.
            ImageLoader.loadUrlWithDefaults(activity, item.getBrandLogo(), imageView);
        }

        public void setData(List<PurchaseBean.DataBean> dataList, boolean isClear) {
            // isClear drops the current brands before adding; with false the new list is appended.
            if (isClear)
                this.getData().clear();

            // A null or empty result hides the more row and also dismisses the hint, marking it as
            // seen; a non-empty one appends the brands and shows the row.
            if(dataList !=null && dataList.size()>0){
                this.getData().addAll(dataList);
                llMore.setVisibility(View.VISIBLE);
            }else{
                llMore.setVisibility(View.GONE);
                hideHint();
            }
            // A full refresh is needed because the list may have been cleared and refilled in one
            // step.
            notifyDataSetChanged();
        }
    }


    @Override
    public void loadData() {
        // The dialog is shown before either request starts, and the two requests are fired without
        // waiting for each other.
        LoadingDialog.show(activity, "");
        loadBanner();
        loadPurchases();

    }

    @Override
    protected void initView() {
        StatusBarUtil.fitTitleBar(activity, tvTitle, 46);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Starts with no spinner; it only turns on when the user pulls, which calls onRefresh.
        swipeRefreshLayout.setRefreshing(false);

        // Defaults to true, so the arrow and hint show until hideHint stores false under the same
        // file and key.
        boolean is_first_purshase = PreferenceUtil.getBoolean(activity, "sp_firstenter", "is_first_purshase", true);
        if (is_first_purshase) {
            ivUpArrow.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps their space in the layout, unlike GONE.
            ivUpArrow.setVisibility(View.INVISIBLE);
            tvHint.setVisibility(View.INVISIBLE);
        }

        initHeader();
        initRecyclerView();
    }

    public void hideHint() {
        // Persisting false here means the next initView also starts with the hint hidden.
        PreferenceUtil.put(activity, "sp_firstenter", "is_first_purshase", false);
        ivUpArrow.setVisibility(View.INVISIBLE);
        tvHint.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase;
    }

    @Override
    protected BaseFragment getBindingView() {
        return PurchaseFragment.this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Leaving the tab counts as having seen the hint; returning to it refetches the brand grid
        // but not the banner.
        if (hidden) {
            hideHint();
        } else {
            loadPurchases();
        }
    }

    @Override
    public void onRefresh() {
        loadPurchases();
    }

    @OnClick({R.id.tv_brand, R.id.tv_hint, R.id.swipeRefreshLayout})
    public void onViewClicked(View view) {
        // tv_brand opens the same brand list as the header's more link, tapping the hint dismisses
        // it, and a click on the refresh layout itself is received but ignored.
        switch (view.getId()) {
            case R.id.tv_brand:
                startActivity5(MoreBrandActivity.class);
                break;
            case R.id.tv_hint:
                hideHint();
                break;
            case R.id.swipeRefreshLayout:
                break;
        }
    }

}
