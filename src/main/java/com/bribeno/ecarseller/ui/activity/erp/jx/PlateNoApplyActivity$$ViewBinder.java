/*
 * Binds the plate request form's image, text, input and button views into the activity's fields.
 * It routes clicks on btn and btn_record to onViewClicked and nulls every field on unbind. Both
 * click listeners are debouncing wrappers, so a burst of rapid taps reaches onViewClicked once
 * rather than once per tap.
 */
package com.bribeno.ecarseller.ui.activity.erp.jx;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class PlateNoApplyActivity$$ViewBinder<T extends PlateNoApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.tv_num_remain, "field 'tvNumRemain'");
    target.tvNumRemain = finder.castView(view, R.id.tv_num_remain, "field 'tvNumRemain'");
    view = finder.findRequiredView(source, R.id.tv_title_email, "field 'tvTitleEmail'");
    target.tvTitleEmail = finder.castView(view, R.id.tv_title_email, "field 'tvTitleEmail'");
    view = finder.findRequiredView(source, R.id.tv_num_apply, "field 'tvNumApply'");
    // castView casts to the field's declared type, so tv_num_apply must be an EditText in the
    // layout or binding fails at this point.
    target.tvNumApply = finder.castView(view, R.id.tv_num_apply, "field 'tvNumApply'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // Both buttons share one handler method, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = finder.castView(view, R.id.btn_record, "field 'btnRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are dropped here; the click listeners stay attached to the
    // views.
    target.ivTop = null;
    target.tvNumRemain = null;
    target.tvTitleEmail = null;
    target.tvNumApply = null;
    target.tvReason = null;
    target.btn = null;
    target.btnRecord = null;
  }
}
