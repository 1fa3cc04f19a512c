/*
 * Lists the user's shipping addresses and, when opened with a nonzero "page" extra, lets a tap
 * pick one and hand it back over EventBus. onResume and pull-to-refresh both call loadAddressList,
 * which marks the address matching the "addressIdChoose" extra and replaces the adapter's
 * contents. AddressAdapter draws each row and opens AddressEditActivity to edit it, while tv_right
 * and the empty view's retry open the same editor for a new address, and fromPage is passed on
 * each time.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.AddressItemEvent;
import com.bribeno.ecarseller.model.MyAddressListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址管理列表
 */
public class PersonAddressListActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipe_refresh_l)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    private AddressAdapter addressAdapter;
    /**
     * Handed to AddressAdapter as its data list, so the adapter's getData() and this field are one
     * list; setData's empty check and the item-click index both rely on that.
     */
    private List<MyAddressListBean.DataBean> addressList;

    private String selectedAddressId;   //已选的地址的ID

    /**
     * 0 means plain management, where tapping a row does nothing; any other value makes a tap
     * select that row and return it.
     */
    private int  fromPage =0 ;
    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            openAddressEdit();
        }
    }

    @Override
    protected void initView() {
        // Read once here; loadAddressList uses it to mark the matching row on every reload.
        selectedAddressId = getIntent().getStringExtra("addressIdChoose");
    }

    @Override
    public void initData() {
        fromPage = getIntent().getIntExtra("page",0);
        swipeRefreshL.setOnRefreshListener(this);
        swipeRefreshL.setRefreshing(false);
        setupRecyclerView();
    }

    protected void setupRecyclerView() {
        addressList = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        addressAdapter = new AddressAdapter(getActivity(), addressList);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选择地址
                if(fromPage!=0){
                    EventBus.getDefault().post(new AddressItemEvent(addressList.get(position)));
                    finishAllActivities();
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_address_list;
    }

    @Override
    public String getRightText() {
        return "新增地址";
    }

    @Override
    public String getTitleText() {
        return "地址管理";
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        loadAddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in AddressEditActivity, and it is also
        // the first load, since initView and initData load nothing.
        loadAddressList();
    }

    private class AddressAdapter extends BaseQuickAdapter<MyAddressListBean.DataBean, BaseViewHolder> {
        BaseActivity activity;

        public AddressAdapter(BaseActivity activity, List<MyAddressListBean.DataBean> data) {
            super(R.layout.item_my_address, data);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyAddressListBean.DataBean bean) {
            helper.setText(R.id.tv_userName, bean.getConsignee());
            helper.setText(R.id.tv_phone, MoneyUtil.formatPhone(bean.getMobile()));
            helper.setText(R.id.tv_address, bean.getProvice() + " " + bean.getCity() + " " + bean.getCounties() + " " + bean.getAdress());
            // The default badge is hidden only when isDefualt is exactly "0".
            helper.getView(R.id.tv_default).setVisibility("0".equals(bean.getIsDefualt()) ? View.GONE : View.VISIBLE);
            helper.getView(R.id.ll_edit_address).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    intent.putExtra("page", fromPage);
                    intent.putExtra("AddressBean", bean);
                    // Passes the incoming addressIdChoose extra unchanged; initView copies the
                    // same value into selectedAddressId.
                    intent.putExtra("addressIdChoose", getIntent().getStringExtra("addressIdChoose"));
                    startActivity2(intent, AddressEditActivity.class);
                }
            });
            View divider = helper.getView(R.id.divider);
            // Hides the divider under the last row: with three addresses, positions 0 and 1 show
            // it and position 2 (size minus 1) hides it.
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.iv_selected).setVisibility(bean.isSelect()?View.VISIBLE :View.GONE);

        }


        /**
         * With isReplace true the list is cleared first, so it shows exactly the latest response;
         * null or empty data leaves it empty. Once empty, the empty view's retry opens the editor
         * for a new address instead of reloading.
         */
        public void setData(List<MyAddressListBean.DataBean> data, boolean isReplace) {
            if (isReplace) {
                getData().clear();
            }
            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }
            notifyDataSetChanged();
            if (addressList.size() <= 0) {
                setEmptyView(
                        EmptyViewFactory.createStateView(activity, null, EmptyViewFactory.StateType.TYPE_NO_ADDRESS,
                                new EmptyViewFactory.OnRetryListener() {
                                    @Override
                                    public void onRetry() {
                                        openAddressEdit();
                                    }
                                })
                );
            }
        }
    }

    //打开地址编辑页面
    private void openAddressEdit() {
        Intent intent = new Intent();
        intent.putExtra("flag", 0);
        intent.putExtra("page",fromPage);
        startActivity2(intent, AddressEditActivity.class);
    }

    //请求地址列表
    private void loadAddressList() {
        // The retry listener given to ResultSubscriber re-runs this same request, together with
        // stateLayout and the refresh layout.
        ApiRequests.getAllShippingAddresses(app.getToken(),null).subscribe(new ResultSubscriber<MyAddressListBean>(getActivity(), stateLayout, swipeRefreshL, new EmptyViewFactory.OnRetryListener() {
            @Override
            public void onRetry() {
                loadAddressList();
            }
        }) {
            @Override
            protected void onSuccess(MyAddressListBean data) {
                //如果选择页面传递了已选的AddressId，则设置为默认选中
                if (!StringUtils.isEmpty(selectedAddressId) && data.getData() != null) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (data.getData().get(i).getAddressId().equals(selectedAddressId)) {
                            data.getData().get(i).setSelect(true);
                            break;
                        }
                    }
                }
                // Replacing rather than appending keeps reloads from duplicating rows.
                addressAdapter.setData(data.getData(), true);
            }
        });
    }
}
