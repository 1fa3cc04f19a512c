/*
 * Shows a paged list of brand, model and color combinations with registered counts, for the brand
 * and model passed in. A tap opens ERPSkuVinActivity with that row's brand, model and color. It
 * reuses the brand screen's layout and row layout. The base list activity calls initAdapter,
 * initView and loadPage, and pagingLoader receives each page from ErpApi.selectArchivesList into
 * the shared rowList. It is started through startWithBrandModel.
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

public class ERPSkuColorActivity extends BaseRecyclerListActivity {
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    private List<SelectArchivesListBean.RowsBean> rowList = new ArrayList<>();
    private ColorAdapter colorAdapter;
    private PageLoader pagingLoader;

    /**
     * The brand and model defaults are overwritten in initView. color stays empty, so the query is
     * not narrowed by color.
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
        return colorAdapter;
    }

    @Override
    protected void initAdapter() {
        int padding = DensityUtil.dp2px( getActivity() , 12.0F );
        refreshLayout.setPadding( padding , padding , padding , padding );
        recyclerView.setBackgroundResource( R.drawable.recyclerview_bg_selector);
        recyclerView.setLayoutManager(new LinearLayoutManager( getActivity() , LinearLayoutManager.VERTICAL, false));
        recyclerView.setLayoutParams( new FrameLayout.LayoutParams( -1 , -2 ) );
        SpaceItemDecoration2 itemDecoration2 = new SpaceItemDecoration2( getActivity() );
        itemDecoration2.setSpace( padding , padding );
        recyclerView.addItemDecoration( itemDecoration2 );

        // The adapter is built here because initView passes colorAdapter to the PageLoader, and a
        // null adapter there would leave the list unbound.
        colorAdapter = new ColorAdapter( rowList );
        colorAdapter.setOnItemClickListener(( adapter , view , position ) -> {
            SelectArchivesListBean.RowsBean rowsBean = rowList.get(position);
            // The tapped row supplies all three filters, which narrows the VIN screen to one
            // brand, model and color combination.
            ERPSkuVinActivity.start( getActivity() , useStatus ,rowsBean.getBrand() , rowsBean.getModel() , rowsBean.getColor() );
        });
    }

    @Override
    protected void initView() {
        useStatus       = getIntent().getStringExtra( "useStatus" );
        // getStringExtra returns null when an extra is missing, which replaces the empty-string
        // defaults with null in the query.
        brand = getIntent().getStringExtra("brand");
        model = getIntent().getStringExtra("model");
        pagingLoader = new PageLoader<>( getActivity(), refreshLayout, recyclerView, stateLayout, rowList, colorAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // Retry repeats the initial load with the same arguments.
                ERPSkuColorActivity.this.loadPage( 0, 1 );
            }
            @Override
            public void onEmpty() {
                // An empty result swaps the list for the no-info state view.
                EmptyViewFactory.createStateView( ERPSkuColorActivity.this.getActivity() , stateLayout , EmptyViewFactory.StateType.TYPE_NO_INFO, null );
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
        // This is valid only after initView has created pagingLoader.
        return pagingLoader.getPage();
    }

    @Override
    protected void loadPage(int pageIndex, int pageSize) {
        // The brand and model from the intent narrow the query, and pagingLoader receives the
        // result.
        ErpApi.selectArchivesList( getActivity() , useStatus , brand , model, color, pageIndex , pageSize , pagingLoader );
    }

    @Override
    public String getTitleText() {
        return "车辆颜色";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This reuses the brand screen's layout, which supplies the stateLayout id that the view
        // binder requires.
        return R.layout.activity_erp_sku_brand;
    }

    public static void startWithBrandModel( BaseActivity activity , String useStatus ,String brand ,String model ) {
        Intent intent = new Intent();
        intent.putExtra("useStatus" , useStatus );
        intent.putExtra("brand" , brand );
        intent.putExtra("model" , model );
        activity.startActivity2( intent , ERPSkuColorActivity.class );
    }

    public class ColorAdapter extends BaseQuickAdapter<SelectArchivesListBean.RowsBean, BaseViewHolder> {

        public ColorAdapter(List<SelectArchivesListBean.RowsBean> datas) {
            super(R.layout.item_sku_brand , datas);
        }

        @Override
        protected void convert( BaseViewHolder holder, SelectArchivesListBean.RowsBean rowsBean ) {
            // The row text joins the three fields with dashes. Brand "A", model "B" and color "C"
            // display as "车辆型号：A-B-C".
            holder.setText( R.id.tv_brand , "车辆型号：" + rowsBean.getBrand() + "-" + rowsBean.getModel() + "-" + rowsBean.getColor() );
            holder.setText( R.id.tv_info , "已登记 " + rowsBean.getCount() );
        }
    }
}
