/*
 * Binds ErpInImgActivity's views by resource id. Each required view is found in source and cast
 * into its target field. The view stored in btn also gets a debounced click listener that forwards
 * to onViewClicked. unbind sets all four fields back to null.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("unchecked")
public class ErpInImgActivity$$ViewBinder<T extends ErpInImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296322, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296322, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296970, "field 'rv'");
    target.rv = finder.castView(view, 2131296970, "field 'rv'");
    view = finder.findRequiredView(source, 2131296640, "field 'ivLarge'");
    target.ivLarge = finder.castView(view, 2131296640, "field 'ivLarge'");
    view = finder.findRequiredView(source, 2131296572, "field 'includeEmpty'");
    // includeEmpty is stored as a plain View, so unlike the other fields it needs no cast.
    target.includeEmpty = view;
  }

  @Override
  public void unbind(T target) {
    target.btn = null;
    target.rv = null;
    target.ivLarge = null;
    target.includeEmpty = null;
  }
}
