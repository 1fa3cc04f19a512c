/*
 * Copies views from the inflated layout into the fields of a PreviewActivity and clears them
 * again. bind looks up each id in source through the ButterKnife finder and casts the view to the
 * field's declared type. unbind sets the same nine fields to null, so bind must run before those
 * fields are used, and nothing should read them after unbind.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import com.bribeno.ecarseller.R;

public class PreviewActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.apply.PreviewActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is absent from source, the finder raises an error, and
    // the quoted text names the field in that message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // include and include_empty are declared as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.include, "field 'include'");
    target.include = view;

    view = finder.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
    target.include_empty = view;

    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");

    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");

    view = finder.findRequiredView(source, R.id.tv_empty1, "field 'tvEmpty1'");
    target.tvEmpty1 = finder.castView(view, R.id.tv_empty1, "field 'tvEmpty1'");

    view = finder.findRequiredView(source, R.id.btn_empty, "field 'btnEmpty'");
    target.btnEmpty = finder.castView(view, R.id.btn_empty, "field 'btnEmpty'");

    view = finder.findRequiredView(source, R.id.iv_large, "field 'ivLarge'");
    target.ivLarge = finder.castView(view, R.id.iv_large, "field 'ivLarge'");

    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;

    target.include = null;

    target.include_empty = null;

    target.ivEmpty = null;

    target.tvEmpty = null;

    target.tvEmpty1 = null;

    target.btnEmpty = null;

    target.ivLarge = null;

    target.container = null;
  }
}
