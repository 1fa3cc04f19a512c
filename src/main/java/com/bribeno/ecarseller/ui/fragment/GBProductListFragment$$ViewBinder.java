/*
 * Binds the group-buying list fragment's layout views to its fields and sends clicks on the three
 * sort buttons and the brand label to the single handler onViewClicked. Every lookup uses
 * findRequiredView, so bind needs the complete layout, and unbind later drops the field
 * references.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;

public class GBProductListFragment$$ViewBinder<T extends GBProductListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, and
   * castView fails when the view is not of the field's type, so a layout missing any of these
   * views stops binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rbBarMix, "field 'rbBarMix' and method 'onViewClicked'");
    target.rbBarMix = finder.castView(view, R.id.rbBarMix, "field 'rbBarMix'");
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread has moved
    // past the current one, so a quick double tap calls onViewClicked once; the tapped view is
    // passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbBarPrice, "field 'rbBarPrice' and method 'onViewClicked'");
    target.rbBarPrice = finder.castView(view, R.id.rbBarPrice, "field 'rbBarPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbBarSalesVolume, "field 'rbBarSalesVolume' and method 'onViewClicked'");
    target.rbBarSalesVolume = finder.castView(view, R.id.rbBarSalesVolume, "field 'rbBarSalesVolume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RadioGroup gets no click listener here; the fragment attaches its own checked-change
    // listener in initView.
    view = finder.findRequiredView(source, R.id.group_sort_way, "field 'groupSortWay'");
    target.groupSortWay = finder.castView(view, R.id.group_sort_way, "field 'groupSortWay'");
    view = finder.findRequiredView(source, R.id.tvBarBrand, "field 'tvBarBrand' and method 'onViewClicked'");
    target.tvBarBrand = finder.castView(view, R.id.tvBarBrand, "field 'tvBarBrand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
  }

  /**
   * Only the eight field references are cleared; nothing set on the views during bind is removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rbBarMix = null;
    target.rbBarPrice = null;
    target.rbBarSalesVolume = null;
    target.groupSortWay = null;
    target.tvBarBrand = null;
    target.llContent = null;
    target.stateLayout = null;
  }
}
