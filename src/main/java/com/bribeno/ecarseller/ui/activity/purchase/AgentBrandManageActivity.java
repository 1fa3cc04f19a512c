/*
 * Shows a paged list of cooperation records under five radio tabs and lets the user cancel or stop
 * a cooperation from its row. Tab changes, retries and confirmed actions all go through loadPage,
 * which calls ApiRequests.loadCooperationList and hands the result to a PageLoader. The
 * PageLoader, the BrandAdapter and the activity share one brands list, so initAdapter must run
 * before initView builds the PageLoader around brandAdapter. BrandAdapter chooses each row's
 * status colour, shown time and action button from the record's cooperationStatus.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseRecyclerListActivity;
import com.bribeno.ecarseller.model.BrandManageBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 *  经销商代理品牌管理页面
 */

public class AgentBrandManageActivity extends BaseRecyclerListActivity {


    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.rb4)
    RadioButton rb4;
    @Bind(R.id.rb5)
    RadioButton rb5;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Created in initAdapter and null until then, so getAdapter returns null if it is asked for
     * earlier.
     */
    private BrandAdapter brandAdapter;
    /**
     * The same list object is passed to the adapter and to pageLoader, and it is cleared in place,
     * so both keep working on one set of rows.
     */
    private List<BrandManageBean.DataBean> brands = new ArrayList<>();
    private PageLoader pageLoader;
    /**
     * Sent as the filter argument of every list request; the tab listener sets it before it
     * reloads.
     */
    private String brandFilter = "";


    @Override
    protected BaseQuickAdapter getAdapter() {
        return brandAdapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter wraps brands directly, so changes to that list appear once the adapter is
        // notified.
        brandAdapter = new BrandAdapter(brands);
    }

    @Override
    protected void initView() {

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    brandFilter = "";
                } else if (checkedId == R.id.rb2) {
                    brandFilter = "";
                } else if (checkedId == R.id.rb3) {
                    brandFilter = "";
                } else if (checkedId == R.id.rb4) {
                    brandFilter = "";
                } else if (checkedId == R.id.rb5) {
                    brandFilter = "";
                }

                updateTabStyle(checkedId);

                // Clearing the shared list before the reload drops the previous tab's rows, and
                // notifyDataSetChanged then redraws the list without them.
                brands.clear();
                loadPage(0, 1);
                brandAdapter.notifyDataSetChanged();
            }
        });

        //状态改变监听
        pageLoader = new PageLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, brands, brandAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                // A retry restarts from page 0 with the current brandFilter rather than repeating
                // the failed page.
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                // With no records, the state layout shows the TYPE_OTHER view built by
                // EmptyViewFactory.
                EmptyViewFactory.createStateView(getActivity(),  stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });
        // Initial load with the starting brandFilter, because the checked-change listener only
        // fires on later tab changes.
        loadPage(0, 1);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected int getCurrentPage() {
        // Delegates to pageLoader, so it must not be called before initView has created the
        // loader.
        return pageLoader.getPage();
    }

    /**
     * 定义 tab 选中样式 未选中
     */
    private void updateTabStyle(int checkId) {
        // Each child of rg is cast to RadioButton, so the group must hold only radio buttons. The
        // checked button gets scaled size 16 in text_color_blue and the rest get scaled size 14 in
        // text_color3. For example, checking rb3 enlarges rb3 and resets rb1, rb2, rb4 and rb5.
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton view = (RadioButton) rg.getChildAt(i);
            if (view.getId() == checkId) {
                view.setTextSize(DensityUtil.scaleTextSize(getActivity(), 16));
                view.setTextColor(getResources().getColor(R.color.text_color_blue));
            } else {
                view.setTextSize(DensityUtil.scaleTextSize(getActivity(), 14));
                view.setTextColor(getResources().getColor(R.color.text_color3));
            }
        }
    }

    @Override
    protected void loadPage(int page, int size) {
        // The result goes to pageLoader, whose listener above supplies the retry and empty
        // handling.
        ApiRequests.loadCooperationList(getActivity(), UserSession.getToken(), brandFilter, page, size, pageLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_brand_manage;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }


    public class BrandAdapter extends BaseQuickAdapter<BrandManageBean.DataBean, BaseViewHolder> {

        public BrandAdapter(List<BrandManageBean.DataBean> data) {
            super(R.layout.item_brand_manage, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BrandManageBean.DataBean item) {
            // Held as a final local so the click listener below acts on the status this row had
            // when it was bound.
            final String cooperationStatus = item.getCooperationStatus();
            ImageView ivAvater = helper.getView(R.id.iv_avater);
            TextView tvStatus = helper.getView(R.id.tv_status);
            final TextView tvLookBush = helper.getView(R.id.tv_look_bush);

            String con = "";

            // A string switch throws NullPointerException on a null status. Statuses "0" and "1"
            // show the action button, with the creation time or the cooperation start time. "2"
            // and "3" show the update time, and "4" shows the stop time, with the button hidden.
            // Any other value sets none of these, so a recycled row keeps the previous item's
            // status colour and button visibility and shows an empty time.
            switch (cooperationStatus) {
                case "0":
                    tvStatus.setText("");
                    tvStatus.setTextColor(getResources().getColor(R.color.text_color_status));
                    con = "" + item.getCreateTime();
                    tvLookBush.setText("");
                    tvLookBush.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    tvStatus.setText("");
                    tvStatus.setTextColor(getResources().getColor(R.color.text_color_status));
                    con = "" + item.getCooperationStartTime();
                    tvLookBush.setText("");
                    tvLookBush.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tvStatus.setText("");
                    tvStatus.setTextColor(getResources().getColor(R.color.text_color_blue));
                    con = "" + item.getUpdateTime();
                    tvLookBush.setVisibility(View.GONE);
                    break;
                case "3":
                    tvStatus.setText("");
                    tvStatus.setTextColor(getResources().getColor(R.color.text_color_blue));
                    con = "" + item.getUpdateTime();
                    tvLookBush.setVisibility(View.GONE);
                    break;
                case "4":
                    tvStatus.setText("");
                    tvStatus.setTextColor(getResources().getColor(R.color.text_color_blue));
                    con = "" + item.getCooperationStopTime();
                    tvLookBush.setVisibility(View.GONE);
                    break;
            }

            helper.setText(R.id.tv_time, con);
            // The title joins name and cooperation brand with a hyphen; for example, name A and
            // brand B give "A-B".
            helper.setText(R.id.tv_title, item.getName() + "-" + item.getCooperationBrand());
            ImageLoader.loadUrl(item.getStorePicture(), ivAvater);

            // A new listener replaces the old one on each bind, so a recycled view acts only on
            // the record it currently shows.
            tvLookBush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only statuses "0" and "1" have an action. For other statuses the click does
                    // nothing, and the button is hidden for "2" to "4" anyway.
                    switch (cooperationStatus) {
                        case "0":
                            DialogHelper.showDialogWithActions(getActivity(), "", "经销商还未查看，确认取消？", "", "", new DialogHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    //取消合作
                                    LoadingDialog.show(getActivity(), "");
                                    // Cancels by the record's cooperation id. On success the list
                                    // reloads from page 0 so the new status shows.
                                    ApiRequests.cancelCooperation(UserSession.getToken(), item.getCooperationId())
                                            .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                                @Override
                                                protected void onSuccess(BaseResponse baseResponse) {
                                                    loadPage(0, 1);
                                                }
                                            });
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            break;
                        case "1":
                            DialogHelper.showDialogWithActions(getActivity(), "确认终止合作", "终止合作后您将无法查看该经销商此品牌的商品价格…", "", "", new DialogHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    //终止合作
                                    LoadingDialog.show(getActivity(), "");
                                    // Works like cancelling, but calls stopCooperation after its
                                    // own confirmation dialog, then reloads from page 0.
                                    ApiRequests.stopCooperation(UserSession.getToken(), item.getCooperationId())
                                            .subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                                                @Override
                                                protected void onSuccess(BaseResponse baseResponse) {
                                                    loadPage(0, 1);
                                                }
                                            });
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            break;
                    }

                }
            });

        }
    }

}
