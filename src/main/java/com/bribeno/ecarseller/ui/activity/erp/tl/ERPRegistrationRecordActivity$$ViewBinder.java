/*
 * Binds the required state_layout view into the stateLayout field of ERPRegistrationRecordActivity
 * and clears that field on unbind; findRequiredView fails the bind if the layout lacks this id.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class ERPRegistrationRecordActivity$$ViewBinder<T extends ERPRegistrationRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
  }

  @Override public void unbind(T target) {
    target.stateLayout = null;
  }
}
