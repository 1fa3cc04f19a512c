/*
 * Binds the three views MoreBrandActivity needs from the given source into its fields;
 * findRequiredView throws if a view is absent, so the layout must contain all three. unbind sets
 * the same fields back to null so the activity stops holding the views.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.view.View;

import butterknife.ButterKnife;

public class MoreBrandActivity$$ViewBinder<T extends MoreBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast to the field's declared type, so a view of the wrong class
    // fails here rather than later in the activity.
    view = finder.findRequiredView(source, 2131297041, "field 'tvDialog'");
    target.tvDialog = finder.castView(view, 2131297041, "field 'tvDialog'");
    view = finder.findRequiredView(source, 2131296857, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131296857, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296899, "field 'sidebarView'");
    target.sidebarView = finder.castView(view, 2131296899, "field 'sidebarView'");
  }

  @Override
  public void unbind(T target) {
    target.tvDialog = null;
    target.recyclerView = null;
    target.sidebarView = null;
  }
}
