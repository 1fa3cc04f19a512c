/*
 * Connects ERPStockManageActivity to its layout. It fills the banner, video image and header image
 * fields, and routes clicks on the video image and on the stock, sale, receive and close views to
 * the single onViewClicked, which tells them apart by view id. Each listener is a ButterKnife
 * DebouncingOnClickListener, which drops extra clicks that arrive before the first one has been
 * handled.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ERPStockManageActivity$$ViewBinder<T extends ERPStockManageActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_openService, "field 'llOpenService'");
    target.llOpenService = finder.castView(view, R.id.ll_openService, "field 'llOpenService'");
    // iv_video is both a field and a click target, so the same view gets the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onViewClicked'");
    target.iv_video = finder.castView(view, R.id.iv_video, "field 'iv_video'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    // These four views are click targets only and have no field, so onViewClicked has to identify
    // them by the clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_stock, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sale, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_receive, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the three fields are cleared; the click listeners stay attached to the views.
    target.llOpenService = null;
    target.iv_video = null;
    target.ivTop = null;
  }
}
