/*
 * Connects InvoiceActivity's views to its fields: bind looks up each view by id in the source,
 * casts it into the matching field on the target, and sets debounced click listeners that send two
 * views to onViewClicked. findRequiredView raises an error when a view is missing, so the layout
 * must hold every id used here. unbind clears only the eight view fields and leaves the click
 * listeners on the views.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InvoiceActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each lookup names the field or method in the error raised when that
    // view is absent.
    view = finder.findRequiredView(source, 2131297246, "field 'tvTitleType'");
    target.tvTitleType = finder.castView(view, 2131297246, "field 'tvTitleType'");
    view = finder.findRequiredView(source, 2131297245, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, 2131297245, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, 2131297225, "field 'tvTitleContent'");
    target.tvTitleContent = finder.castView(view, 2131297225, "field 'tvTitleContent'");
    view = finder.findRequiredView(source, 2131297227, "field 'tvTitleEmail'");
    target.tvTitleEmail = finder.castView(view, 2131297227, "field 'tvTitleEmail'");
    view = finder.findRequiredView(source, 2131296453, "field 'etContentType'");
    target.etContentType = finder.castView(view, 2131296453, "field 'etContentType'");
    view = finder.findRequiredView(source, 2131296452, "field 'etContentTitle'");
    target.etContentTitle = finder.castView(view, 2131296452, "field 'etContentTitle'");
    view = finder.findRequiredView(source, 2131296435, "field 'etContentContent'");
    target.etContentContent = finder.castView(view, 2131296435, "field 'etContentContent'");
    view = finder.findRequiredView(source, 2131296436, "field 'etContentEmail'");
    target.etContentEmail = finder.castView(view, 2131296436, "field 'etContentEmail'");
    view = finder.findRequiredView(source, 2131296317, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not reach onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This second view shares the same handler; onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, 2131297169, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the target from holding the views after unbinding; the listeners
    // set in bind are not removed.
    target.tvTitleType = null;
    target.tvTitleTitle = null;
    target.tvTitleContent = null;
    target.tvTitleEmail = null;
    target.etContentType = null;
    target.etContentTitle = null;
    target.etContentContent = null;
    target.etContentEmail = null;
  }
}
