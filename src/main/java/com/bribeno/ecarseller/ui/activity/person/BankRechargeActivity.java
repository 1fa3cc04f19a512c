/*
 * Lists the user's bound bank cards, followed by a local "bind new card" entry, and lets the user
 * start a recharge from one of them. The list is fetched when the view is set up and again on
 * every onRestart, so returning from another screen, such as the card-binding one, reloads it.
 * Tapping the last entry opens BindBankActivity. Tapping a card asks for confirmation and then
 * opens that bank's URL, but only if some installed app can handle it. Each tap also refetches the
 * account number, name and phone cached on app while any of them is empty.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.model.MyBankBillBean;
import com.bribeno.ecarseller.model.MyBankListBean;
import com.bribeno.ecarseller.ui.adapter.MyBankListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankRechargeActivity extends SwipeBackActivity {

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyBankListAdapter adapter;

    /**
     * Shared with the adapter; after each load its last element is the local entry appended in
     * loadBankList, which the click handler identifies by its index.
     */
    private List<MyBankListBean.DataBean> bankList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_bank_recharge;
    }

    @Override
    public String getTitleText() {
        return "充值";
    }

    @Override
    public String getRightText() {
        return "说明";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadBankList();
    }

    @Override
    protected void initView() {
        loadBankList();
    }

    @Override
    public void initData() {
        tvRight.setTextColor(Color.parseColor("#FF0091FF"));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Informational only: the confirm callback does nothing.
                DialogHelper.showSimpleDialog(getActivity(),"充值说明","该充值是为您所开设的苏宁银行虚拟账户进行转账充值，需要您操作他行应用进行操作。", "知道了", new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {

                    }
                });
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView () {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyBankListAdapter(getActivity(), bankList, "0");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The lookup runs asynchronously and the click continues without waiting for it;
                // on success it caches the account number from the data object, and the name and
                // phone from the top-level bean.
                if (StringUtils.isAnyEmpty(new String[]{app.getRelAcctNo(), app.getRelName(), app.getRelPhone()})) {
                    LoadingDialog.showLoading(getActivity(), "");
                    ApiRequests.getMyBankBill(app.getToken()).subscribe(new ResultSubscriber<MyBankBillBean>(getActivity()) {
                        @Override
                        protected void onSuccess(MyBankBillBean bean) {
                            if (bean == null || bean.getData() == null) {
                                return;
                            }
                            app.setRelAcctNo(bean.getData().getRelAcctNo());
                            app.setRelName(bean.getName());
                            app.setRelPhone(bean.getPhone());
                        }
                    });
                }
                // The last index holds the local entry added after loading, so a tap there opens
                // the binding screen instead of the recharge dialog.
                if (bankList.size() - 1 == position) {
                    startActivity3(BindBankActivity.class);
                } else {
                    DialogHelper.showRechargeDialog(getActivity(), bankList.get(position).getName(), new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Read when the user confirms, from the same position that was tapped.
                            String androidurl = bankList.get(position).getAndroidurl();
                            if (StringUtils.isEmpty(androidurl)) {
                                showToast("请确保您已安装该银行的APP或者需要手动跳转到该行APP");
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(androidurl));
                                PackageManager manager = getPackageManager();
                                // Flags 0 asks the package manager for every activity that can
                                // view this URI; an empty result means no installed app handles
                                // it, so a toast is shown instead of launching anything.
                                List data = manager.queryIntentActivities(intent, 0);
                                if (!data.isEmpty()) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(androidurl)));
                                } else {
                                    showToast("请确保您已安装该银行的APP或者需要手动跳转到该行APP");
                                }
                            }
                        }
                    });
                }

            }
        });
    }

    private void loadBankList() {
        LoadingDialog.showLoading(getActivity(), "");
        ApiRequests.getBindingBankList(app.getToken()).subscribe(new ResultSubscriber<MyBankListBean>(getActivity()) {
            @Override
            protected void onSuccess(MyBankListBean bean) {
                if (bean == null) {
                    return;
                }
                List<MyBankListBean.DataBean> data = bean.getData();
                adapter.updateData(data, true);
                // Appended after the server rows so it lands at the last index; the click handler
                // depends on this order.
                bankList.add(new MyBankListBean.DataBean("绑定新卡充值"));
            }
        });
    }
}
