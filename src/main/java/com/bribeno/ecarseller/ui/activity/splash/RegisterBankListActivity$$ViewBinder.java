/*
 * Binds the bank list screen's list, letter popup text and side letter bar to the activity's
 * fields by id, with no click handlers. Each lookup is required, so a layout missing any of the
 * three views fails at bind time, and unbind nulls the same three fields.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.sidebar.SideBar;

public class RegisterBankListActivity$$ViewBinder<T extends RegisterBankListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296822, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131296822, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131297041, "field 'tvDialog'");
    target.tvDialog = finder.castView(view, 2131297041, "field 'tvDialog'");
    view = finder.findRequiredView(source, 2131296899, "field 'sidebarView'");
    target.sidebarView = finder.castView(view, 2131296899, "field 'sidebarView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvDialog = null;
    target.sidebarView = null;
  }
}
