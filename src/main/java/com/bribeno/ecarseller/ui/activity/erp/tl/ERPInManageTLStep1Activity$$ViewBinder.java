/*
 * Attaches the activity's view fields to views found in the source and routes two views' clicks to
 * the activity. bind looks up each view by its numeric id, casts it into the matching field on the
 * target, and gives the views behind tvScan and btn a click listener that calls
 * target.onViewClicked. unbind sets each of those field references back to null, so it should run
 * only after bind and before the views are dropped; the fields read as null afterwards.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ERPInManageTLStep1Activity$$ViewBinder<T extends ERPInManageTLStep1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when no view with the given id exists in the source, and the quoted
   * text names the field and method for that failure message, so a layout missing any of these
   * views stops the binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297338, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = finder.castView(view, 2131297338, "field 'tvScan'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap produces a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for every lookup, so a listener must be attached before
    // the next findRequiredView overwrites it, as is done for tvScan and btn.
    view = finder.findRequiredView(source, 2131296795, "field 'llScan'");
    target.llScan = finder.castView(view, 2131296795, "field 'llScan'");
    view = finder.findRequiredView(source, 2131297436, "field 'tvTitleVin'");
    target.tvTitleVin = finder.castView(view, 2131297436, "field 'tvTitleVin'");
    view = finder.findRequiredView(source, 2131296484, "field 'etContentVin'");
    target.etContentVin = finder.castView(view, 2131296484, "field 'etContentVin'");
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
    // This button shares the same onViewClicked handler as tvScan; the activity's switch on the
    // view id decides what each click does.
    view = finder.findRequiredView(source, 2131296322, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296322, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296381, "field 'container'");
    target.container = finder.castView(view, 2131296381, "field 'container'");
  }

  /**
   * Clears the same eighteen fields that bind assigns, so the target keeps no references to views.
   */
  @Override public void unbind(T target) {
    target.tvScan = null;
    target.llScan = null;
    target.tvTitleVin = null;
    target.etContentVin = null;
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
    target.container = null;
  }
}
