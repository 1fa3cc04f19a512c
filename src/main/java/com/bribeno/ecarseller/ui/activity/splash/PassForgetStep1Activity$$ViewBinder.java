/*
 * Connects the password-recovery step-one activity to its layout. bind looks up four views by
 * resource id and stores each in the matching field of the target. Clicks on the get-code view and
 * on btn both go to the target's single onViewClicked handler, which tells them apart by view id.
 * unbind clears the same four fields so the activity stops holding the views.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PassForgetStep1Activity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.splash.PassForgetStep1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field in
    // that failure, so a layout missing any of these views cannot be bound.
    view = finder.findRequiredView(source, 2131296464, "field 'etPhone'");
    target.etPhone = finder.castView(view, 2131296464, "field 'etPhone'");
    view = finder.findRequiredView(source, 2131296421, "field 'etCode'");
    target.etCode = finder.castView(view, 2131296421, "field 'etCode'");
    view = finder.findRequiredView(source, 2131297058, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, 2131297058, "field 'tvGetCode'");
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296317, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * unbind nulls every field that bind set and does not touch the click listeners.
   */
  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btn = null;
  }
}
