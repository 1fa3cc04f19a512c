/*
 * Connects the step-one activity to its inflated layout. bind looks up three required text views
 * and stores each in a field of the target. It also gives the button a debouncing click listener
 * that forwards to onViewClicked. unbind clears those three field references.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ChangePayPswStep1Activity$$ViewBinder<T extends ChangePayPswStep1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone1, "field 'tvPhone1'");
    target.tvPhone1 = finder.castView(view, R.id.tv_phone1, "field 'tvPhone1'");
    view = finder.findRequiredView(source, R.id.tv_phone2, "field 'tvPhone2'");
    target.tvPhone2 = finder.castView(view, R.id.tv_phone2, "field 'tvPhone2'");
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
    // The button is looked up as required but stored in no field; only its click handler is wired,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvPhone1 = null;
    target.tvPhone2 = null;
    target.tvFlag = null;
  }
}
