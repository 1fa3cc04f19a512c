/*
 * Fills the fragment's search box and state layout from the source view by resource id. Both views
 * are required by the binder, and the fields are later cleared again in unbind.
 */
package com.bribeno.ecarseller.ui.fragment.apply;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ApplyRecordFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.apply.ApplyRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296467, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131296467, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
  }

  /**
   * Nulls both bound fields so the fragment keeps no view references after its views are released.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.stateLayout = null;
  }
}
