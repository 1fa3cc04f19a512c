/*
 * Binds RescueFragment's five required views from source by id, casting each to its field's type,
 * and unbind sets the same five fields back to null. No click listeners are attached, so tab
 * changes reach the fragment only through listeners it sets itself.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class RescueFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.RescueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296815, "field 'rbUnAccept'");
    target.rbUnAccept = finder.castView(view, 2131296815, "field 'rbUnAccept'");
    view = finder.findRequiredView(source, 2131296792, "field 'rbAccepted'");
    target.rbAccepted = finder.castView(view, 2131296792, "field 'rbAccepted'");
    view = finder.findRequiredView(source, 2131296807, "field 'rbNoOrder'");
    target.rbNoOrder = finder.castView(view, 2131296807, "field 'rbNoOrder'");
    view = finder.findRequiredView(source, 2131296829, "field 'rgRescue'");
    target.rgRescue = finder.castView(view, 2131296829, "field 'rgRescue'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set; any field added to bind needs a matching line here.
    target.rbUnAccept = null;
    target.rbAccepted = null;
    target.rbNoOrder = null;
    target.rgRescue = null;
    target.stateLayout = null;
  }
}
