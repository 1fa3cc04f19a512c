/*
 * Connects the views of BaseCommitForQRActivity's layout to its fields and sends clicks on two of
 * them back to the activity. bind looks up each id in source through the finder, casts the view to
 * the field's type and stores it on the target. tv_select and btn also get a click listener that
 * forwards to target.onViewClicked, which tells the two apart by view id. unbind clears every
 * field that bind set, so the target stops holding the layout's views; the target must not read
 * these fields before bind has run.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

/**
 * The bound on T lets one binder serve any subclass, which is needed because
 * BaseCommitForQRActivity is abstract and only its subclasses ever exist.
 */
public class BaseCommitForQRActivity$$ViewBinder<T extends BaseCommitForQRActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout missing any of them makes binding fail
    // instead of leaving a null field. The description string names the field and method for that
    // failure message.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    // The one View found above is both cast into the field and given the listener, so the field
    // and the click source are the same object.
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // DebouncingOnClickListener ignores a click that follows another one before its debounce
    // resets, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each title and content pair is looked up and cast in a single expression because neither
    // view has a click handler.
    target.tvTitleBrandNew = finder.castView(finder.findRequiredView(source, R.id.tv_title_brand_new, "field 'tvTitleBrandNew'"), R.id.tv_title_brand_new, "field 'tvTitleBrandNew'");
    target.etContentBrandNew = finder.castView(finder.findRequiredView(source, R.id.et_content_brand_new, "field 'etContentBrandNew'"), R.id.et_content_brand_new, "field 'etContentBrandNew'");
    target.tvTitleColorNew = finder.castView(finder.findRequiredView(source, R.id.tv_title_color_new, "field 'tvTitleColorNew'"), R.id.tv_title_color_new, "field 'tvTitleColorNew'");
    target.etContentColorNew = finder.castView(finder.findRequiredView(source, R.id.et_content_color_new, "field 'etContentColorNew'"), R.id.et_content_color_new, "field 'etContentColorNew'");
    target.tvTitleModelNew = finder.castView(finder.findRequiredView(source, R.id.tv_title_model_new, "field 'tvTitleModelNew'"), R.id.tv_title_model_new, "field 'tvTitleModelNew'");
    target.etContentModelNew = finder.castView(finder.findRequiredView(source, R.id.et_content_model_new, "field 'etContentModelNew'"), R.id.et_content_model_new, "field 'etContentModelNew'");
    target.tvTitleVinNew = finder.castView(finder.findRequiredView(source, R.id.tv_title_vin_new, "field 'tvTitleVinNew'"), R.id.tv_title_vin_new, "field 'tvTitleVinNew'");
    target.etContentVinNew = finder.castView(finder.findRequiredView(source, R.id.et_content_vin_new, "field 'etContentVinNew'"), R.id.et_content_vin_new, "field 'etContentVinNew'");
    target.tvTitleMotorNoNew = finder.castView(finder.findRequiredView(source, R.id.tv_title_motor_no_new, "field 'tvTitleMotorNoNew'"), R.id.tv_title_motor_no_new, "field 'tvTitleMotorNoNew'");
    target.etContentMotorNoNew = finder.castView(finder.findRequiredView(source, R.id.et_content_motor_no_new, "field 'etContentMotorNoNew'"), R.id.et_content_motor_no_new, "field 'etContentMotorNoNew'");
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.etContentName = finder.castView(finder.findRequiredView(source, R.id.et_content_name, "field 'etContentName'"), R.id.et_content_name, "field 'etContentName'");
    target.tvTitleNo = finder.castView(finder.findRequiredView(source, R.id.tv_title_no, "field 'tvTitleNo'"), R.id.tv_title_no, "field 'tvTitleNo'");
    target.etContentNo = finder.castView(finder.findRequiredView(source, R.id.et_content_no, "field 'etContentNo'"), R.id.et_content_no, "field 'etContentNo'");
    target.tvTitlePhone = finder.castView(finder.findRequiredView(source, R.id.tv_title_phone, "field 'tvTitlePhone'"), R.id.tv_title_phone, "field 'tvTitlePhone'");
    target.etContentPhone = finder.castView(finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'"), R.id.et_content_phone, "field 'etContentPhone'");
    target.tvTitleAddressCert = finder.castView(finder.findRequiredView(source, R.id.tv_title_address_cert, "field 'tvTitleAddressCert'"), R.id.tv_title_address_cert, "field 'tvTitleAddressCert'");
    target.etContentAddressCert = finder.castView(finder.findRequiredView(source, R.id.et_content_address_cert, "field 'etContentAddressCert'"), R.id.et_content_address_cert, "field 'etContentAddressCert'");
    // btn is wired the same way as tv_select. Both listeners call the same onViewClicked, which
    // switches on getId to pick the action.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The company pair is bound after btn. Each lookup is independent, so the order of these
    // statements has no effect.
    target.tvTitleCompanyNew = finder.castView(finder.findRequiredView(source, R.id.tv_title_company_new, "field 'tvTitleCompanyNew'"), R.id.tv_title_company_new, "field 'tvTitleCompanyNew'");
    target.etContentCompanyNew = finder.castView(finder.findRequiredView(source, R.id.et_content_company_new, "field 'etContentCompanyNew'"), R.id.et_content_company_new, "field 'etContentCompanyNew'");
  }

  /**
   * Sets every field assigned in bind back to null, undoing bind on the same target so the views
   * can be released with the layout.
   */
  @Override
  public void unbind(T target) {
    target.tvSelect = null;
    target.tvTitleBrandNew = null;
    target.etContentBrandNew = null;
    target.tvTitleColorNew = null;
    target.etContentColorNew = null;
    target.tvTitleModelNew = null;
    target.etContentModelNew = null;
    target.tvTitleVinNew = null;
    target.etContentVinNew = null;
    target.tvTitleMotorNoNew = null;
    target.etContentMotorNoNew = null;
    target.tvTitleName = null;
    target.etContentName = null;
    target.tvTitleNo = null;
    target.etContentNo = null;
    target.tvTitlePhone = null;
    target.etContentPhone = null;
    target.tvTitleAddressCert = null;
    target.etContentAddressCert = null;
    target.btn = null;
    target.tvTitleCompanyNew = null;
    target.etContentCompanyNew = null;
  }
}
