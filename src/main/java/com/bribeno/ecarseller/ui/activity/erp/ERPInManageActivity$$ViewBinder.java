/*
 * Connects the stock-in screen's layout to ERPInManageActivity. bind looks up each view by its
 * resource id and stores it in the matching package-visible field of the activity. Every clickable
 * view gets a debouncing listener that forwards the click to the single onViewClicked method.
 * Lookups run in one fixed order through a shared local, and a missing required view stops binding
 * at that point. unbind later sets every field that bind filled back to null, but the listeners
 * stay on the views.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

/**
 * The generic bound T lets this binder serve ERPInManageActivity or any subclass, because it only
 * touches the fields and the onViewClicked method declared there. It sits in the same package so
 * it can write those fields, which have no access modifier.
 */
public class ERPInManageActivity$$ViewBinder<T extends ERPInManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * bind does every lookup against source through finder. Each pair of calls finds a view, then
   * casts it and assigns it to the activity field named in the description text. Every listener
   * captures target, which is why the parameter is final.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its lookup and
    // before view is overwritten, so the order of assignment and setOnClickListener matters.
    View view;
    // findRequiredView fails with an error that carries the description text when the id is not in
    // the layout. Every id listed here must therefore exist in activity_erp_in, or the screen
    // cannot open.
    view = finder.findRequiredView(source, R.id.et_scan, "field 'etScan'");
    // castView converts the view to the field's declared type, here EditText. A layout view of
    // another class makes binding fail with the same description in the message.
    target.etScan = finder.castView(view, R.id.et_scan, "field 'etScan'");
    // The description names both the field and the click method because this view is stored and
    // also gets a listener below.
    view = finder.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = finder.castView(view, R.id.tv_scan, "field 'tvScan'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. This keeps buttons such as submit or scan from firing twice on a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, and the activity
        // tells the sources apart by switching on view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_vin, "field 'tvTitleVin'");
    target.tvTitleVin = finder.castView(view, R.id.tv_title_vin, "field 'tvTitleVin'");
    view = finder.findRequiredView(source, R.id.et_content_vin, "field 'etContentVin'");
    target.etContentVin = finder.castView(view, R.id.et_content_vin, "field 'etContentVin'");
    view = finder.findRequiredView(source, R.id.btn_query_vin, "field 'btnQueryVin' and method 'onViewClicked'");
    target.btnQueryVin = finder.castView(view, R.id.btn_query_vin, "field 'btnQueryVin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content_vin, "field 'llContentVin'");
    target.llContentVin = finder.castView(view, R.id.ll_content_vin, "field 'llContentVin'");
    view = finder.findRequiredView(source, R.id.tv_title_motor, "field 'tvTitleMotor'");
    target.tvTitleMotor = finder.castView(view, R.id.tv_title_motor, "field 'tvTitleMotor'");
    view = finder.findRequiredView(source, R.id.et_content_motor, "field 'etContentMotor'");
    target.etContentMotor = finder.castView(view, R.id.et_content_motor, "field 'etContentMotor'");
    view = finder.findRequiredView(source, R.id.tv_title_model, "field 'tvTitleModel'");
    target.tvTitleModel = finder.castView(view, R.id.tv_title_model, "field 'tvTitleModel'");
    view = finder.findRequiredView(source, R.id.et_content_model, "field 'etContentModel'");
    target.etContentModel = finder.castView(view, R.id.et_content_model, "field 'etContentModel'");
    view = finder.findRequiredView(source, R.id.tv_title_company, "field 'tvTitleCompany'");
    target.tvTitleCompany = finder.castView(view, R.id.tv_title_company, "field 'tvTitleCompany'");
    view = finder.findRequiredView(source, R.id.et_content_company, "field 'etContentCompany'");
    target.etContentCompany = finder.castView(view, R.id.et_content_company, "field 'etContentCompany'");
    view = finder.findRequiredView(source, R.id.tv_title_factory, "field 'tvTitleFactory'");
    target.tvTitleFactory = finder.castView(view, R.id.tv_title_factory, "field 'tvTitleFactory'");
    view = finder.findRequiredView(source, R.id.et_content_factory, "field 'etContentFactory'");
    target.etContentFactory = finder.castView(view, R.id.et_content_factory, "field 'etContentFactory'");
    view = finder.findRequiredView(source, R.id.tv_title_color, "field 'tvTitleColor'");
    target.tvTitleColor = finder.castView(view, R.id.tv_title_color, "field 'tvTitleColor'");
    view = finder.findRequiredView(source, R.id.et_content_color, "field 'etContentColor'");
    target.etContentColor = finder.castView(view, R.id.et_content_color, "field 'etContentColor'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // btn is the submit button; its click runs checkInput and then the confirmation dialog in the
    // activity.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields declared as plain View, such as llScan, are assigned without castView because no
    // narrowing is needed. The activity treats llScan's visibility as its quick-mode state.
    view = finder.findRequiredView(source, R.id.ll_scan, "field 'llScan'");
    target.llScan = view;
    // tvRight and ll_right both toggle quick stock-in mode in the activity.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_batetry_info, "field 'tvTitleBatetryInfo'");
    target.tvTitleBatetryInfo = finder.castView(view, R.id.tv_title_batetry_info, "field 'tvTitleBatetryInfo'");
    // These four fields hold battery codes. Scans fill them, and buildBatteryCode joins the
    // non-empty ones for submit.
    view = finder.findRequiredView(source, R.id.et_content_batetry_info1, "field 'etContentBatetryInfo1'");
    target.etContentBatetryInfo1 = finder.castView(view, R.id.et_content_batetry_info1, "field 'etContentBatetryInfo1'");
    view = finder.findRequiredView(source, R.id.et_content_batetry_info2, "field 'etContentBatetryInfo2'");
    target.etContentBatetryInfo2 = finder.castView(view, R.id.et_content_batetry_info2, "field 'etContentBatetryInfo2'");
    view = finder.findRequiredView(source, R.id.et_content_batetry_info3, "field 'etContentBatetryInfo3'");
    target.etContentBatetryInfo3 = finder.castView(view, R.id.et_content_batetry_info3, "field 'etContentBatetryInfo3'");
    view = finder.findRequiredView(source, R.id.et_content_batetry_info4, "field 'etContentBatetryInfo4'");
    target.etContentBatetryInfo4 = finder.castView(view, R.id.et_content_batetry_info4, "field 'etContentBatetryInfo4'");
    view = finder.findRequiredView(source, R.id.tv_title_batetry_type, "field 'tvTitleBatetryType'");
    target.tvTitleBatetryType = finder.castView(view, R.id.tv_title_batetry_type, "field 'tvTitleBatetryType'");
    // The battery type text drives the whole battery section: it picks the four-code layout, the
    // sample shown and whether photos are needed.
    view = finder.findRequiredView(source, R.id.et_content_batetry_type, "field 'etContentBatetryType'");
    target.etContentBatetryType = finder.castView(view, R.id.et_content_batetry_type, "field 'etContentBatetryType'");
    view = finder.findRequiredView(source, R.id.tv_batetry_pic, "field 'tvBatetryPic'");
    target.tvBatetryPic = finder.castView(view, R.id.tv_batetry_pic, "field 'tvBatetryPic'");
    // Each of the four image slots opens the photo picker, and the activity records which slot was
    // tapped before the photo comes back.
    view = finder.findRequiredView(source, R.id.iv_batter_img1, "field 'ivBatterImg1' and method 'onViewClicked'");
    target.ivBatterImg1 = finder.castView(view, R.id.iv_batter_img1, "field 'ivBatterImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_batter_img2, "field 'ivBatterImg2' and method 'onViewClicked'");
    target.ivBatterImg2 = finder.castView(view, R.id.iv_batter_img2, "field 'ivBatterImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_batter_img3, "field 'ivBatterImg3' and method 'onViewClicked'");
    target.ivBatterImg3 = finder.castView(view, R.id.iv_batter_img3, "field 'ivBatterImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_batter_img4, "field 'ivBatterImg4' and method 'onViewClicked'");
    target.ivBatterImg4 = finder.castView(view, R.id.iv_batter_img4, "field 'ivBatterImg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the sample image enlarges it into ivLarge.
    view = finder.findRequiredView(source, R.id.iv_batter_sample, "field 'ivBatterSample' and method 'onViewClicked'");
    target.ivBatterSample = finder.castView(view, R.id.iv_batter_sample, "field 'ivBatterSample'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flBatteryImg and tvBatetryPic are shown and hidden together by setBatteryPicVisible.
    view = finder.findRequiredView(source, R.id.fl_battery_img, "field 'flBatteryImg'");
    target.flBatteryImg = view;
    view = finder.findRequiredView(source, R.id.tv_scan_battery, "field 'tvScanBattery' and method 'onViewClicked'");
    target.tvScanBattery = finder.castView(view, R.id.tv_scan_battery, "field 'tvScanBattery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBatetryInfo is toggled together with tvScanBattery by setBatteryInfoVisible, based on the
    // server flags from checkBattery.
    view = finder.findRequiredView(source, R.id.ll_batetry_info, "field 'llBatetryInfo'");
    target.llBatetryInfo = view;
    // ivLarge carries a drawable id in its tag, which the sample click reads, so it must be bound
    // along with ivBatterSample.
    view = finder.findRequiredView(source, R.id.iv_large, "field 'ivLarge'");
    target.ivLarge = finder.castView(view, R.id.iv_large, "field 'ivLarge'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = view;
    view = finder.findRequiredView(source, R.id.iv_battery, "field 'ivBattery'");
    target.ivBattery = view;
    // llBattery is kept as a plain View but is still clickable. The activity opens the battery
    // type picker only while ivBattery is visible.
    view = finder.findRequiredView(source, R.id.ll_battery, "field 'llBattery' and method 'onViewClicked'");
    target.llBattery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_voltage, "field 'tvTitleVoltage'");
    target.tvTitleVoltage = finder.castView(view, R.id.tv_title_voltage, "field 'tvTitleVoltage'");
    // The voltage, capacity and maker fields start read-only. They become editable only outside
    // quick mode, and only when the activity was launched with hasEasy.
    view = finder.findRequiredView(source, R.id.et_content_voltage, "field 'etContentVoltage'");
    target.etContentVoltage = finder.castView(view, R.id.et_content_voltage, "field 'etContentVoltage'");
    view = finder.findRequiredView(source, R.id.ll_voltage, "field 'llVoltage'");
    target.llVoltage = finder.castView(view, R.id.ll_voltage, "field 'llVoltage'");
    view = finder.findRequiredView(source, R.id.tv_title_dcrl, "field 'tvTitleDcrl'");
    target.tvTitleDcrl = finder.castView(view, R.id.tv_title_dcrl, "field 'tvTitleDcrl'");
    view = finder.findRequiredView(source, R.id.et_content_dcrl, "field 'etContentDcrl'");
    target.etContentDcrl = finder.castView(view, R.id.et_content_dcrl, "field 'etContentDcrl'");
    view = finder.findRequiredView(source, R.id.ll_dcrl, "");
    target.llDcrl = finder.castView(view, R.id.ll_dcrl, "");
    view = finder.findRequiredView(source, R.id.tv_title_dcqy, "field 'tvTitleDcqy'");
    target.tvTitleDcqy = finder.castView(view, R.id.tv_title_dcqy, "field 'tvTitleDcqy'");
    view = finder.findRequiredView(source, R.id.et_content_dcqy, "field 'etContentDcqy'");
    target.etContentDcqy = finder.castView(view, R.id.et_content_dcqy, "field 'etContentDcqy'");
    view = finder.findRequiredView(source, R.id.ll_dcqy, "");
    target.llDcqy = finder.castView(view, R.id.ll_dcqy, "");
    // ivRight45 takes the main vehicle photo, whose uploaded URL becomes fimage in the submit
    // parameters.
    view = finder.findRequiredView(source, R.id.iv_right45, "field 'ivRight45' and method 'onViewClicked'");
    target.ivRight45 = finder.castView(view, R.id.iv_right45, "field 'ivRight45'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Battery rows two to four are shown only for battery types that need four codes.
    view = finder.findRequiredView(source, R.id.ll_battery1, "field 'llBattery1'");
    target.llBattery1 = finder.castView(view, R.id.ll_battery1, "field 'llBattery1'");
    view = finder.findRequiredView(source, R.id.ll_battery2, "field 'llBattery2'");
    target.llBattery2 = finder.castView(view, R.id.ll_battery2, "field 'llBattery2'");
    view = finder.findRequiredView(source, R.id.ll_battery3, "field 'llBattery3'");
    target.llBattery3 = finder.castView(view, R.id.ll_battery3, "field 'llBattery3'");
    view = finder.findRequiredView(source, R.id.ll_battery4, "field 'llBattery4'");
    target.llBattery4 = finder.castView(view, R.id.ll_battery4, "field 'llBattery4'");
    // rlJxUpImg starts hidden and is shown by loadTxStatus depending on the server response.
    view = finder.findRequiredView(source, R.id.rl_jx_up_img, "");
    target.rlJxUpImg = view;
    view = finder.findRequiredView(source, R.id.tv_title_syxz, "field 'tvTitleSyxz'");
    target.tvTitleSyxz = finder.castView(view, R.id.tv_title_syxz, "field 'tvTitleSyxz'");
    view = finder.findRequiredView(source, R.id.et_content_syxz, "field 'etContentSyxz'");
    target.etContentSyxz = finder.castView(view, R.id.et_content_syxz, "field 'etContentSyxz'");
    view = finder.findRequiredView(source, R.id.iv_syxz, "");
    target.ivSyxz = finder.castView(view, R.id.iv_syxz, "");
    // The usage and deposit rows are clickable containers that open pickers. The chosen name is
    // shown in the matching et_content view, and its code goes into the submit parameters.
    view = finder.findRequiredView(source, R.id.ll_syxz, "field 'llSyxz' and method 'onViewClicked'");
    target.llSyxz = finder.castView(view, R.id.ll_syxz, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_yjbz, "field 'tvTitleYjbz'");
    target.tvTitleYjbz = finder.castView(view, R.id.tv_title_yjbz, "field 'tvTitleYjbz'");
    view = finder.findRequiredView(source, R.id.et_content_yjbz, "field 'etContentYjbz'");
    target.etContentYjbz = finder.castView(view, R.id.et_content_yjbz, "field 'etContentYjbz'");
    view = finder.findRequiredView(source, R.id.iv_yjbz, "");
    target.ivYjbz = finder.castView(view, R.id.iv_yjbz, "");
    view = finder.findRequiredView(source, R.id.llyjbz, "field 'llyjbz' and method 'onViewClicked'");
    target.llyjbz = finder.castView(view, R.id.llyjbz, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for a click, such as ll_right, get no field. Unbind has nothing to clear
    // for them, so they are absent from its list.
    view = finder.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_battery_tip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the four query buttons clears the battery code field with the same number.
    view = finder.findRequiredView(source, R.id.btn_query_battery_info1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query_battery_info2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query_battery_info3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query_battery_info4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_upload_img opens the extra vehicle image screen once a VIN has been entered.
    view = finder.findRequiredView(source, R.id.tv_upload_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears every field that bind assigned, in the same order, so the activity keeps no view
   * references afterwards. It does not detach the click listeners, which stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.etScan = null;
    target.tvScan = null;
    target.tvTitleVin = null;
    target.etContentVin = null;
    target.btnQueryVin = null;
    target.llContentVin = null;
    target.tvTitleMotor = null;
    target.etContentMotor = null;
    target.tvTitleModel = null;
    target.etContentModel = null;
    target.tvTitleCompany = null;
    target.etContentCompany = null;
    target.tvTitleFactory = null;
    target.etContentFactory = null;
    target.tvTitleColor = null;
    target.etContentColor = null;
    target.scrollView = null;
    target.btn = null;
    target.llScan = null;
    target.tvRight = null;
    target.tvTitleBatetryInfo = null;
    target.etContentBatetryInfo1 = null;
    target.etContentBatetryInfo2 = null;
    target.etContentBatetryInfo3 = null;
    target.etContentBatetryInfo4 = null;
    target.tvTitleBatetryType = null;
    target.etContentBatetryType = null;
    target.tvBatetryPic = null;
    target.ivBatterImg1 = null;
    target.ivBatterImg2 = null;
    target.ivBatterImg3 = null;
    target.ivBatterImg4 = null;
    target.ivBatterSample = null;
    target.flBatteryImg = null;
    target.tvScanBattery = null;
    target.llBatetryInfo = null;
    target.ivLarge = null;
    target.container = null;
    target.ivBattery = null;
    target.llBattery = null;
    target.tvTitleVoltage = null;
    target.etContentVoltage = null;
    target.llVoltage = null;
    target.tvTitleDcrl = null;
    target.etContentDcrl = null;
    target.llDcrl = null;
    target.tvTitleDcqy = null;
    target.etContentDcqy = null;
    target.llDcqy = null;
    target.ivRight45 = null;
    target.llBattery1 = null;
    target.llBattery2 = null;
    target.llBattery3 = null;
    target.llBattery4 = null;
    target.rlJxUpImg = null;
    target.tvTitleSyxz = null;
    target.etContentSyxz = null;
    target.ivSyxz = null;
    target.llSyxz = null;
    target.tvTitleYjbz = null;
    target.etContentYjbz = null;
    target.ivYjbz = null;
    target.llyjbz = null;
  }
}
