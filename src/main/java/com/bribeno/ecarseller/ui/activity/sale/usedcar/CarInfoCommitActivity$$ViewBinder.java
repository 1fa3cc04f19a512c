/*
 * Looks up every view the commit screen's layout must supply, casts it to the type of the matching
 * field on the activity and stores it there, then clears all of those fields again in unbind. Only
 * the licence-type selector and the submit button get click listeners, and both forward to the
 * same onViewClicked method, which tells them apart by view id. A missing id or a view of the
 * wrong type makes binding fail with the description string passed alongside, which names the
 * field and, where there is one, the method.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

/**
 * Binds a CarInfoCommitActivity or any subclass; the target's fields have no access modifier and
 * this class sits in the same package, which is what lets these plain assignments reach them.
 */
public class CarInfoCommitActivity$$ViewBinder<T extends CarInfoCommitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for both clickable views; each time it is cast and given its listener
   * before being overwritten, so each listener lands on the view it was found for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onViewClicked because this one view serves both;
    // the same found view is cast into the field and then gets the listener.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // Filters rapid repeat clicks before forwarding; for the button the activity adds its own
    // DialogHelper.canClick guard on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through unchanged so onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    // Field-only views are found, cast and assigned in one expression with no listener; labels and
    // inputs come in pairs, the old-vehicle group first, then the new-vehicle group, then the
    // owner details.
    target.tvTitleBrandOld = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_brand_old, "field 'tvTitleBrandOld'"), R.id.tv_title_brand_old, "field 'tvTitleBrandOld'");
    target.etContentBrandOld = finder.castView((View) finder.findRequiredView(source, R.id.et_content_brand_old, "field 'etContentBrandOld'"), R.id.et_content_brand_old, "field 'etContentBrandOld'");
    target.tvTitleColorOld = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_color_old, "field 'tvTitleColorOld'"), R.id.tv_title_color_old, "field 'tvTitleColorOld'");
    target.etContentColorOld = finder.castView((View) finder.findRequiredView(source, R.id.et_content_color_old, "field 'etContentColorOld'"), R.id.et_content_color_old, "field 'etContentColorOld'");
    target.tvTitleModelOld = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_model_old, "field 'tvTitleModelOld'"), R.id.tv_title_model_old, "field 'tvTitleModelOld'");
    target.etContentModelOld = finder.castView((View) finder.findRequiredView(source, R.id.et_content_model_old, "field 'etContentModelOld'"), R.id.et_content_model_old, "field 'etContentModelOld'");
    target.tvTitleVinOld = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_vin_old, "field 'tvTitleVinOld'"), R.id.tv_title_vin_old, "field 'tvTitleVinOld'");
    target.etContentVinOld = finder.castView((View) finder.findRequiredView(source, R.id.et_content_vin_old, "field 'etContentVinOld'"), R.id.et_content_vin_old, "field 'etContentVinOld'");
    target.tvTitleMotorNoOld = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_motor_no_old, "field 'tvTitleMotorNoOld'"), R.id.tv_title_motor_no_old, "field 'tvTitleMotorNoOld'");
    target.etContentMotorNoOld = finder.castView((View) finder.findRequiredView(source, R.id.et_content_motor_no_old, "field 'etContentMotorNoOld'"), R.id.et_content_motor_no_old, "field 'etContentMotorNoOld'");
    target.tvTitleBrandNew = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_brand_new, "field 'tvTitleBrandNew'"), R.id.tv_title_brand_new, "field 'tvTitleBrandNew'");
    target.etContentBrandNew = finder.castView((View) finder.findRequiredView(source, R.id.et_content_brand_new, "field 'etContentBrandNew'"), R.id.et_content_brand_new, "field 'etContentBrandNew'");
    target.tvTitleColorNew = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_color_new, "field 'tvTitleColorNew'"), R.id.tv_title_color_new, "field 'tvTitleColorNew'");
    target.etContentColorNew = finder.castView((View) finder.findRequiredView(source, R.id.et_content_color_new, "field 'etContentColorNew'"), R.id.et_content_color_new, "field 'etContentColorNew'");
    target.tvTitleModelNew = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_model_new, "field 'tvTitleModelNew'"), R.id.tv_title_model_new, "field 'tvTitleModelNew'");
    target.etContentModelNew = finder.castView((View) finder.findRequiredView(source, R.id.et_content_model_new, "field 'etContentModelNew'"), R.id.et_content_model_new, "field 'etContentModelNew'");
    target.tvTitleVinNew = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_vin_new, "field 'tvTitleVinNew'"), R.id.tv_title_vin_new, "field 'tvTitleVinNew'");
    target.etContentVinNew = finder.castView((View) finder.findRequiredView(source, R.id.et_content_vin_new, "field 'etContentVinNew'"), R.id.et_content_vin_new, "field 'etContentVinNew'");
    target.tvTitleMotorNoNew = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_motor_no_new, "field 'tvTitleMotorNoNew'"), R.id.tv_title_motor_no_new, "field 'tvTitleMotorNoNew'");
    target.etContentMotorNoNew = finder.castView((View) finder.findRequiredView(source, R.id.et_content_motor_no_new, "field 'etContentMotorNoNew'"), R.id.et_content_motor_no_new, "field 'etContentMotorNoNew'");
    target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.etContentName = finder.castView((View) finder.findRequiredView(source, R.id.et_content_name, "field 'etContentName'"), R.id.et_content_name, "field 'etContentName'");
    target.tvTitleNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_no, "field 'tvTitleNo'"), R.id.tv_title_no, "field 'tvTitleNo'");
    target.etContentNo = finder.castView((View) finder.findRequiredView(source, R.id.et_content_no, "field 'etContentNo'"), R.id.et_content_no, "field 'etContentNo'");
    target.tvTitlePhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_phone, "field 'tvTitlePhone'"), R.id.tv_title_phone, "field 'tvTitlePhone'");
    target.etContentPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'"), R.id.et_content_phone, "field 'etContentPhone'");
    target.tvTitleAddressCert = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_address_cert, "field 'tvTitleAddressCert'"), R.id.tv_title_address_cert, "field 'tvTitleAddressCert'");
    target.etContentAddressCert = finder.castView((View) finder.findRequiredView(source, R.id.et_content_address_cert, "field 'etContentAddressCert'"), R.id.et_content_address_cert, "field 'etContentAddressCert'");
    // Second clickable view: the submit button, bound the same way as the selector above so both
    // clicks land in onViewClicked.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The company label and input pairs for the old and new vehicles are bound after the button;
    // the activity later pairs them in its label-to-input map like the others.
    target.tvTitleCompanyOld = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_company_old, "field 'tvTitleCompanyOld'"), R.id.tv_title_company_old, "field 'tvTitleCompanyOld'");
    target.etContentCompanyOld = finder.castView((View) finder.findRequiredView(source, R.id.et_content_company_old, "field 'etContentCompanyOld'"), R.id.et_content_company_old, "field 'etContentCompanyOld'");
    target.tvTitleCompanyNew = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_company_new, "field 'tvTitleCompanyNew'"), R.id.tv_title_company_new, "field 'tvTitleCompanyNew'");
    target.etContentCompanyNew = finder.castView((View) finder.findRequiredView(source, R.id.et_content_company_new, "field 'etContentCompanyNew'"), R.id.et_content_company_new, "field 'etContentCompanyNew'");
  }

  /**
   * Sets every field bound above back to null, including the two clickable views; only the
   * activity's references are dropped, while the click listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvSelect = null;
    target.tvTitleBrandOld = null;
    target.etContentBrandOld = null;
    target.tvTitleColorOld = null;
    target.etContentColorOld = null;
    target.tvTitleModelOld = null;
    target.etContentModelOld = null;
    target.tvTitleVinOld = null;
    target.etContentVinOld = null;
    target.tvTitleMotorNoOld = null;
    target.etContentMotorNoOld = null;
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
    target.tvTitleCompanyOld = null;
    target.etContentCompanyOld = null;
    target.tvTitleCompanyNew = null;
    target.etContentCompanyNew = null;
  }
}
