/*
 * Binds the apply screen's layout views by id into the activity's package-visible fields and
 * routes clicks on four of them through debounced listeners to the activity's onViewClicked.
 * findRequiredView makes binding fail with the quoted description when an id is absent from the
 * inflated layout. unbind nulls every field bind assigned.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ApplyBaseActivity$$ViewBinder<T extends ApplyBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each field is cast from the view that the
    // lookup just before it returned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_tip, "field 'tvTopTip'");
    target.tvTopTip = finder.castView(view, R.id.tv_top_tip, "field 'tvTopTip'");
    view = finder.findRequiredView(source, R.id.rl_txt, "field 'rlTxt'");
    target.rlTxt = finder.castView(view, R.id.rl_txt, "field 'rlTxt'");
    view = finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord'");
    target.rlRecord = finder.castView(view, R.id.rl_record, "field 'rlRecord'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_plateNoAvailable, "field 'tvPlateNoAvailable'");
    target.tvPlateNoAvailable = finder.castView(view, R.id.tv_plateNoAvailable, "field 'tvPlateNoAvailable'");
    view = finder.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol'");
    target.llProtocol = finder.castView(view, R.id.ll_protocol, "field 'llProtocol'");
    view = finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'");
    target.cbProtocol = finder.castView(view, R.id.cb_protocol, "field 'cbProtocol'");
    view = finder.findRequiredView(source, R.id.rl_sign, "field 'rlSign' and method 'onViewClicked'");
    target.rlSign = finder.castView(view, R.id.rl_sign, "field 'rlSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sign, "field 'ivSign'");
    target.ivSign = finder.castView(view, R.id.iv_sign, "field 'ivSign'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a click listener and no field, which is why unbind has nothing of its
    // own to clear.
    view = finder.findRequiredView(source, R.id.tv_record_preview, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the twelve view fields are released; the listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTopTip = null;
    target.rlTxt = null;
    target.rlRecord = null;
    target.tvProtocol = null;
    target.tvPlateNoAvailable = null;
    target.llProtocol = null;
    target.cbProtocol = null;
    target.rlSign = null;
    target.ivSign = null;
    target.tvSign = null;
    target.scrollView = null;
    target.btnSubmit = null;
  }
}
