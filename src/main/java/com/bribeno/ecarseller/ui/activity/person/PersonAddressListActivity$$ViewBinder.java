/*
 * Stores the address list screen's four views in PersonAddressListActivity's fields and sends taps
 * on tv_right to onViewClicked; unbind clears the same four fields.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;

public class PersonAddressListActivity$$ViewBinder<T extends PersonAddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids makes binding fail.
    view = finder.findRequiredView(source, R.id.swipe_refresh_l, "field 'swipeRefreshL'");
    target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_l, "field 'swipeRefreshL'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
    // tv_right is both a field and the click source; the debouncing listener drops quick repeat
    // taps, so one burst opens the address editor once.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the four fields set in bind; the tv_right listener stays on the view.
    target.swipeRefreshL = null;
    target.recyclerView = null;
    target.stateLayout = null;
    target.tvRight = null;
  }
}
