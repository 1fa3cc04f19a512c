/*
 * Binds the QR-code screen. It stores the code image and the refresh icon in the activity's fields
 * and wires two further views, which are kept in no field, to onViewClicked through debouncing
 * listeners. unbind clears only the two fields.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MDQRCodeActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.person.MDQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296534, "field 'iv'");
    target.iv = finder.castView(view, 2131296534, "field 'iv'");
    view = finder.findRequiredView(source, 2131296588, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, 2131296588, "field 'ivRefresh'");
    // This view is looked up only to attach the click handler. findRequiredView fails if the
    // layout lacks the id, so both clickable views must be present.
    view = finder.findRequiredView(source, 2131297163, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296624, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.ivRefresh = null;
  }
}
