/*
 * Binds the product list screen's radio group, root layout and four tab buttons onto the
 * activity's fields, and wires the back button to onViewClicked. The tab buttons are kept as
 * fields because the activity switches their clickability.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ProductManageActivity$$ViewBinder<T extends ProductManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if any of these ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.rb_pm1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_pm1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_pm2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_pm2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb_pm3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb_pm3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb_pm4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb_pm4, "field 'rb4'");
    // The back button gets only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    // The debouncing listener ignores a repeat click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six fields; the back button's listener stays on its view.
   */
  @Override
  public void unbind(T target) {
    target.rg = null;
    target.root = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
  }
}
