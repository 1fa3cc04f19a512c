/*
 * Wires an OpenAccountActivity's layout into its fields and its click handling. bind finds each
 * required view by id in the source, casts it into the matching field of the target, and gives
 * each of the seven clickable views a debouncing listener that passes the clicked view to
 * onViewClicked, which then branches on the view id. unbind sets the same fifteen fields back to
 * null. bind must run before the activity reads any of these fields, and after unbind every one of
 * them reads as null.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

/**
 * T is bounded by OpenAccountActivity, so the same binding code can fill these fields on any
 * instance of that class or of a subclass.
 */
public class OpenAccountActivity$$ViewBinder<T extends OpenAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so a
    // layout missing one of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    // One found view is both cast into the field and given the listener, so the field and the
    // click source are the same object.
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // DebouncingOnClickListener ignores further clicks for a short time after one is accepted, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click ends up here, and onViewClicked tells the views apart only by getId, so p0
        // must be passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, and they get no listener.
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etIDNumber = finder.castView(finder.findRequiredView(source, R.id.et_IDNumber, "field 'etIDNumber'"), R.id.et_IDNumber, "field 'etIDNumber'");
    view = finder.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onViewClicked'");
    target.tvDateStart = finder.castView(view, R.id.tv_date_start, "field 'tvDateStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onViewClicked'");
    target.tvDateEnd = finder.castView(view, R.id.tv_date_end, "field 'tvDateEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankCard = finder.castView(finder.findRequiredView(source, R.id.et_bank_card, "field 'etBankCard'"), R.id.et_bank_card, "field 'etBankCard'");
    view = finder.findRequiredView(source, R.id.tv_head_bank, "field 'tvHeadBank' and method 'onViewClicked'");
    target.tvHeadBank = finder.castView(view, R.id.tv_head_bank, "field 'tvHeadBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSubBank = finder.castView(finder.findRequiredView(source, R.id.et_sub_bank, "field 'etSubBank'"), R.id.et_sub_bank, "field 'etSubBank'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onViewClicked'");
    target.ivIdFront = finder.castView(view, R.id.iv_id_front, "field 'ivIdFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdFront = finder.castView(finder.findRequiredView(source, R.id.tv_id_front, "field 'tvIdFront'"), R.id.tv_id_front, "field 'tvIdFront'");
    view = finder.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
    target.ivIdBack = finder.castView(view, R.id.iv_id_back, "field 'ivIdBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdBack = finder.castView(finder.findRequiredView(source, R.id.tv_id_back, "field 'tvIdBack'"), R.id.tv_id_back, "field 'tvIdBack'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, and the listeners set in bind stay on their views.
    target.btn = null;
    target.etName = null;
    target.etIDNumber = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.etBankCard = null;
    target.tvHeadBank = null;
    target.etSubBank = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.ivIdFront = null;
    target.tvIdFront = null;
    target.ivIdBack = null;
    target.tvIdBack = null;
  }
}
