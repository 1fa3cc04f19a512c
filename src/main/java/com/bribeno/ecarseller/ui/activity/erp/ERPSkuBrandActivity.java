/*
 * Shows a paged list of vehicle brands with their registered counts, filtered by useStatus. A tap
 * opens ERPSkuModelActivity for the tapped brand. The base list activity supplies refreshLayout
 * and recyclerView and calls initAdapter, initView and loadPage. ErpApi.selectArchivesList
 * delivers each page to pagingLoader, which fills rowList and drives the adapter and the empty or
 * retry states. rowList is shared by the adapter and the loader.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.FrameLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.SelectArchivesListBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.widget.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class ERPSkuBrandActivity extends BaseRecyclerListActivity {
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * This is the single list backing both brandAdapter and pagingLoader. Click positions index
     * into it.
     */
    private List<SelectArchivesListBean.RowsBean> rowList = new ArrayList<>();
    private BrandAdapter brandAdapter;
    private PageLoader pagingLoader;

    /**
     * brand, model and color stay empty here, so the archive query is narrowed only by useStatus.
     */
    private String brand = "";
    private String model = "";
    private String color = "";
    private String useStatus;

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return brandAdapter;
    }

    @Override
    protected void initAdapter() {
        // 12dp converted to pixels is used for both the container padding and the gap between
        // items.
        int padding = DensityUtil.dp2px( getActivity() , 12.0F );
        refreshLayout.setPadding( padding , padding , padding , padding );
        recyclerView.setBackgroundResource( R.drawable.recyclerview_bg_selector);
        recyclerView.setLayoutManager(new LinearLayoutManager( getActivity() , LinearLayoutManager.VERTICAL, false));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        recyclerView.setLayoutParams( new FrameLayout.LayoutParams( -1 , -2 ) );
        SpaceItemDecoration2 itemDecoration2 = new SpaceItemDecoration2( getActivity() );
        itemDecoration2.setSpace( padding , padding );
        recyclerView.addItemDecoration( itemDecoration2 );

        // PageLoader in initView takes brandAdapter, so the adapter must be built first.
        brandAdapter = new BrandAdapter( rowList );
        brandAdapter.setOnItemClickListener(( adapter , view , position ) -> {
            // The position refers to rowList, which holds the adapter's current data.
            ERPSkuModelActivity.start( getActivity() ,useStatus , rowList.get(position).getBrand() );
        });
    }

    @Override
    protected void initView() {
        // useStatus is read here, before the first loadPage call needs it.
        useStatus = getIntent().getStringExtra( "useStatus" );
        pagingLoader = new PageLoader<>( getActivity(), refreshLayout, recyclerView, stateLayout, rowList, brandAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry repeats the initial load with the same arguments.
                ERPSkuBrandActivity.this.loadPage( 0, 1 );
            }
            @Override
            public void onEmpty() {
                // An empty result swaps the list for the no-info state view.
                EmptyViewFactory.createStateView( ERPSkuBrandActivity.this.getActivity() , stateLayout , EmptyViewFactory.StateType.TYPE_NO_INFO, null );
            }
        } );
        loadPage(0, 1);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected int getCurrentPage() {
        // pagingLoader is created in initView, so this call is valid only after initView has run.
        return pagingLoader.getPage();
    }

    @Override
    protected void loadPage(int pageIndex, int pageSize) {
        // pagingLoader is passed as the receiver of the paged result and of its error and empty
        // outcomes.
        ErpApi.selectArchivesList( getActivity() , useStatus , brand , model, color, pageIndex , pageSize , pagingLoader );
    }

    @Override
    public String getTitleText() {
        return "车辆品牌";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_sku_brand;
    }

    public static void startWithUseStatus( BaseActivity activity , String useStatus ) {
        Intent intent = new Intent();
        intent.putExtra("useStatus" , useStatus );
        activity.startActivity2( intent , ERPSkuBrandActivity.class );
    }

    /**
     * Each row shows "车辆品牌：" followed by the brand, and "已登记 " followed by the count from the
     * archive query.
     */
    public class BrandAdapter extends BaseQuickAdapter<SelectArchivesListBean.RowsBean, BaseViewHolder> {

        public BrandAdapter(List<SelectArchivesListBean.RowsBean> datas) {
            super(R.layout.item_sku_brand , datas);
        }

        @Override
        protected void convert( BaseViewHolder holder, SelectArchivesListBean.RowsBean rowsBean ) {
            holder.setText( R.id.tv_brand , "车辆品牌：" + rowsBean.getBrand() );
            holder.setText( R.id.tv_info , "已登记 " + rowsBean.getCount() );
        }
    }
}
