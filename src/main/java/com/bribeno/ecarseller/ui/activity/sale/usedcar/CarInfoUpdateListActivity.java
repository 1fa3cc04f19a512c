/*
 * Shows a searchable list of used-car trade records that a radio group can filter and whose rows
 * open a detail screen or a QR-code screen. initAdapter builds the adapter over dataList, and
 * initView, which dereferences that adapter, wires the filter group, creates the PageLoader over
 * the same list and adapter, and starts the first load. Every reload, whether it comes from the
 * filter, an OrderEvent, a retry, the search key or an emptied search box, goes through loadPage.
 * loadPage sends the trimmed search text, filterType and flag to ApiRequests.loadTradeList, with
 * listLoader as the callback. listLoader must therefore exist before any loadPage call, and
 * getCurrentPage also reads its page from it.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DrawableUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.event.OrderEvent;
import com.bribeno.ecarseller.model.UsedCarQueryList;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.base.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二手车信息录入列表.
 */
public class CarInfoUpdateListActivity extends BaseRecyclerListActivity {

    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    @Bind(R.id.et_search)
    ClearEditText etSearch;
    @Bind(R.id.rb_done)
    RadioButton rbDone;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rg)
    RadioGroup rg;
    /**
     * Created in initView with the same dataList, adapter, refresh layout and stateLayout the
     * activity uses; every request hands it to ApiRequests as the response handler.
     */
    private PageLoader listLoader;
    //数据集合
    private List<UsedCarQueryList.DataBean> dataList = new ArrayList<>();
    //Adapter
    private CarInfoAdapter adapter;
    //根据是否完善车辆信息进行查询
    private String filterType = "";
    /**
     * Set in initData from the launching Intent and passed unchanged to every list request.
     */
    private String flag = "";

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * RadioButton 选中加粗显示
     */
    private void highlightChecked(int checkId) {
        // Casts every child of rg to RadioButton, so a child of any other type would throw
        // ClassCastException. Restyling every child, not just the new one, also resets the
        // previously checked button to normal black text.
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton rbtn = (RadioButton) rg.getChildAt(i);
            if (rbtn.getId() == checkId) {
                rbtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rbtn.setTextColor(getResources().getColor(R.color.qp_blue));
            } else {
                rbtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rbtn.setTextColor(getResources().getColor(R.color.qp_black));
            }
        }
    }

    /**
     * The adapter is created here over dataList and must exist before initView, which attaches the
     * item-click listener and passes it to PageLoader.
     */
    @Override
    protected void initAdapter() {
        //RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //Adapter
        adapter = new CarInfoAdapter(dataList);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Reloads the list on the main thread whenever an OrderEvent arrives; the event's contents are
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(OrderEvent event) {
        loadPage(0, 1);
    }

    @Override
    protected void initView() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The chosen button decides filterType, which loadPage sends with the request.
                if (checkedId == R.id.rb_done) {
                    filterType = "";
                } else if (checkedId == R.id.rb_no) {
                    filterType = "";
                }
                highlightChecked(checkedId);
                // Emptying the shared list and notifying the adapter removes the old filter's rows
                // before the new request is sent, so stale results are not shown while it is in
                // flight.
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadPage(0, 1);
            }
        });

        //init data loader
        listLoader = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, dataList, adapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(getActivity(), stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });

        //获取数据
        loadPage(0, 1);

        //列表点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, which matches the rows because the
                // adapter was built over that same list; the detail screen receives only the
                // tradeId.
                Intent intent = new Intent();
                intent.putExtra("tradeId", dataList.get(position).getTradeId());
                startActivity2(intent, CarUpdateListDetailActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // getStringExtra gives null when the Intent has no "flag" extra, and that null is then
        // sent with every request.
        flag = getIntent().getStringExtra("flag");

        etSearch.setHint("车主姓名/流水号后四位");
        // Only the search action on et_search starts a query: a loading dialog is shown and the
        // list reloads with the current text. Returning false lets the editor's default action
        // handling still run.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (v.getId()) {
                    case R.id.et_search:
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            LoadingDialog.show(getActivity(), "");
                            loadPage(0, 1);
                        }
                        break;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never queries; the list reloads only once the box becomes empty, so
                // clearing the search brings back the unfiltered results.
                if (StringUtils.isEmpty(s.toString())) {
                    LoadingDialog.show(getActivity(), "");
                    loadPage(0, 1);
                }
            }
        });
    }

    /**
     * 列表Adapter
     */
    public class CarInfoAdapter extends BaseQuickAdapter<UsedCarQueryList.DataBean, BaseViewHolder> {

        public CarInfoAdapter(List<UsedCarQueryList.DataBean> list) {
            // Each row is inflated from listitem_car_sale_list, and the list given here is the
            // activity's dataList.
            super(R.layout.listitem_car_sale_list, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, final UsedCarQueryList.DataBean bean) {
            holder.setText(R.id.tv_trade_num, bean.getTradeNum());//流水号
            holder.setText(R.id.tv_pay_time, bean.getPayTime());//缴费时间
            // An ifsaoma of "1" colours the state text green; any other value, null included,
            // gives orange.
            holder.setText(R.id.tv_update_info_state, "1".equals(bean.getIfsaoma()) ? "" : "");//状态
            holder.setTextColor(R.id.tv_update_info_state, "1".equals(bean.getIfsaoma()) ? getResources().getColor(R.color.qp_green) : getResources().getColor(R.color.qp_orange));

            // A trade type of "1" fills the row from the seller and new-car getters, and "2" from
            // the wai getters. Any other value leaves the brand, owner and icon views as they were
            // last bound.
            if ("1".equals(bean.getTradeType())) {
                bindSellerView(holder, bean);
            } else if ("2".equals(bean.getTradeType())) {
                bindWaiView(holder, bean);
            }

            //查看二维码
            holder.getView(R.id.btn_qr_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns without acting when DialogHelper.canClick() is false. Otherwise it
                    // opens OrderQRCodeActivity with the trade number, the QR code value and
                    // pageType "1".
                    if (!DialogHelper.canClick()) return;
                    Intent intent = new Intent();
                    intent.putExtra("tradeNum", bean.getTradeNum());//流水号
                    intent.putExtra("tradeQrcode", bean.getTradeQrcode());//二维码地址
                    intent.putExtra("pageType", "1");
                    startActivity2(intent, OrderQRCodeActivity.class);
                }
            });
        }

        /**
         * 外放
         */
        private void bindWaiView(BaseViewHolder holder, UsedCarQueryList.DataBean bean) {
            // Fills the four car fields from the wai getters; which owner fields follow depends on
            // typeLicence.
            holder.setText(R.id.tv_brand, bean.getWaiBrand());
            holder.setText(R.id.tv_type, bean.getWaiModel());
            holder.setText(R.id.tv_car_number, bean.getWaiVcode());
            holder.setText(R.id.tv_full_car_number, bean.getWaiMcode());

            //车辆所有人类型 0个人、1企业
            String typeLicence = bean.getTypeLicence();
            //图标
            TextView t1 = holder.getView(R.id.tv_trade_num);//标志，黄色：个人，紫色：企业
            TextView t2 = holder.getView(R.id.line2);
            TextView t3 = holder.getView(R.id.line3);
            TextView t4 = holder.getView(R.id.line4);

            // A null, empty or "0" typeLicence counts as a personal owner, giving a yellow icon on
            // tv_trade_num and the wai name, phone and ID number. "1" is a business, giving a
            // purple icon and the business getters. Any other value leaves the icon and owner
            // views unchanged.
            if ("0".equals(typeLicence) || StringUtils.isEmpty(typeLicence)) {
                DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.bg_used_car_yellow), t1, 8);
                t2.setText("");
                t3.setText("");
                t4.setText("");

                holder.setText(R.id.tv_name, bean.getWaiName());//姓名
                holder.setText(R.id.tv_phone, bean.getWaiPhone());//电话
                holder.setText(R.id.tv_id_card, bean.getWaiIdcardNum());//证件号
            } else if ("1".equals(typeLicence)) {
                DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.bg_used_car_purple), t1, 8);
                t2.setText("");
                t3.setText("");
                t4.setText("");

                holder.setText(R.id.tv_name, bean.getBusinessName());//公司名称
                holder.setText(R.id.tv_phone, bean.getBusinessPhone());//公司号码
                holder.setText(R.id.tv_id_card, bean.getBusinessNum());//证件号
            }
        }

        /**
         * 出售
         */
        private void bindSellerView(BaseViewHolder holder, UsedCarQueryList.DataBean bean) {
            // Follows the same rules as bindWaiView but reads the new-car getters and the seller
            // getters for a personal owner; its business branch reads the same business getters.
            holder.setText(R.id.tv_brand, bean.getNewBrand());
            holder.setText(R.id.tv_type, bean.getNewModel());
            holder.setText(R.id.tv_car_number, bean.getNewVcode());
            holder.setText(R.id.tv_full_car_number, bean.getNewMcode());

            //车辆所有人类型 0个人、1企业
            String typeLicence = bean.getTypeLicence();
            //图标
            TextView t1 = holder.getView(R.id.tv_trade_num);//标志，黄色：个人，紫色：企业
            TextView t2 = holder.getView(R.id.line2);
            TextView t3 = holder.getView(R.id.line3);
            TextView t4 = holder.getView(R.id.line4);

            if ("0".equals(typeLicence) || StringUtils.isEmpty(typeLicence)) {
                DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.bg_used_car_yellow), t1, 8);
                t2.setText("");
                t3.setText("");
                t4.setText("");

                holder.setText(R.id.tv_name, bean.getSellerName());//姓名
                holder.setText(R.id.tv_phone, bean.getSellerPhone());//电话
                holder.setText(R.id.tv_id_card, bean.getSellerIdcardNum());//证件号
            } else if ("1".equals(typeLicence)) {
                DrawableUtil.setDrawable(getActivity(), getResources().getDrawable(R.drawable.bg_used_car_purple), t1, 8);
                t2.setText("");
                t3.setText("");
                t4.setText("");

                holder.setText(R.id.tv_name, bean.getBusinessName());//公司名称
                holder.setText(R.id.tv_phone, bean.getBusinessPhone());//公司号码
                holder.setText(R.id.tv_id_card, bean.getBusinessNum());//证件号
            }
        }
    }

    @Override
    protected int getCurrentPage() {
        // Delegates to listLoader, so a call made before initView has created the loader would
        // throw NullPointerException.
        return listLoader.getPage();
    }

    @Override
    protected void loadPage(int pageNum, int pageSize) {
        // The search text is read and trimmed at call time, so every reload path uses whatever is
        // currently in the box.
        String keyword = etSearch.getText().toString().trim();
        // listLoader is passed as the response handler, so it must already exist when this runs.
        ApiRequests.loadTradeList(getActivity(), UserSession.getToken(), keyword, filterType, flag, pageNum, pageSize, listLoader);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info_update_list;
    }

    @Override
    public String getRightText() {
        return null;
    }
}
