/*
 * Connects the password-reset step-two activity to its layout. bind stores the two password inputs
 * and btn in the target's fields and routes btn clicks to the target's onViewClicked. unbind
 * clears those three fields.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

public class PassForgetStep2Activity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.splash.PassForgetStep2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, 2131296462, "field 'etPass'");
    target.etPass = finder.castView(view, 2131296462, "field 'etPass'");
    view = finder.findRequiredView(source, 2131296463, "field 'etPassAgain'");
    target.etPassAgain = finder.castView(view, 2131296463, "field 'etPassAgain'");
    view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296317, "field 'btn'");
    // Debouncing drops a second tap that arrives right after the first, so one press submits only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPass = null;
    target.etPassAgain = null;
    target.btn = null;
  }
}
