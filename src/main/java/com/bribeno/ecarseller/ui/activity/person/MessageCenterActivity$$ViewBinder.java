/*
 * Connects the message-center activity's fields to views in the source layout. bind finds each
 * required view by its integer id and casts it into the matching field of the target. Clicks on
 * tvRight are routed to onViewClicked through a debouncing listener. unbind sets the same four
 * fields back to null so the activity stops holding the views.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MessageCenterActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.person.MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a missing view shows up when binding rather than later.
    view = finder.findRequiredView(source, 2131297169, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, 2131297169, "field 'tvRight'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, 2131296822, "field 'recyclerView'"), 2131296822, "field 'recyclerView'");
    target.rvType = finder.castView(finder.findRequiredView(source, 2131296870, "field 'rvType'"), 2131296870, "field 'rvType'");
    target.stateLayout = finder.castView(finder.findRequiredView(source, 2131296917, "field 'stateLayout'"), 2131296917, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvRight = null;
    target.recyclerView = null;
    target.rvType = null;
    target.stateLayout = null;
  }
}
