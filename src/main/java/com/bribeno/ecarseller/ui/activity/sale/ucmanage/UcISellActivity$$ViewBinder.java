/*
 * Binds seven view fields of UcISellActivity from a layout source and releases them again. bind
 * looks up each view by its numeric id with findRequiredView, which requires the view to exist,
 * then casts it to the field's declared type. unbind sets the same seven fields back to null, so
 * the activity stops referencing those views.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.view.View;

import butterknife.ButterKnife;

public class UcISellActivity$$ViewBinder<T extends UcISellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, so an error about a missing or wrongly typed view
    // identifies which binding failed.
    view = finder.findRequiredView(source, 2131296795, "field 'rbAll'");
    target.rbAll = finder.castView(view, 2131296795, "field 'rbAll'");
    view = finder.findRequiredView(source, 2131296818, "field 'rbWaitPay'");
    target.rbWaitPay = finder.castView(view, 2131296818, "field 'rbWaitPay'");
    view = finder.findRequiredView(source, 2131296814, "field 'rbTransfer'");
    target.rbTransfer = finder.castView(view, 2131296814, "field 'rbTransfer'");
    view = finder.findRequiredView(source, 2131296801, "field 'rbDone'");
    target.rbDone = finder.castView(view, 2131296801, "field 'rbDone'");
    view = finder.findRequiredView(source, 2131296799, "field 'rbCancle'");
    target.rbCancle = finder.castView(view, 2131296799, "field 'rbCancle'");
    view = finder.findRequiredView(source, 2131296828, "field 'rgOrder'");
    target.rgOrder = finder.castView(view, 2131296828, "field 'rgOrder'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rbAll = null;
    target.rbWaitPay = null;
    target.rbTransfer = null;
    target.rbDone = null;
    target.rbCancle = null;
    target.rgOrder = null;
    target.stateLayout = null;
  }
}
