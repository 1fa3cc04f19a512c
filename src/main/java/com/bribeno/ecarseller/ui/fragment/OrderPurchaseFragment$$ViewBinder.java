/*
 * Binds OrderPurchaseFragment's state layout, its five status radio buttons and their radio group.
 * bind looks up each view by numeric ID in the source, requires it to exist and casts it into the
 * matching field. unbind clears all seven fields so the fragment holds no views afterwards.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class OrderPurchaseFragment$$ViewBinder<T extends OrderPurchaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
    view = finder.findRequiredView(source, 2131296795, "field 'rbAll'");
    target.rbAll = finder.castView(view, 2131296795, "field 'rbAll'");
    view = finder.findRequiredView(source, 2131296818, "field 'rbWaitPay'");
    target.rbWaitPay = finder.castView(view, 2131296818, "field 'rbWaitPay'");
    view = finder.findRequiredView(source, 2131296817, "field 'rbWaitAccept'");
    target.rbWaitAccept = finder.castView(view, 2131296817, "field 'rbWaitAccept'");
    view = finder.findRequiredView(source, 2131296801, "field 'rbDone'");
    target.rbDone = finder.castView(view, 2131296801, "field 'rbDone'");
    view = finder.findRequiredView(source, 2131296800, "field 'rbClose'");
    target.rbClose = finder.castView(view, 2131296800, "field 'rbClose'");
    // The group is bound after its buttons; the fragment sets its listener later, in loadData,
    // once all these fields are filled.
    view = finder.findRequiredView(source, 2131296828, "field 'rgOrder'");
    target.rgOrder = finder.castView(view, 2131296828, "field 'rgOrder'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
    target.rbAll = null;
    target.rbWaitPay = null;
    target.rbWaitAccept = null;
    target.rbDone = null;
    target.rbClose = null;
    target.rgOrder = null;
  }
}
