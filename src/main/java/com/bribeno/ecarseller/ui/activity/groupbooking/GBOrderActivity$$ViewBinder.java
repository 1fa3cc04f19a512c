/*
 * Finds the order screen's five tab buttons, their radio group, five count labels and the fragment
 * container in source, casts each to the type of the matching GBOrderActivity field and stores it;
 * unbind clears the same twelve fields. No click handlers are attached here; tab changes reach the
 * activity through the listener it sets on group in initView.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound fields are package-private in GBOrderActivity, which lets this class in the same
 * package assign them directly.
 */
public class GBOrderActivity$$ViewBinder<T extends GBOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail with an error naming the quoted field, so all
    // twelve of these views must exist in the layout.
    view = finder.findRequiredView(source, 2131296795, "field 'rbAll'");
    target.rbAll = finder.castView(view, 2131296795, "field 'rbAll'");
    view = finder.findRequiredView(source, 2131296820, "field 'rbWaitPay'");
    target.rbWaitPay = finder.castView(view, 2131296820, "field 'rbWaitPay'");
    view = finder.findRequiredView(source, 2131296819, "field 'rbWaitDelivery'");
    target.rbWaitDelivery = finder.castView(view, 2131296819, "field 'rbWaitDelivery'");
    view = finder.findRequiredView(source, 2131296802, "field 'rbFinished'");
    target.rbFinished = finder.castView(view, 2131296802, "field 'rbFinished'");
    view = finder.findRequiredView(source, 2131296816, "field 'rbUnfinished'");
    target.rbUnfinished = finder.castView(view, 2131296816, "field 'rbUnfinished'");
    view = finder.findRequiredView(source, 2131296508, "field 'group'");
    target.group = finder.castView(view, 2131296508, "field 'group'");
    view = finder.findRequiredView(source, 2131297117, "field 'tvNumAll'");
    target.tvNumAll = finder.castView(view, 2131297117, "field 'tvNumAll'");
    view = finder.findRequiredView(source, 2131297279, "field 'tvWaitPay'");
    target.tvWaitPay = finder.castView(view, 2131297279, "field 'tvWaitPay'");
    view = finder.findRequiredView(source, 2131297278, "field 'tvWaitDelivery'");
    target.tvWaitDelivery = finder.castView(view, 2131297278, "field 'tvWaitDelivery'");
    view = finder.findRequiredView(source, 2131297053, "field 'tvFinished'");
    target.tvFinished = finder.castView(view, 2131297053, "field 'tvFinished'");
    view = finder.findRequiredView(source, 2131297270, "field 'tvUnfinished'");
    target.tvUnfinished = finder.castView(view, 2131297270, "field 'tvUnfinished'");
    view = finder.findRequiredView(source, 2131296502, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, 2131296502, "field 'fragmentContainer'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind assigned, in the same order.
    target.rbAll = null;
    target.rbWaitPay = null;
    target.rbWaitDelivery = null;
    target.rbFinished = null;
    target.rbUnfinished = null;
    target.group = null;
    target.tvNumAll = null;
    target.tvWaitPay = null;
    target.tvWaitDelivery = null;
    target.tvFinished = null;
    target.tvUnfinished = null;
    target.fragmentContainer = null;
  }
}
