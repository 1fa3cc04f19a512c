/*
 * Adds one click binding on top of the parent binder: after the parent binds its views, btn_next
 * calls the target's onViewClicked through a debouncing listener, and findRequiredView fails the
 * bind if btn_next is absent.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.ui.activity.erp.ErpInImgActivity$$ViewBinder;

public class ErpInImgTLActivity$$ViewBinder<T extends ErpInImgTLActivity> extends ErpInImgActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nothing extra to clear, since this binder sets no fields of its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
