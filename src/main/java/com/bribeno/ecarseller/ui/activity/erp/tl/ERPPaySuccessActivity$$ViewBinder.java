/*
 * Binds ERPPaySuccessActivity's plate text and progress bar by numeric id, and sends clicks on one
 * more view to the no-argument onViewClicked through a debouncing listener. unbind clears the two
 * stored fields; the click-only view is not stored, so it needs no clearing.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;

public class ERPPaySuccessActivity$$ViewBinder<T extends ERPPaySuccessActivity>
    implements ButterKnife.ViewBinder<T>
{


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, 2131297135, "field 'tvCaNo'");
    target.tvCaNo = finder.castView(view, 2131297135, "field 'tvCaNo'");

    view = finder.findRequiredView(source, 2131296871, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131296871, "field 'progressBar'");

    view = finder.findRequiredView(source, 2131297218, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvCaNo = null;
    target.progressBar = null;
  }
}
