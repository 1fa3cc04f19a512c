/*
 * Binds the product edit screen's list and its two bottom buttons from the layout onto the
 * activity's fields. Both buttons route clicks to the same onViewClicked, which tells them apart
 * by view id.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class PManageEditActivity$$ViewBinder<T extends PManageEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // findRequiredView fails at bind time if the id is missing from the layout, so the layout must
    // keep btn_left and btn_right.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap does not start two shelf changes or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.btnLeft = null;
    target.btnRight = null;
  }
}
