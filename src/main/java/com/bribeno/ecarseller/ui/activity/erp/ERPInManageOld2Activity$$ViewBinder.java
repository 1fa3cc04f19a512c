/*
 * Connects the activity's view fields and click handling to its inflated layout for ButterKnife.
 * bind looks up each view by numeric id in source through the Finder, casts it to the field's
 * declared type and stores it on the target. For views that take clicks, it also installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind later clears the same
 * fields. bind must run after the layout exists, because every lookup is a required one.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets this binder write the fields of any subclass of ERPInManageOld2Activity.
 * Those fields must not be private, because they are assigned directly.
 */
public class ERPInManageOld2Activity$$ViewBinder<T extends ERPInManageOld2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after the view it
    // belongs to has been looked up, before the local is reassigned.
    View view;
    view = finder.findRequiredView(source, 2131296502, "field 'etScan'");
    target.etScan = finder.castView(view, 2131296502, "field 'etScan'");
    view = finder.findRequiredView(source, 2131297338, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = finder.castView(view, 2131297338, "field 'tvScan'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still pending re-enable on the main thread. Rapid double taps on any of
    // these views therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Every clickable view routes to the same target.onViewClicked. That method tells them
        // apart by view id, so an id bound here needs a matching case there or the click does
        // nothing.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297436, "field 'tvTitleVin'");
    target.tvTitleVin = finder.castView(view, 2131297436, "field 'tvTitleVin'");
    view = finder.findRequiredView(source, 2131296484, "field 'etContentVin'");
    target.etContentVin = finder.castView(view, 2131296484, "field 'etContentVin'");
    view = finder.findRequiredView(source, 2131296340, "field 'btnQueryVin' and method 'onViewClicked'");
    target.btnQueryVin = finder.castView(view, 2131296340, "field 'btnQueryVin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296742, "field 'llContentVin'");
    target.llContentVin = finder.castView(view, 2131296742, "field 'llContentVin'");
    view = finder.findRequiredView(source, 2131297420, "field 'tvTitleMotor'");
    target.tvTitleMotor = finder.castView(view, 2131297420, "field 'tvTitleMotor'");
    view = finder.findRequiredView(source, 2131296468, "field 'etContentMotor'");
    target.etContentMotor = finder.castView(view, 2131296468, "field 'etContentMotor'");
    view = finder.findRequiredView(source, 2131297417, "field 'tvTitleModel'");
    target.tvTitleModel = finder.castView(view, 2131297417, "field 'tvTitleModel'");
    view = finder.findRequiredView(source, 2131296464, "field 'etContentModel'");
    target.etContentModel = finder.castView(view, 2131296464, "field 'etContentModel'");
    view = finder.findRequiredView(source, 2131297400, "field 'tvTitleCompany'");
    target.tvTitleCompany = finder.castView(view, 2131297400, "field 'tvTitleCompany'");
    view = finder.findRequiredView(source, 2131296454, "field 'etContentCompany'");
    target.etContentCompany = finder.castView(view, 2131296454, "field 'etContentCompany'");
    view = finder.findRequiredView(source, 2131297409, "field 'tvTitleFactory'");
    target.tvTitleFactory = finder.castView(view, 2131297409, "field 'tvTitleFactory'");
    view = finder.findRequiredView(source, 2131296462, "field 'etContentFactory'");
    target.etContentFactory = finder.castView(view, 2131296462, "field 'etContentFactory'");
    view = finder.findRequiredView(source, 2131297397, "field 'tvTitleColor'");
    target.tvTitleColor = finder.castView(view, 2131297397, "field 'tvTitleColor'");
    view = finder.findRequiredView(source, 2131296451, "field 'etContentColor'");
    target.etContentColor = finder.castView(view, 2131296451, "field 'etContentColor'");
    view = finder.findRequiredView(source, 2131297009, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131297009, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131296322, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296322, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // llScan, flBatteryImg, container, ivBattery and llBattery are declared as plain View, so the
    // found view is stored without castView.
    view = finder.findRequiredView(source, 2131296795, "field 'llScan'");
    target.llScan = view;
    view = finder.findRequiredView(source, 2131297334, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, 2131297334, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297387, "field 'tvTitleBatetryInfo'");
    target.tvTitleBatetryInfo = finder.castView(view, 2131297387, "field 'tvTitleBatetryInfo'");
    view = finder.findRequiredView(source, 2131296439, "field 'etContentBatetryInfo'");
    target.etContentBatetryInfo = finder.castView(view, 2131296439, "field 'etContentBatetryInfo'");
    view = finder.findRequiredView(source, 2131297388, "field 'tvTitleBatetryType'");
    target.tvTitleBatetryType = finder.castView(view, 2131297388, "field 'tvTitleBatetryType'");
    view = finder.findRequiredView(source, 2131296443, "field 'etContentBatetryType'");
    target.etContentBatetryType = finder.castView(view, 2131296443, "field 'etContentBatetryType'");
    view = finder.findRequiredView(source, 2131297119, "field 'tvBatetryPic'");
    target.tvBatetryPic = finder.castView(view, 2131297119, "field 'tvBatetryPic'");
    view = finder.findRequiredView(source, 2131296600, "field 'ivBatterImg1' and method 'onViewClicked'");
    target.ivBatterImg1 = finder.castView(view, 2131296600, "field 'ivBatterImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296601, "field 'ivBatterImg2' and method 'onViewClicked'");
    target.ivBatterImg2 = finder.castView(view, 2131296601, "field 'ivBatterImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296602, "field 'ivBatterImg3' and method 'onViewClicked'");
    target.ivBatterImg3 = finder.castView(view, 2131296602, "field 'ivBatterImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296603, "field 'ivBatterImg4' and method 'onViewClicked'");
    target.ivBatterImg4 = finder.castView(view, 2131296603, "field 'ivBatterImg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296604, "field 'ivBatterSample' and method 'onViewClicked'");
    target.ivBatterSample = finder.castView(view, 2131296604, "field 'ivBatterSample'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296527, "field 'flBatteryImg'");
    target.flBatteryImg = view;
    view = finder.findRequiredView(source, 2131297339, "field 'tvScanBattery' and method 'onViewClicked'");
    target.tvScanBattery = finder.castView(view, 2131297339, "field 'tvScanBattery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296713, "field 'llBatetryInfo'");
    target.llBatetryInfo = view;
    view = finder.findRequiredView(source, 2131296640, "field 'ivLarge'");
    target.ivLarge = finder.castView(view, 2131296640, "field 'ivLarge'");
    view = finder.findRequiredView(source, 2131296381, "field 'container'");
    target.container = view;
    view = finder.findRequiredView(source, 2131296583, "field 'ivBattery'");
    target.ivBattery = view;
    view = finder.findRequiredView(source, 2131296705, "field 'llBattery' and method 'onViewClicked'");
    target.llBattery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297439, "field 'tvTitleVoltage'");
    target.tvTitleVoltage = finder.castView(view, 2131297439, "field 'tvTitleVoltage'");
    view = finder.findRequiredView(source, 2131296487, "field 'etContentVoltage'");
    target.etContentVoltage = finder.castView(view, 2131296487, "field 'etContentVoltage'");
    view = finder.findRequiredView(source, 2131296818, "field 'llVoltage'");
    target.llVoltage = finder.castView(view, 2131296818, "field 'llVoltage'");
    view = finder.findRequiredView(source, 2131297405, "field 'tvTitleDcrl'");
    target.tvTitleDcrl = finder.castView(view, 2131297405, "field 'tvTitleDcrl'");
    view = finder.findRequiredView(source, 2131296459, "field 'etContentDcrl'");
    target.etContentDcrl = finder.castView(view, 2131296459, "field 'etContentDcrl'");
    // This lookup has an empty description, so a missing or wrongly typed view would produce an
    // error message with no field name in it.
    view = finder.findRequiredView(source, 2131296747, "");
    target.llDcrl = finder.castView(view, 2131296747, "");
    // This view is looked up only to attach the click listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131296811, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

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
    target.etContentBatetryInfo = null;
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
  }
}
