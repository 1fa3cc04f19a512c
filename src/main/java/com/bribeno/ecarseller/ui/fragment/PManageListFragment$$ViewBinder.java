/*
 * Looks up three required views in source by id, casts each into the matching field of the target
 * PManageListFragment, and clears those fields again in unbind.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class PManageListFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.PManageListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296689, "field 'llRoot'");
    target.llRoot = finder.castView(view, 2131296689, "field 'llRoot'");
    view = finder.findRequiredView(source, 2131296467, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131296467, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's hold on the views, so any use of llRoot, etSearch or
    // stateLayout before the next bind sees null.
    target.llRoot = null;
    target.etSearch = null;
    target.stateLayout = null;
  }
}
