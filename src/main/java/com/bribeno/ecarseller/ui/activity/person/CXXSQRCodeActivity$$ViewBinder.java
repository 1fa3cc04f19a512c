/*
 * Connects CXXSQRCodeActivity's views for ButterKnife. bind fills iv, ivRefresh, tvName and
 * tvRecord, and gives the view with raw id 2131296624 only a debouncing click listener that calls
 * onViewClicked. unbind clears those four fields.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class CXXSQRCodeActivity$$ViewBinder<T extends CXXSQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, R.id.ivRefresh, "field 'ivRefresh'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvRecord, "field 'tvRecord'");
    target.tvRecord = finder.castView(view, R.id.tvRecord, "field 'tvRecord'");
    // No field receives this view; it is looked up only so the listener can be attached.
    view = finder.findRequiredView(source, 2131296624, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.ivRefresh = null;
    target.tvName = null;
    target.tvRecord = null;
  }
}
