/*
 * Shows the detail of one trade, fetched by id, and fills the owner, vehicle and order sections
 * from a single UsedCarQueryDetailBean. initData reads tradeId from the intent and hides the
 * trade-in and car-property sections. loadDetail then requests the detail, and its success
 * callback picks owner labels by typeLicence and a fill method by tradeType. loadDetail runs from
 * initView, from pull-to-refresh and from onRestart, and each run overwrites the views in place.
 * The button passes the loaded trade number and QR code on to OrderQRCodeActivity.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.UsedCarQueryDetailBean;

/**
 * Implements OnRefreshListener itself, so a pull gesture on swipeRefreshLayout calls onRefresh on
 * this activity.
 */
public class CarUpdateListDetailActivity extends SwipeBackActivity
		implements SwipeRefreshLayout.OnRefreshListener {
	@Bind(R.id.btn)
	Button btn;
	@Bind(R.id.tv_title_brand_old)
	TextView tvTitleBrandOld;
	@Bind(R.id.et_content_brand_old)
	TextView etContentBrandOld;
	@Bind(R.id.tv_title_color_old)
	TextView tvTitleColorOld;
	@Bind(R.id.et_content_color_old)
	TextView etContentColorOld;
	@Bind(R.id.tv_title_model_old)
	TextView tvTitleModelOld;
	@Bind(R.id.et_content_model_old)
	TextView etContentModelOld;
	@Bind(R.id.tv_title_vin_old)
	TextView tvTitleVinOld;
	@Bind(R.id.et_content_vin_old)
	TextView etContentVinOld;
	@Bind(R.id.tv_title_motor_no_old)
	TextView tvTitleMotorNoOld;
	@Bind(R.id.et_content_motor_no_old)
	TextView etContentMotorNoOld;
	@Bind(R.id.ll_old)
	LinearLayout llOld;
	@Bind(R.id.tv_title_brand_new)
	TextView tvTitleBrandNew;
	@Bind(R.id.et_content_brand_new)
	TextView etContentBrandNew;
	@Bind(R.id.tv_title_color_new)
	TextView tvTitleColorNew;
	@Bind(R.id.et_content_color_new)
	TextView etContentColorNew;
	@Bind(R.id.tv_title_model_new)
	TextView tvTitleModelNew;
	@Bind(R.id.et_content_model_new)
	TextView etContentModelNew;
	@Bind(R.id.tv_title_vin_new)
	TextView tvTitleVinNew;
	@Bind(R.id.et_content_vin_new)
	TextView etContentVinNew;
	@Bind(R.id.tv_title_motor_no_new)
	TextView tvTitleMotorNoNew;
	@Bind(R.id.et_content_motor_no_new)
	TextView etContentMotorNoNew;
	@Bind(R.id.ll_new)
	LinearLayout llNew;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.et_content_name)
	TextView etContentName;
	@Bind(R.id.tv_title_no)
	TextView tvTitleNo;
	@Bind(R.id.et_content_no)
	TextView etContentNo;
	@Bind(R.id.tv_title_phone)
	TextView tvTitlePhone;
	@Bind(R.id.et_content_phone)
	TextView etContentPhone;
	@Bind(R.id.tv_title_address_cert)
	TextView tvTitleAddressCert;
	@Bind(R.id.et_content_address_cert)
	TextView etContentAddressCert;
	@Bind(R.id.ll_car_owner)
	LinearLayout llCarOwner;
	@Bind(R.id.tv_title_lsh)
	TextView tvTitleLsh;
	@Bind(R.id.et_content_lsh)
	TextView etContentLsh;
	@Bind(R.id.tv_title_pay_time)
	TextView tvTitlePayTime;
	@Bind(R.id.et_content_pay_time)
	TextView etContentPayTime;
	@Bind(R.id.tv_title_pay_type)
	TextView tvTitlePayType;
	@Bind(R.id.et_content_pay_type)
	TextView etContentPayType;
	@Bind(R.id.tv_title_pay_money)
	TextView tvTitlePayMoney;
	@Bind(R.id.et_content_pay_money)
	TextView etContentPayMoney;
	@Bind(R.id.ll_order)
	LinearLayout llOrder;
	@Bind(R.id.scrollView)
	ScrollView scrollView;
	@Bind(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@Bind(R.id.tv_isCode)
	TextView tvIsCode;
	@Bind(R.id.tv_title_company_old)
	TextView tvTitleCompanyOld;
	@Bind(R.id.et_content_company_old)
	TextView etContentCompanyOld;
	@Bind(R.id.tv_title_company_new)
	TextView tvTitleCompanyNew;
	@Bind(R.id.et_content_company_new)
	TextView etContentCompanyNew;
	@Bind(R.id.tv_title_car_property_new)
	TextView tvTitleCarPropertyNew;
	@Bind(R.id.et_content_car_property_new)
	TextView etContentCarPropertyNew;
	@Bind(R.id.ll_title_car_property_new)
	LinearLayout llTitleCarPropertyNew;
	/**
	 * Read from the "tradeId" intent extra; it is the only input to the detail request.
	 */
	private String tradeId;
	/**
	 * tradeQrcode and tradeNum are copied from the last successful load for the button to pass on;
	 * both stay null until a load succeeds.
	 */
	private String tradeQrcode;
	private String tradeNum;
	/**
	 * Latest response payload, shared with both fill methods. They read it without a null check,
	 * so they are called only after the check in onSuccess.
	 */
	private UsedCarQueryDetailBean.DataBean detailBean;

	/**
	 * Fills the new-car layout: hides the trade-in section, shows the car-property row, and writes
	 * the Wai* values into the owner and new-vehicle fields.
	 */
	private void fillNewCarInfo() {
		llOld.setVisibility(View.GONE);
		llTitleCarPropertyNew.setVisibility(View.VISIBLE);
		String typeLicence = detailBean.getTypeLicence();
		//设置车主信息
		if ("0".equals(typeLicence) || StringUtils.isEmpty(typeLicence)) {
			// Reached only for a personal owner, meaning typeLicence "0" or empty per
			// StringUtils.isEmpty. For "1", the business labels already set in onSuccess are kept.
			tvTitleName.setText("车主姓名：");
			tvTitleName.setText("车主姓名：");
			tvTitleNo.setText("身份证号：");
			tvTitlePhone.setText("手机号码：");
			tvTitleAddressCert.setText("证件地址：");
			etContentName.setText(detailBean.getWaiName());
			etContentNo.setText(detailBean.getWaiIdcardNum());
			etContentPhone.setText(detailBean.getWaiPhone());
			etContentAddressCert.setText(detailBean.getWaiRegisteredResidence());
		}
		// The vehicle fields are filled for every owner type, outside the check above.
		etContentBrandNew.setText(detailBean.getWaiBrand());
		etContentColorNew.setText(detailBean.getWaiColor());
		etContentModelNew.setText(detailBean.getWaiModel());
		etContentVinNew.setText(detailBean.getWaiVcode());
		etContentMotorNoNew.setText(detailBean.getWaiMcode());
		etContentCompanyNew.setText(detailBean.getWaiContractor());//承包商
	}

	@Override
	protected void initView() {
		// loadDetail sends tradeId, so this relies on initData having stored it first.
		loadDetail();
	}

	@Override
	public void initData() {
		// Registers for pull gestures and shows the spinner at once, since a load starts right
		// away; onComplete or onError turns it off.
		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setRefreshing(true);
		ViewHelper.bindScrollRefresh(scrollView, swipeRefreshLayout);
		tradeId = getIntent().getStringExtra("tradeId");
		// Both optional sections start hidden; only the fill method chosen by tradeType reveals
		// one of them.
		llOld.setVisibility(View.GONE);
		llTitleCarPropertyNew.setVisibility(View.GONE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_car_update_list_detail;
	}

	@Override
	public String getRightText() {
		return null;
	}

	@Override
	public String getTitleText() {
		return "订单详情";
	}

	@Override
	protected BaseActivity getActivity() {
		return this;
	}


	/**
	 * A pull reloads the whole detail. Nothing is cleared first, so the views keep their old text
	 * until the new response arrives.
	 */
	@Override
	public void onRefresh() {
		loadDetail();
	}

	/**
	 * 获取交易详情
	 */
	private void loadDetail() {
		// A loading dialog with an empty message appears on every load, including pull-to-refresh
		// and onRestart.
		LoadingDialog.show(getActivity(), "");
		ApiRequests.getTradeDetail(tradeId)
				.subscribe(new ResultSubscriber<UsedCarQueryDetailBean>(getActivity()) {

					@Override
					protected void onSuccess(UsedCarQueryDetailBean bean) {
						// The response's data may be null. In that case nothing on screen changes,
						// and onComplete only stops the spinner.
						detailBean = bean.getData();
						if (detailBean != null) {
							//设置车主信息
							if ("1".equals(detailBean.getTypeLicence())) {//0个人 1企业
								// These business labels are set before the fill methods run; the
								// fill methods override them only for "0" or empty, so for "1"
								// they remain.
								tvTitleName.setText("企业名称：");
								tvTitleNo.setText("信用代码：");
								tvTitlePhone.setText("电话号码：");
								tvTitleAddressCert.setText("企业地址：");
								etContentName.setText(detailBean.getBusinessName());
								etContentNo.setText(detailBean.getBusinessNum());
								etContentPhone.setText(detailBean.getBusinessPhone());
								etContentAddressCert.setText(detailBean.getBusinessAddress());
							}
							// A tradeType other than "1" or "2" runs neither fill method, so the
							// vehicle sections keep whatever they showed before.
							if ("1".equals(detailBean.getTradeType())) {//旧换新
								fillOldCarInfo();
							} else if ("2".equals(detailBean.getTradeType())) {//新车
								fillNewCarInfo();
							}
							// Stored for the button to use, after the fill methods have run.
							tradeQrcode = detailBean.getTradeQrcode();
							tradeNum = detailBean.getTradeNum();
							//订单信息
							etContentLsh.setText(tradeNum);
							etContentPayTime.setText(detailBean.getPayTime());
							// payType "0" shows WeChat; every other value, null included, shows
							// Alipay.
							etContentPayType.setText("0".equals(detailBean.getPayType()) ? "微信" : "支付宝");
							// Appends the yuan suffix to whatever getPayAmount returns; for
							// example, 100 becomes 100元.
							etContentPayMoney.setText(detailBean.getPayAmount() + "元");

							// The same ifsaoma test drives both text and colour: "1" gives the
							// scanned text in green, and any other value gives the not-scanned
							// text in blue.
							tvIsCode.setText("1".equals(detailBean.getIfsaoma()) ? "已扫码" : "未扫码");
							tvIsCode.setTextColor("1".equals(detailBean.getIfsaoma()) ?
									getResources().getColor(R.color.text_green) :
									getResources().getColor(R.color.text_blue_04)
							);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// super.onError runs first so the base subscriber handles the error. The
						// spinner is stopped here because onComplete does not follow an error.
						swipeRefreshLayout.setRefreshing(false);
					}

					@Override
					public void onComplete() {
						swipeRefreshLayout.setRefreshing(false);
					}
				});
	}

	/**
	 * 填充旧换新数据
	 */
	private void fillOldCarInfo() {
		// Trade-in layout: shows the old section and fills the old and new vehicle fields from the
		// Old* and New* getters. The owner fields come from the Seller* getters.
		llOld.setVisibility(View.VISIBLE);
		String typeLicence = detailBean.getTypeLicence();
		//设置车主信息
		if ("0".equals(typeLicence) || StringUtils.isEmpty(typeLicence)) {
			// Same personal-owner test as in fillNewCarInfo, but it reads the seller's details
			// instead of the Wai* ones.
			tvTitleName.setText("车主姓名：");
			tvTitleNo.setText("身份证号：");
			tvTitlePhone.setText("手机号码：");
			tvTitleAddressCert.setText("证件地址：");
			etContentName.setText(detailBean.getSellerName());
			etContentNo.setText(detailBean.getSellerIdcardNum());
			etContentPhone.setText(detailBean.getSellerPhone());
			etContentAddressCert.setText(detailBean.getSellerAddress());
		}
		etContentBrandOld.setText(detailBean.getOldBrand());//原证品牌
		etContentColorOld.setText(detailBean.getOldColor());//原证颜色
		etContentModelOld.setText(detailBean.getOldModel());//原证型号
		etContentVinOld.setText(detailBean.getOldVcode());//原证车架号
		etContentMotorNoOld.setText(detailBean.getOldMcode());//原证发动机号
		etContentCompanyOld.setText(detailBean.getOldContractor());//承包商
		// These new-vehicle fields are the same views fillNewCarInfo writes, filled here from the
		// New* getters instead of the Wai* ones.
		etContentBrandNew.setText(detailBean.getNewBrand());
		etContentColorNew.setText(detailBean.getNewColor());
		etContentModelNew.setText(detailBean.getNewModel());
		etContentVinNew.setText(detailBean.getNewVcode());
		etContentMotorNoNew.setText(detailBean.getNewMcode());
		etContentCompanyNew.setText(detailBean.getNewContractor());
	}

	@OnClick(R.id.btn)
	public void onViewClicked() {
		// Both trade values are null if no load has succeeded yet; the target screen receives them
		// as they are.
		Intent intent = new Intent();
		intent.putExtra("tradeNum", tradeNum);
		intent.putExtra("tradeQrcode", tradeQrcode);
		intent.putExtra("pageType", "1");

		startActivity2(intent, OrderQRCodeActivity.class);
	}


	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads each time the activity returns from the stopped state, so the detail is fetched
		// again after the user comes back from another screen.
		loadDetail();
	}
}
