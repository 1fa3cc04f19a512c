/*
 * Binds the detail activity's title text view and state layout by integer id into the target's
 * fields. No click handlers are set here, and unbind sets both fields back to null.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;

public class MessageDetailActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.person.MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297210, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131297210, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.stateLayout = null;
  }
}
