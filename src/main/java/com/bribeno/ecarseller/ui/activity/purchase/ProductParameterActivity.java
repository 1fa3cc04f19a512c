/*
 * Shows a product's details under three tabs picked by a radio group: a parameter list, a list of
 * detail images, and a supplier section with phone numbers, address, rating and images. initView
 * builds three list adapters over the activity's own lists. initData reads a ProductParameterBean
 * from the launching intent, fills those lists and the text views, and registers the tab listener.
 * The tab listener and ParamAdapter share the productTab field, and ParamAdapter uses it to decide
 * how to draw each row.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.ProductTab;
import com.bribeno.ecarseller.model.ProductParameterBean;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ViewHelper;
import cn.rallera.cplibrary.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品参数
 */

public class ProductParameterActivity extends SwipeBackActivity {


    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.ll_supplier)
    LinearLayout llSupplier;
    @Bind(R.id.rv_brand)
    RecyclerView rvBrand;
    @Bind(R.id.rv_detail)
    RecyclerView rvDetail;
    private ParamAdapter paramAdapter;
    private BrandAdapter brandAdapter;
    private DetailAdapter detailAdapter;
    /**
     * Starts at PRODUCT_PARAM to match rb1, which initData checks before it attaches the tab
     * listener.
     */
    private ProductTab productTab = ProductTab.PRODUCT_PARAM;

    /**
     * Stays null until initData takes it from the intent's bean; setData copies its rows into the
     * adapter's own list rather than showing it directly.
     */
    List<ProductParameterBean.DataBean> productList;
    List<ProductParameterBean.DataBean> paramList = new ArrayList<>();

    /**
     * Backing lists given to brandAdapter and detailAdapter; initData later appends image URLs to
     * these same list objects.
     */
    List<String> brandPics = new ArrayList<>();
    List<String> detailPics = new ArrayList<>();
    private StringBuffer phoneText = new StringBuffer();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_parameter;
    }

    private void initAdapters() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        paramAdapter = new ParamAdapter(R.layout.item_parameter, paramList);
        recyclerView.setAdapter(paramAdapter);
        // If productList is still null here, setData only clears the list and refreshes; choosing
        // rb1 later loads the rows again.
        paramAdapter.setData(productList, true);


        rvBrand.setLayoutManager(new LinearLayoutManager(getActivity()));
        brandAdapter = new BrandAdapter(R.layout.item_img_brand, brandPics);
        rvBrand.setAdapter(brandAdapter);

        rvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        detailAdapter = new DetailAdapter(R.layout.item_img_match, detailPics);
        rvDetail.setAdapter(detailAdapter);
    }

    @Override
    protected void initView() {
        initAdapters();

    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initData() {
        // Checked before the listener below is registered, so this first selection does not run
        // the tab-switching code.
        rb1.setChecked(true);
        // getSerializableExtra returns null when the extra is missing, so the launching intent
        // must carry the bean under parameterBean or the next line throws.
        ProductParameterBean parameterBean = (ProductParameterBean) getIntent().getSerializableExtra("parameterBean");
        productList = parameterBean.getProductList();

        // Comma-separated numbers are joined one per line, e.g. "111,222" appends "111" and then
        // "\n222"; the first number gets no newline because phoneText is still empty.
        if (!StringUtils.isEmpty(parameterBean.getAfterSalesPhone())) {
            String[] phased = parameterBean.getAfterSalesPhone().split(",");
            if (phased != null && phased.length > 0) {

                for (int i = 0; i < phased.length; i++) {
                    if (phoneText.length() <= 0) {
                        phoneText.append(phased[i]);
                    } else {
                        phoneText.append("\n" + phased[i]);
                    }
                }
            }
        }
        tv1.setText(phoneText.toString());//售后服务电话
        tv2.setText(parameterBean.getAddress());//地址
        tv3.setText(parameterBean.getNumStarts());//好评
        ImageLoader.loadUrlWithDefaults(getActivity(), parameterBean.getBuslicensePicture(), iv1);

        String brandAuthorizationPicture = parameterBean.getBrandAuthorizationPicture();//品牌授权
        String ppText = parameterBean.getPpText();//品牌信息

        // Each comma-separated entry becomes one image row in brandAdapter, e.g. "a.jpg,b.jpg"
        // gives two rows; an empty value adds nothing.
        if (!StringUtils.isEmpty(brandAuthorizationPicture)) {
            String[] split = brandAuthorizationPicture.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    brandPics.add(split[i]);
                }
            }
        }
        // ppText is split the same way, and each entry becomes one image URL for detailAdapter.
        if (!StringUtils.isEmpty(ppText)) {
            String[] split = ppText.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    detailPics.add(split[i]);
                }
            }
        }

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each branch records the tab in productTab, sets the heading, and shows exactly
                // one of recyclerView, rvDetail and llSupplier while hiding the other two.
                if (i == R.id.rb1) {
                    productTab = ProductTab.PRODUCT_PARAM;
                    tvHint.setText("产品参数");
                    recyclerView.setVisibility(View.VISIBLE);
                    rvDetail.setVisibility(View.GONE);
                    llSupplier.setVisibility(View.GONE);
                    // Reloads with isRefresh true, so the list is cleared first and repeated
                    // visits to this tab do not duplicate rows.
                    paramAdapter.setData(productList, true);
                } else if (i == R.id.rb2) {
                    productTab = ProductTab.PRODUCT_INFO;
                    tvHint.setText("商品信息");
                    recyclerView.setVisibility(View.GONE);
                    llSupplier.setVisibility(View.GONE);
                    rvDetail.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb3) {
                    productTab = ProductTab.DEALER_INFO;
                    tvHint.setText("经销商信息");
                    recyclerView.setVisibility(View.GONE);
                    rvDetail.setVisibility(View.GONE);
                    llSupplier.setVisibility(View.VISIBLE);
                }
                // Runs for every checked id, including one that matches none of the branches
                // above.
                ViewHelper.setRadioGroupStyle(getActivity(), rg, i);
            }
        });
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick(R.id.iv)
    public void onViewClicked() {
        finishAllActivities();
    }


    /**
     * How a row is drawn depends on productTab at bind time. PRODUCT_PARAM shows key and value
     * text and hides the image. PRODUCT_INFO shows the key with an image loaded from the row's
     * URL. Any other tab leaves the row's views unchanged.
     */
    class ParamAdapter extends BaseQuickAdapter<ProductParameterBean.DataBean, BaseViewHolder> {
        public ParamAdapter(int layoutResId, List<ProductParameterBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductParameterBean.DataBean item) {
            TextView key_tv = helper.getView(R.id.key_tv);
            TextView value_tv = helper.getView(R.id.value_tv);
            ImageView iv = helper.getView(R.id.iv);
            switch (productTab) {
                case PRODUCT_PARAM:
                    iv.setVisibility(View.GONE);
                    value_tv.setVisibility(View.VISIBLE);
                    key_tv.setText(item.getKey());
                    value_tv.setText(item.getDec());
                    break;
                case PRODUCT_INFO:
                    iv.setVisibility(View.VISIBLE);
                    value_tv.setVisibility(View.GONE);
                    key_tv.setText(item.getKey());
                    ImageLoader.loadUrlWithDefaults(getActivity(), item.getUrl(), iv);
                    break;
                default:
                    break;
            }
        }

        /**
         * Replaces the rows when isRefresh is true and appends otherwise; a null or empty list
         * adds nothing, and notifyDataSetChanged runs every time, so a clear on its own still
         * empties the list on screen.
         */
        public void setData(List list, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
            }
            if (list != null && list.size() > 0) {
                getData().addAll(list);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Shows one image per URL in brandPics, with no other row content.
     */
    class BrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BrandAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String url) {
            ImageView iv = helper.getView(R.id.iv);
            ImageLoader.loadUrl(url, iv);
        }
    }

    /**
     * Draws rows the same way as BrandAdapter, but over detailPics with the item_img_match layout.
     */
    class DetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DetailAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String url) {
            ImageView iv = helper.getView(R.id.iv);
            ImageLoader.loadUrl(url, iv);
        }
    }
}
