/*
 * Shows group-buying offers in a two-column grid and reloads from page 0 whenever the sort, the
 * brand filter or the cart changes. Each reload in this class goes through loadPage, which hands
 * the shared FilterParams and the PageLoader to ApiRequests. The PageLoader, built in loadData
 * over purchaseList and adapter, drives refresh, retry and the empty state. Sort state lives in
 * two places: filterParams for the request and sortState for the price button's icon. The
 * RadioGroup listener handles mix and sales volume, while onViewClicked handles price.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.event.CartEvent;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.brand.picker.BrandPicker;
import com.bribeno.ecarseller.model.PurchaseGroupListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBDetailActivity;
import com.bribeno.ecarseller.ui.adapter.PurchaseGroupAdapter;
import com.bribeno.ecarseller.util.brand.model.BrandWithPinYinBean;
import com.bribeno.ecarseller.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GBProductListFragment extends BaseRecyclerListFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rbBarMix)
    RadioButton rbBarMix;
    @Bind(R.id.rbBarPrice)
    RadioButton rbBarPrice;
    @Bind(R.id.rbBarSalesVolume)
    RadioButton rbBarSalesVolume;
    @Bind(R.id.group_sort_way)
    RadioGroup groupSortWay;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.tvBarBrand)
    TextView tvBarBrand;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    private PurchaseGroupAdapter adapter;
    /**
     * Shared by the adapter, the PageLoader and the item click handler, so a grid position indexes
     * straight into this list.
     */
    private List<PurchaseGroupListBean.DataBean> purchaseList = new ArrayList<>();
    private PageLoader pageHelper;
    /**
     * brandList below starts as null, is passed to the picker as the current selection and is
     * replaced by each confirmed pick.
     */
    private BrandPicker brandHelper;
    //品牌列表
    private List<BrandWithPinYinBean> brandList;

    /**
     * Read by loadPage on every call, so a change here takes effect only on the next reload.
     */
    FilterParams filterParams = new FilterParams();

    /**
     * A drawable id that serves both as the price button's icon and as the step in its three-state
     * sort cycle: default, down, up.
     */
    int sortState = R.drawable.icon_sort_default;

    //更新排序方式后的图标
    private void updateSortDrawable() {
        DrawableUtil.setDrawable(activity, sortState, rbBarPrice, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(CartEvent event) {
        // Any CartEvent restarts the list from page 0 on the main thread and keeps the current
        // filters.
        loadPage(0, 1);
    }

    @Override
    public void loadData() {
        // PageLoader takes adapter, so initAdapter must have run first; getCurrentPage reads
        // pageHelper and works only after this assignment.
        pageHelper =
                new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout, purchaseList, adapter, new PageLoader.PageListener() {
                    @Override
                    public void onRetry() {
                        LoadingDialog.show(activity, "");
                        loadPage(0, 1);
                    }

                    @Override
                    public void onEmpty() {
                        EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_NO_GOODS, null);
                    }
                });
        loadPage(0, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        // A top padding equal to the status bar height keeps the content below the status bar.
        llContent.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);
        brandHelper = new BrandPicker();
        // Price is skipped in this listener because it fires only when the checked button changes,
        // while price must toggle on every tap. Mix clears the sort field and sales volume sets
        // it. Both reset the order to acs and the price icon to default before reloading.
        groupSortWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //根据选中不同的 sortField 字段进行FilterParams设置，加载数据
                if (checkedId != R.id.rbBarPrice) {
                    if (R.id.rbBarMix == checkedId) {
                        filterParams.setSortField(null);
                    } else {
                        filterParams.setSortField("sales_Volume");
                    }
                    filterParams.setSortOrder("acs");
                    sortState = R.drawable.icon_sort_default;
                    updateSortDrawable();
                    loadPage(0, 1);
                }
            }
        });
    }

    @Override
    protected int getCurrentPage() {
        return pageHelper.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(activity, 2));
        adapter = new PurchaseGroupAdapter(activity, purchaseList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes purchaseList, the list the adapter was built on.
                String purchaseGroupId = purchaseList.get(position).getPurchaseGroupId();
                intent.putExtra("purchaseGroupId", purchaseGroupId);
                startActivity4(intent, GBDetailActivity.class);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gb_detail;
    }

    public void showBrandPicker() {
        // On confirm, the new selection replaces brandList and its joined names become the brands
        // filter before the reload.
        brandHelper.showBrandList(activity, brandList, new BrandPicker.OnBrandsSelectedListener() {
            @Override
            public void onBrandsSelected(List<BrandWithPinYinBean> list) {
                brandList = list;
                String name = brandHelper.joinNames(list);
                filterParams.setBrands(name);
                loadPage(0, 1);
            }
        });
    }

    @OnClick({R.id.rbBarMix, R.id.rbBarPrice, R.id.rbBarSalesVolume, R.id.tvBarBrand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Mix and sales volume do nothing here; their reload comes from the RadioGroup's
            // checked-change listener.
            case R.id.rbBarMix:
                break;
            case R.id.rbBarPrice:
                //设置排序字段
                filterParams.setSortField("sales_Price");
                // Default goes to acs with the down icon, down goes to desc with the up icon, and
                // up goes back to acs with the down icon, so three taps from the start send acs,
                // desc, acs. A tap on the already-checked price button leaves the group's checked
                // id unchanged, so this branch is what flips the order.
                if (R.drawable.icon_sort_default == sortState) {
                    filterParams.setSortOrder("acs");
                    sortState = R.drawable.icon_sort_down;
                } else if (R.drawable.icon_sort_down == sortState) {
                    filterParams.setSortOrder("desc");
                    sortState = R.drawable.icon_sort_up;
                } else if (R.drawable.icon_sort_up == sortState) {
                    filterParams.setSortOrder("acs");
                    sortState = R.drawable.icon_sort_down;
                }
                updateSortDrawable();
                loadPage(0, 1);
                break;
            case R.id.rbBarSalesVolume:
                break;
            case R.id.tvBarBrand:
                showBrandPicker();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        // page and pageSize are passed through unchanged together with the current filterParams,
        // and results are delivered to pageHelper.
        ApiRequests.loadPurchaseGroupList(activity, page, pageSize, filterParams, pageHelper);
    }

    public static class FilterParams {
        private String sortField;//排序字段
        /**
         * Starts as acs; getSortOrder also returns acs when this field is empty, so a request
         * never carries an empty order.
         */
        private String sortOrder = "acs";//排序方式
        private String brands;//品牌名称

        public String getBrands() {
            LogUtil.log("", "brandList=" + brands);
            return brands;
        }

        public String getSortOrder() {
            return StringUtils.isEmpty(sortOrder) ? "acs" : sortOrder;
        }

        public String getSortField() {
            return sortField;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setBrands(String brands) {
            this.brands = brands;
        }
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

}
