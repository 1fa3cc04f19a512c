/*
 * Binds ApplyQueryActivity's number input and its top tip text by required resource id, casting
 * each view to the field's type. It also routes debounced clicks on one button to onViewClicked.
 * unbind nulls both fields so the activity stops referencing those views; the click listener stays
 * on the button.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ApplyQueryActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.apply.ApplyQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296449, "field 'etContentPlateNo'");
    target.etContentPlateNo = finder.castView(view, 2131296449, "field 'etContentPlateNo'");
    view = finder.findRequiredView(source, 2131297260, "field 'tvTopTip'");
    target.tvTopTip = finder.castView(view, 2131297260, "field 'tvTopTip'");
    view = finder.findRequiredView(source, 2131296317, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etContentPlateNo = null;
    target.tvTopTip = null;
  }
}
