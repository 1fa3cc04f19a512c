/*
 * Edits a product's SKU name and the price and stock of each of its specs, and changes its shelf
 * status. initData reads the intent extras, derives saleStatus and the button labels from the tab
 * id, and builds the list with a header. initView then loads the product, and showProduct expands
 * its specs into the flat sections list that the adapter shares. The right button either opens
 * DealerActivity to restock, or validates, builds the request and saves after a confirm dialog.
 * loadProduct relies on productId and saleStatus from initData, and showProduct relies on the
 * header views that setupRecyclerView binds.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.IndexEvent;
import com.bribeno.ecarseller.event.TokenEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.model.sales.GetXhbProductByIdBean;
import com.bribeno.ecarseller.model.sales.GetXhbProductByIdBean.DataBean;
import com.bribeno.ecarseller.model.sales.GetXhbProductByIdBean.DataBean.ProductParamsBean;
import com.bribeno.ecarseller.model.sales.PManageEditParams;
import com.bribeno.ecarseller.model.sales.PManageEditParams.PManageEditParamsBean;
import com.bribeno.ecarseller.model.sales.PManageEditSection;
import com.bribeno.ecarseller.model.sales.PManageEditSection.PManageEditBean;
import com.bribeno.ecarseller.model.sales.PManageEditSection.SkuTxtType;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.adapter.PManageEditAdapter;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PManageEditActivity extends SwipeBackActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;
    private PManageEditAdapter adapter;
    /**
     * Read from the "xhbProductId" extra, and sent with every load, save and shelf call.
     */
    public String productId;
    /**
     * Radio id of the list tab this screen was opened from, defaulting to rb_pm1. It chooses the
     * labels and saleStatus, and IndexEvent sends it back after a save.
     */
    private int checkedId;
    private String flag;
    /**
     * "0" to "3" for tabs rb_pm1 to rb_pm4, sent with getXhbProductById. It stays null when the
     * tab id matches none of them.
     */
    private String saleStatus;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place, never
     * replaced. Each spec adds one header followed by seven rows: price, stock and five attribute
     * rows.
     */
    private List<PManageEditSection> sections = new ArrayList<>();
    private TextView productNameView;
    private TextView brandNameView;
    private TextView typeView;
    private TextView modelView;
    private ImageView logoView;
    private TextView skuNameView;

    /**
     * Stops at the first failed check and shows one toast for it. The checks are: an empty SKU
     * name, no spec rows at all, then any empty price or stock row.
     */
    private boolean validateForm() {
        if (StringUtils.isEmpty(skuNameView.getText().toString())) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5546\u54c1\u540d\u79f0");
            return false;
        }

        if (sections.size() <= 0) {
            showToast("\u6ca1\u6709\u9700\u8981\u4fee\u6539\u7684\u89c4\u683c\u6570\u636e");
            return false;
        }

        for (int i = 0; i < sections.size(); i++) {
            PManageEditSection section = sections.get(i);
            if (!section.isHeader) {
                PManageEditBean temp = section.t;
                // Only price and stock rows are required. The five attribute rows may stay empty.
                if ((temp.getSkuTxtType() == SkuTxtType.sku_price ||
                        temp.getSkuTxtType() == SkuTxtType.sku_storage) &&
                        StringUtils.isEmpty(temp.getContent())) {
                    showToast("\u4ef7\u683c\u3001\u5e93\u5b58\u4e0d\u80fd\u4e3a\u7a7a");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * An empty price counts as 0 and so as invalid. For example, prices "1200" and "" give true. A
     * non-empty price must be numeric text, because Double.valueOf throws NumberFormatException
     * otherwise.
     */
    private boolean hasInvalidPrice() {
        for (int i = 0; i < sections.size(); i++) {
            PManageEditSection section = sections.get(i);
            if (!section.isHeader) {
                PManageEditBean temp = section.t;
                if (temp.getSkuTxtType() == SkuTxtType.sku_price) {
                    double price = StringUtils.isEmpty(temp.getContent()) ? 0 : Double.valueOf(temp
                            .getContent());
                    if (price <= 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 库存是否为空
     */
    private boolean isStockEmpty() {
        int totalStock = 0;
        for (int i = 0; i < sections.size(); i++) {
            PManageEditSection section = sections.get(i);
            if (!section.isHeader) {
                PManageEditBean temp = section.t;
                if (temp.getSkuTxtType() == SkuTxtType.sku_storage) {
                    int stock = StringUtils.isEmpty(temp.getContent()) ? 0 : Integer.valueOf(temp
                            .getContent());
                    totalStock = totalStock + stock;
                }
            }
        }
        return totalStock <= 0;
    }

    /**
     * Groups the rows by xhbProductParamsId into one request bean per spec, filling price and
     * stock and ignoring the attribute rows. The header row creates its spec's bean first. Rows
     * whose id is empty get a null bean and are skipped. The beans come out in HashMap order, not
     * spec order.
     */
    private PManageEditParams buildParams() {
        PManageEditParams params = new PManageEditParams();
        Map<String, PManageEditParamsBean> map = new HashMap<>();
        for (int i = 0; i < sections.size(); i++) {
            PManageEditSection section = sections.get(i);
            if (section.isHeader) {
                getOrCreateParamsBean(map, section.getXhbProductParamsId());
            } else {
                PManageEditBean temp = section.t;
                PManageEditParamsBean bean = getOrCreateParamsBean(map, temp.getXhbProductParamsId());
                if (bean != null) {
                    if (temp.getSkuTxtType() == SkuTxtType.sku_price) {
                        bean.setXhbPrice(temp.getContent());
                    } else if (temp.getSkuTxtType() == SkuTxtType.sku_storage) {
                        bean.setXhbStock(temp.getContent());
                    }
                }
            }
        }

        List<PManageEditParamsBean> params1 = new ArrayList<>();
        for (Map.Entry<String, PManageEditParamsBean> entry : map.entrySet()) {
            params1.add(entry.getValue());
        }
        params.setXhbProductId(productId);
        params.setXhbSku1(skuNameView.getText().toString());
        params.setParams(params1);
        return params;
    }

    /**
     * Runs on the main thread so the header TextView can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(TokenEvent event) {
        skuNameView.setText(event.getToken());
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Each button's action is chosen by comparing its current text with the labels that
        // initData set.
        switch (view.getId()) {
            case R.id.btn_left:
                // 上架
                if ("\u4e0a\u67b6".equals(btnLeft.getText().toString())) {
                    // One label calls putOnShelf with status "1" and passes the empty-stock and
                    // invalid-price results. The other label calls putOnShelfWithoutFlags with "2"
                    // and no checks.
                    ActivityActions.putOnShelf(getActivity(), productId, "1", checkedId,
                            isStockEmpty(), hasInvalidPrice());
                }
                // 下架
                else if ("\u4e0b\u67b6".equals(btnLeft.getText().toString())) {
                    ActivityActions.putOnShelfWithoutFlags(getActivity(), productId, "2", checkedId);
                }
                break;
            case R.id.btn_right:
                // 去补货
                if ("\u53bb\u8865\u8d27".equals(btnRight.getText().toString())) {
                    // Forwards the brandName and supplierId extras from this screen's own intent
                    // to DealerActivity.
                    Intent intent = new Intent();
                    intent.putExtra("brandName", getIntent().getStringExtra("brandName"));
                    intent.putExtra("supplierId", getIntent().getStringExtra("supplierId")); // 供应商id
                    startActivity2(intent, DealerActivity.class);
                }
                else if (validateForm()) {
                    // The request is built before the dialog opens, so edits made while it is
                    // shown are not included. Cancel does nothing.
                    final PManageEditParams params = buildParams();
                    LogUtil.log("", params.toString());

                    DialogHelper.showDialogWithActions(getActivity(), "\u63d0\u793a",
                            "\u786e\u8ba4\u4fee\u6539\uff1f", "\u53d6\u6d88", "\u786e\u8ba4", new DialogHelper
                                    .ActionCallback() {
                        @Override
                        public void onConfirm() {
                            saveProduct(params);
                        }
                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void initView() {
        loadProduct(productId, true);
    }

    @Override
    public void initData() {
        // flag must be read before setupRecyclerView, because the adapter takes it in its
        // constructor.
        productId = getIntent().getStringExtra("xhbProductId");
        flag = getIntent().getStringExtra("flag");
        checkedId = getIntent().getIntExtra("checkedId", R.id.rb_pm1);
        switch (checkedId) {
            case R.id.rb_pm1:
                btnLeft.setText("\u4e0b\u67b6");
                saleStatus = "0";
                break;
            // rb_pm2 falls through to rb_pm3, so both share one left label. The inner if then sets
            // "1" or "2".
            case R.id.rb_pm2:

            case R.id.rb_pm3:
                btnLeft.setText("\u4e0a\u67b6");
                if (checkedId == R.id.rb_pm2) {
                    saleStatus = "1";
                } else if (checkedId == R.id.rb_pm3) {
                    saleStatus = "2";
                }
                break;
            case R.id.rb_pm4: // 零库存
                // Tab rb_pm4 hides the left button and relabels the right one, which makes
                // onViewClicked take its restock branch.
                btnLeft.setVisibility(View.GONE);
                btnRight.setText("\u53bb\u8865\u8d27");
                saleStatus = "3";
                break;
        }
        setupRecyclerView();
    }

    protected void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new PManageEditAdapter(this, sections, flag);
        recyclerView.setAdapter(adapter);
        // The header is inflated with the list's parent only for layout params and is not
        // attached, because the adapter inserts it as its header.
        View headerView = getLayoutInflater().inflate(
                R.layout.header_product_manage_edit, (ViewGroup) recyclerView.getParent(), false);
        adapter.addHeaderView(headerView);
        bindHeaderViews(headerView);
    }

    private void bindHeaderViews(View headerView) {
        productNameView = (TextView) headerView.findViewById(R.id.tv_name);
        brandNameView = (TextView) headerView.findViewById(R.id.tv_brandName);
        typeView = (TextView) headerView.findViewById(R.id.tv_type);
        modelView = (TextView) headerView.findViewById(R.id.tv_modelName);
        skuNameView = (TextView) headerView.findViewById(R.id.tv_skuTitle);
        logoView = (ImageView) headerView.findViewById(R.id.img_logo);
        // Tapping the SKU name opens PEditProductNameActivity with the current text. The header
        // text is later changed through comEventBus.
        skuNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("name", skuNameView.getText().toString());
                startActivity2(intent, PEditProductNameActivity.class);
            }
        });
    }

    private void showProduct(DataBean data) {
        ImageLoader.loadUrlWithDefaults(getActivity(), data.getLogo(), logoView);
        productNameView.setText(data.getProductName());
        brandNameView.setText(data.getBrandName());
        typeView.setText(data.getXhbType());
        modelView.setText(data.getXhbModel());
        skuNameView.setText(data.getXhbSku1());

        // Clearing first keeps a reload from appending a second copy of every spec.
        sections.clear(); // a reload (after a spec is deleted) replaces the rows
        List<ProductParamsBean> list = data.getProductParams();
        if (list != null && list.size() > 0) {
            // The for has no update clause: ++i in the header title both numbers the spec from 1
            // and advances the loop. For example, two specs give headers ending in 1 and 2 and 16
            // sections in all.
            for (int i = 0; i < list.size(); ) {
                ProductParamsBean paramsBean = list.get(i);
                PManageEditSection section = new PManageEditSection(true, "\u89c4\u683c" + (++i),
                        paramsBean.getXhbProductParamsId());
                sections.add(section);
                sections.add(new PManageEditSection(new PManageEditBean("\u4ef7\u683c",
                        paramsBean.getXhbPrice() + "", "\u5143", "\u8bf7\u8f93\u5165\u4ef7\u683c", SkuTxtType.sku_price, paramsBean
                        .getXhbProductParamsId())));
                sections.add(new PManageEditSection(new PManageEditBean("\u5e93\u5b58",
                        paramsBean.getXhbStock() + "", " \u8f86", "\u8bf7\u8f93\u5165\u5e93\u5b58\u6570", SkuTxtType
                        .sku_storage, paramsBean
                        .getXhbProductParamsId())));
                sections.add(new PManageEditSection(new PManageEditBean("\u8f66\u8eab\u989c\u8272",
                        paramsBean.getXhbColor(), paramsBean
                        .getXhbProductParamsId())));
                sections.add(new PManageEditSection(new PManageEditBean("\u7535\u6c60\u79cd\u7c7b",
                        paramsBean.getXhbBattery(), paramsBean
                        .getXhbProductParamsId())));
                sections.add(new PManageEditSection(new PManageEditBean("\u7535\u538b",
                        paramsBean.getXhbVoltage(), paramsBean
                        .getXhbProductParamsId())));
                sections.add(new PManageEditSection(new PManageEditBean("\u91cc\u7a0b",
                        paramsBean.getXhbMileage(), paramsBean
                        .getXhbProductParamsId())));
                sections.add(new PManageEditSection(new PManageEditBean("\u5239\u8f66",
                        paramsBean.getXhbBrake(), paramsBean
                        .getXhbProductParamsId())));
            }
        }
        // The adapter holds the same list, so this refresh is enough to redraw every spec.
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates and stores a bean on the first call for a key, and returns the stored one on later
     * calls. An empty key returns null and is not stored.
     */
    private PManageEditParamsBean getOrCreateParamsBean(Map<String, PManageEditParamsBean> map,
                                                        String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }

        if (StringUtils.isEmpty(map.get(key))) {
            PManageEditParamsBean bean = new PManageEditParamsBean(key);
            map.put(key, bean);
            return bean;
        } else {
            return map.get(key);
        }
    }

    public void loadProduct(String productId, boolean showDialog) {
        // Passing false skips the loading dialog.
        if (showDialog) {
            LoadingDialog.show(getActivity(), "");
        }
        ApiRequests.getXhbProductById(UserSession.getToken(), productId, saleStatus)
                .subscribe(new ResultSubscriber<GetXhbProductByIdBean>(getActivity()) {
                    @Override
                    protected void onSuccess(GetXhbProductByIdBean data) {
                        // Only the inner data object is passed on. showProduct reads the header
                        // fields and the spec list from it.
                        showProduct(data.getData());
                    }
                });
    }

    private void saveProduct(PManageEditParams params) {

        LoadingDialog.show(getActivity(), "");

        ApiRequests.editProduct(UserSession.getToken(), params).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse data) {
                // IndexEvent carries the tab id of the edited product. Both finishAllActivities
                // and this screen's own finish run after the toast.
                EventBus.getDefault().post(new IndexEvent(checkedId));
                showToast(data.getMsg());
                finishAllActivities();
                finish();
            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_manage_edit;
    }

    @Override
    public String getTitleText() {
        return "\u7f16\u8f91\u5546\u54c1";
    }

    @Override
    public String getRightText() {
        return null;
    }

}
