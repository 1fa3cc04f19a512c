/*
 * Finds the single radio group by resource id, casts it and stores it in the target's rgTitle
 * field. unbind clears that field again.
 */
package com.bribeno.ecarseller.ui.activity.order;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class HistoryOrderActivity$$ViewBinder<T extends HistoryOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296830, "field 'rgTitle'");
    target.rgTitle = (RadioGroup) finder.castView(view, 2131296830, "field 'rgTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rgTitle = null;
  }
}
