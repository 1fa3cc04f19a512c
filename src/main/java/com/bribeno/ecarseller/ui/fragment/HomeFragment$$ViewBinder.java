/*
 * Binds the home fragment's state layout, search field, search icon and title bar to its fields.
 * Each id is required, so a layout lacking one fails in bind, and unbind clears the four
 * references; no click handlers are attached here.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.et_seacher, "field 'etSeacher'");
    target.etSeacher = finder.castView(view, R.id.et_seacher, "field 'etSeacher'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  /**
   * Only the fragment's references are nulled; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.stateLayout = null;
    target.etSeacher = null;
    target.ivSearch = null;
    target.llTitle = null;
  }
}
