/*
 * Wires step two's layout to its activity: bind finds the required phone label, payment-password
 * input, countdown text and custom keyboard, and casts each into a field of the target. The
 * countdown text is both a field and the click source, so its debouncing listener forwards taps to
 * onViewClicked. unbind nulls all four fields.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.PayPsdInputView;
import cn.rallera.cplibrary.widget.keyboardview.PwdKeyboardView;

import com.bribeno.ecarseller.R;

public class ChangePayPswStep2Activity$$ViewBinder<T extends ChangePayPswStep2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keyBoard, "field 'keyBoard'");
    target.keyBoard = finder.castView(view, R.id.keyBoard, "field 'keyBoard'");
  }

  @Override
  public void unbind(T target) {
    target.tvPhone = null;
    target.et = null;
    target.tvTime = null;
    target.keyBoard = null;
  }
}
