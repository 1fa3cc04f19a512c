/*
 * Binds the bill detail screen's text views and scroll view into the target activity's fields. For
 * each layout id it looks up the required view in the source, casts it to the field's type and
 * assigns it on the target; no listeners are attached. unbind nulls the same fields, so they can
 * be read only between bind and unbind.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

/**
 * The generic bound lets the binder write the activity's package-private fields directly.
 */
public class BillDetailActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.person.BillDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_title_way, "field 'tvTitleWay'");
    target.tvTitleWay = finder.castView(view, R.id.tv_title_way, "field 'tvTitleWay'");
    view = finder.findRequiredView(source, R.id.tv_content_way, "field 'tvContentWay'");
    target.tvContentWay = finder.castView(view, R.id.tv_content_way, "field 'tvContentWay'");
    view = finder.findRequiredView(source, R.id.tv_title_des, "field 'tvTitleDes'");
    target.tvTitleDes = finder.castView(view, R.id.tv_title_des, "field 'tvTitleDes'");
    view = finder.findRequiredView(source, R.id.tv_content_des, "field 'tvContentDes'");
    target.tvContentDes = finder.castView(view, R.id.tv_content_des, "field 'tvContentDes'");
    view = finder.findRequiredView(source, R.id.tv_title_time, "field 'tvTitleTime'");
    target.tvTitleTime = finder.castView(view, R.id.tv_title_time, "field 'tvTitleTime'");
    view = finder.findRequiredView(source, R.id.tv_content_time, "field 'tvContentTime'");
    target.tvContentTime = finder.castView(view, R.id.tv_content_time, "field 'tvContentTime'");
    view = finder.findRequiredView(source, R.id.tv_title_no, "field 'tvTitleNo'");
    target.tvTitleNo = finder.castView(view, R.id.tv_title_no, "field 'tvTitleNo'");
    view = finder.findRequiredView(source, R.id.tv_content_no, "field 'tvContentNo'");
    target.tvContentNo = finder.castView(view, R.id.tv_content_no, "field 'tvContentNo'");
    // The scroll view is bound like the text views, through the same lookup-then-cast pair.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears each reference that bind assigned; the views themselves are not changed.
   */
  @Override
  public void unbind(T target) {
    target.tvLabel = null;
    target.tvMoney = null;
    target.tvState = null;
    target.tvTitleWay = null;
    target.tvContentWay = null;
    target.tvTitleDes = null;
    target.tvContentDes = null;
    target.tvTitleTime = null;
    target.tvContentTime = null;
    target.tvTitleNo = null;
    target.tvContentNo = null;
    target.scrollView = null;
  }
}
