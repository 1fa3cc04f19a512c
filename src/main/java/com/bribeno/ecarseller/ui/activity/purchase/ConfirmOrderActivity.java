/*
 * Shows the order being confirmed, lets the user choose a delivery address and submits the order.
 * The intent supplies the order number and a ConfirmOrderBean whose amount and list fill the
 * screen. initData must build the header and adapter before initView uses orderAdapter. The header
 * shows the first address from the address request, or one delivered later as an AddressItemEvent,
 * and fillAddress stores its id in addressId. submitOrder joins supplier and product ids from
 * suppliers, calls createOrder, opens the payment screen and finishes the purchase screens behind
 * it.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.event.AddressItemEvent;
import com.bribeno.ecarseller.model.ConfirmOrderBean;
import com.bribeno.ecarseller.model.MyAddressListBean;
import com.bribeno.ecarseller.model.NewCreateOrderBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.person.PersonAddressListActivity;
import com.bribeno.ecarseller.ui.adapter.ConfirmOrderAdapter;
import com.bribeno.ecarseller.util.TextFormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
	
	
	@Bind(R.id.btn_right)
	Button btnRight;
	@Bind(R.id.tv_money)
	TextView tvMoney;
	@Bind(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	
	//数据
	private List<ConfirmOrderBean.SupplierBean> suppliers = new ArrayList<>();
	
	
	private ConfirmOrderAdapter orderAdapter;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * Read from the "num" extra and passed unchanged to createOrder.
	 */
	private String orderNum;
	
	/**
	 * addressId	收货地址id
	 */
	private String addressId;
	/**
	 * Kept as a field, but submitOrder empties and rebuilds it on each call.
	 */
	private StringBuffer productParamIds = new StringBuffer();
	
	
	@Override
	protected BaseActivity getActivity() {
		return this;
	}
	
	
	@Override
	protected boolean isRightTextVisible() {
		return false;
	}
	
	@Override
	protected void initView() {
		
		// A missing confirmOrderBean extra fails at getAmount. orderAdapter must already have been
		// created by initRecyclerView.
		orderNum = getIntent().getStringExtra("num");
		orderBean = (ConfirmOrderBean) getIntent().getSerializableExtra("confirmOrderBean");
		// The amount string is parsed as a float, formatted by MoneyUtil and styled by
		// moneySpanWithDecimal. A non-numeric amount throws NumberFormatException.
		tvMoney.setText(TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(orderBean.getAmount())), 16, 24, 16));
		orderAdapter.updateData(orderBean.getList(),true);
		
	}
	
	@Override
	public void initData() {
		swipeRefreshLayout.setOnRefreshListener(this);
		// The spinner shows at once because initHeaderView starts the address request. That
		// request's completion or error turns the spinner off.
		swipeRefreshLayout.setRefreshing(true);
		// The header comes first, because initRecyclerView adds headerView to the adapter.
		initHeaderView();
		initRecyclerView();
		
	}
	
	/**
	 * 初始化list
	 */
	protected void initRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		orderAdapter = new ConfirmOrderAdapter(getActivity(),suppliers);
		//设置Adapter
		recyclerView.setAdapter(orderAdapter);
		orderAdapter.addHeaderView(headerView);
	}
	
	
	View headerView;
	TextView consigneeView;
	TextView mobileView;
	TextView defaultView;
	TextView addressView;
	ImageView checkView;
	ConfirmOrderBean orderBean;
	
	private void initHeaderView() {
		// Inflated against the list's parent without attaching, so its layout params resolve while
		// the adapter owns it as a header.
		headerView = getLayoutInflater().inflate(R.layout.view_receive_address_item, (ViewGroup) recyclerView.getParent(), false);
		consigneeView = (TextView) headerView.findViewById(R.id.tv_consignee);
		mobileView = (TextView) headerView.findViewById(R.id.tv_mobile);
		defaultView = (TextView) headerView.findViewById(R.id.tv_default);
		addressView = (TextView) headerView.findViewById(R.id.tv_address);
		checkView = (ImageView) headerView.findViewById(R.id.iv_avater);
		checkView.setVisibility(View.VISIBLE);
		loadDefaultAddress();
		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the address list with page 1 and the current addressId under
				// addressIdChoose. That id is null if no address has been filled yet.
				Intent intent = new Intent();
				intent.putExtra("page", 1);
				intent.putExtra("addressIdChoose", addressId);
				startActivity2(intent, PersonAddressListActivity.class);
			}
		});
	}
	
	
	private void loadDefaultAddress() {
		ApiRequests.getAllShippingAddresses(UserSession.getToken(), "1")
				.subscribe(new ResultSubscriber<MyAddressListBean>(getActivity()) {
					@Override
					protected void onSuccess(MyAddressListBean myAddressListBean) {
						
						// The first returned address fills the header and sets addressId. With no
						// addresses, the name, phone and store address from app are shown instead
						// and the default badge is hidden, but addressId keeps its previous value.
						if (myAddressListBean.getData() != null && myAddressListBean.getData().size() > 0) {
							MyAddressListBean.DataBean data = myAddressListBean.getData().get(0);
							fillAddress(data);
						} else {
							consigneeView.setText(app.getUserName());
							mobileView.setText(app.getPhonenumber());
							addressView.setText(app.getStoreAddress());
							defaultView.setVisibility(View.GONE);
						}
					}
					
					@Override
					public void onComplete() {
						// Completion and error both clear the refresh spinner, so a failed request
						// does not leave it running.
						swipeRefreshLayout.setRefreshing(false);
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						swipeRefreshLayout.setRefreshing(false);
					}
				});
	}
	
	@OnClick(R.id.btn_right)
	public void onViewClicked() {
		submitOrder();
	}
	
	public void submitOrder() {
		StringBuffer supplierIds = new StringBuffer();
		StringBuffer leaveMsg = new StringBuffer();
		// Emptied first so a second submit does not append to the ids from the first.
		productParamIds.setLength(0);
		if (suppliers != null && suppliers.size() > 0) {
			for (int i = 0; i < suppliers.size(); i++) {
				ConfirmOrderBean.SupplierBean supplierBean = suppliers.get(i);
				// Ids are comma-joined; for example, suppliers 7 and 9 give "7,9". Product param
				// ids from every supplier are gathered the same way into productParamIds. Leave
				// messages are appended one after another.
				if (supplierIds.length() <= 0) {
					supplierIds.append(supplierBean.getSupplierId());
				} else {
					supplierIds.append("," + supplierBean.getSupplierId());
				}
				if (leaveMsg.length() <= 0) {
					leaveMsg.append(supplierBean.getLeaveMessage());
				} else {
					leaveMsg.append("" + supplierBean.getLeaveMessage());
				}
				List<ConfirmOrderBean.SupplierBean.SuppProductParamsBean> productList = supplierBean.getSuppProductParams();
				if (productList != null && productList.size() > 0) {
					for (int j = 0; j < productList.size(); j++) {
						
						ConfirmOrderBean.SupplierBean.SuppProductParamsBean suppProductParamsBean = productList.get(j);
						if (productParamIds.length() <= 0) {
							productParamIds.append(suppProductParamsBean.getSupplierProductParamsId());
						} else {
							productParamIds.append("," + suppProductParamsBean.getSupplierProductParamsId());
						}
					}
				}
			}
		}
		
		LoadingDialog.show(getActivity(), "");
		ApiRequests.createOrder(UserSession.getToken(), orderNum, productParamIds.toString(), supplierIds.toString(), addressId, leaveMsg.toString())
				.subscribe(new ResultSubscriber<NewCreateOrderBean>(getActivity()) {
					@Override
					protected void onSuccess(NewCreateOrderBean createOrderBean) {
						NewCreateOrderBean.DataBean dataBean = createOrderBean.getData();
						// A response missing data, orderF or the supplier list ends here without
						// navigating, so the user stays on this screen.
						if (dataBean == null || dataBean.getOrderF() == null || dataBean.getSupplierList() == null) {
							return;
						}
						NewCreateOrderBean.DataBean.OrderFBean orderF = dataBean.getOrderF();
						List<NewCreateOrderBean.DataBean.SupplierListBean> supplierList = dataBean.getSupplierList();
						String supplierPhone = null;
						// A phone is passed only for a single-supplier order; with several
						// suppliers the phone extra is null.
						if (supplierList.size() == 1) {
							supplierPhone = supplierList.get(0).getAfterSalesPhone();
						}
						Intent intent = new Intent();
						intent.putExtra("orderNo", orderF.getOrderNo());
						// An empty order amount is replaced by "0" before parsing, so the payment
						// screen receives MoneyUtil's format of 0.
						intent.putExtra("money", MoneyUtil.format(Float.valueOf(StringUtils.isEmpty(orderF.getOrderAmount()) ? "0" : orderF.getOrderAmount())));
						intent.putExtra("phone", supplierPhone);
						startActivity2(intent, PayTypeActivity.class);
						
						//选择了地址，并提交订单后，需要清理堆栈：
						ActivityStack.getInstance().finishActivity(PurchaseProductDetailActivity.class);
						// Once the payment screen is started, the purchase screens that led here
						// are finished from the activity stack.
						ActivityStack.getInstance().finishActivity(DealerActivity.class);
						ActivityStack.getInstance().finishActivity(ShopCarActivity.class);
						ActivityStack.getInstance().finishActivity(MoreBrandActivity.class);
						ActivityStack.getInstance().finishActivity(PurchaseOrderDetailActivity.class);
						finishAllActivities();
						
					}
				});
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void comEventBus(AddressItemEvent item) {
		// Delivered on the main thread, an address event replaces the header's address and
		// addressId in the same way as the default address does.
		fillAddress(item.getAddress());
	}
	
	private void fillAddress(MyAddressListBean.DataBean addressItem) {
		// A null address is ignored, and the header and addressId stay as they were.
		if (addressItem != null) {
			consigneeView.setText(addressItem.getConsignee());
			mobileView.setText(addressItem.getMobile());
			// Province, city, county and street are joined without separators.
			addressView.setText(addressItem.getProvice() + addressItem.getCity() + addressItem.getCounties() + addressItem.getAdress());
			addressId = addressItem.getAddressId();
			String dInt = addressItem.getIsDefualt();
			// The default badge is hidden only for "0"; any other value, null included, shows it.
			defaultView.setVisibility(("0".equals(dInt)) ? View.GONE : View.VISIBLE);
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_confirm_order;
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
	public void onRefresh() {
		
		// A pull to refresh reloads the address only while the header shows none; otherwise it
		// just stops the spinner.
		if (StringUtils.isEmpty(addressView.getText().toString().trim())) {
			loadDefaultAddress();
		} else {
			swipeRefreshLayout.setRefreshing(false);
		}
	}
}
