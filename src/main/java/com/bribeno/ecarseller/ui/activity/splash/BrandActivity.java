/*
 * Shows every brand from the server in a four-column grid where taps toggle selection, and hands
 * the chosen brands back through EventBus. initData builds the list and adapter and reads the
 * already-selected names from the intent, and it must run before initView, which loads the brands
 * and marks those names. The confirm button posts a BrandListEvent with the selected DataBeans and
 * finishes all activities, or shows a toast when nothing is selected. brandList is shared by the
 * adapter, the tap listener and the selection scan, so it is refilled in place and never replaced.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.event.BrandListEvent;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.brand.model.BrandBean;
import com.bribeno.ecarseller.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrandActivity extends BaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.btn)
    Button btn;

    private BrandAdapter brandAdapter;
    private List<BrandBean.DataBean> brandList;
    /**
     * Comes from the "brandNames" extra and is never null, since initData maps a missing value to
     * "".
     */
    private String selectedBrandNames = "";// 已经选中的品牌名称

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    public String getTitleText() {
        return "选择品牌";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    private void loadBrands() {
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getAllBrands().subscribe(new ResultSubscriber<BrandBean>(getActivity()) {
            @Override
            protected void onSuccess(BrandBean brandBeanResult) {
                // Cleared and refilled in place, because the adapter holds this same list
                // instance.
                brandList.clear();
                brandList.addAll(brandBeanResult.getData());

                // 标记已选中的品牌
                for (int j = 0; j < brandList.size(); j++) {
                    BrandBean.DataBean brandBean = brandList.get(j);
                    // A brand is marked when its name occurs anywhere in selectedBrandNames, e.g.
                    // "B" inside "A,B"; every other brand is explicitly unmarked.
                    if (selectedBrandNames.contains(brandBean.getBrandName())) {
                        brandBean.setSelect(true);
                    } else {
                        brandBean.setSelect(false);
                    }
                }

                brandAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                List<BrandBean.DataBean> selectedBrandList = getSelectedBrands();
                // At least one brand must be selected before the event is posted.
                if (selectedBrandList.size() > 0) {
                    EventBus.getDefault()
                            .post(new BrandListEvent(selectedBrandList));
                    finishAllActivities();
                } else {
                    showToast("请至少选择1个品牌");
                }

                break;
        }
    }

    @Override
    protected void initView() {
        loadBrands();
    }

    @Override
    public void initData() {
        setupRecyclerView();

        String brandNames = getIntent().getStringExtra("brandNames");
        // An empty or missing extra becomes "", so the contains check in loadBrands never runs on
        // null.
        selectedBrandNames = StringUtils.isEmpty(brandNames) ? "" : brandNames;
    }

    /**
     * Returns the selected brands in the order the server sent them; the result is empty before
     * the load finishes.
     */
    public List<BrandBean.DataBean> getSelectedBrands() {
        List<BrandBean.DataBean> selectedBrandList = new ArrayList<>();

        for (int j = 0; j < brandList.size(); j++) {
            if (brandList.get(j)
                    .isSelect()) {
                selectedBrandList.add(brandList.get(j));
            }
        }
        return selectedBrandList;
    }

    protected void setupRecyclerView() {
        brandList = new ArrayList<>();
        // Four columns per row.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(getActivity(), 4));
        brandAdapter = new BrandAdapter(brandList);
        recyclerView.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandBean.DataBean brandBean = brandList.get(position);
                // A tap flips the item's flag and redraws the whole list, so convert restyles it.
                brandBean.setSelect(!brandBean.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each brand cell shows its name, styled by the item's selection flag.
     */
    private class BrandAdapter extends BaseQuickAdapter<BrandBean.DataBean, BaseViewHolder> {
        public BrandAdapter(List<BrandBean.DataBean> data) {
            super(R.layout.item_brand, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandBean.DataBean item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            tvName.setText(item.getBrandName());

            // Selected cells get the blue rounded background with white text; unselected ones get
            // the gray outline with dark gray text.
            if (item.isSelect()) {
                tvName.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_blue));
                tvName.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                tvName.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_gray_stoke));
                tvName.setTextColor(getResources().getColor(R.color.colorGrayDark));
            }
        }
    }
}
