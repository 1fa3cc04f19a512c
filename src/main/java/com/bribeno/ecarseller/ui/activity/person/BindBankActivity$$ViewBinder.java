/*
 * Connects BindBankActivity's six views for ButterKnife. bind finds each required view in source
 * and casts it into its target field. Clicks on btn, tvBankType and tvHeadBank go to onViewClicked
 * through a debouncing listener, which drops rapid repeat taps. etName, etBankCard and etSubBank
 * get only their fields, because the activity reacts to their text through its own watcher. unbind
 * sets all six fields to null.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class BindBankActivity$$ViewBinder<T extends BindBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing, so each listed id must
    // exist in content_bind_bank.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tvBankType, "field 'tvBankType' and method 'onViewClicked'");
    target.tvBankType = finder.castView(view, R.id.tvBankType, "field 'tvBankType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etBankCard, "field 'etBankCard'");
    target.etBankCard = finder.castView(view, R.id.etBankCard, "field 'etBankCard'");
    view = finder.findRequiredView(source, R.id.tvHeadBank, "field 'tvHeadBank' and method 'onViewClicked'");
    target.tvHeadBank = finder.castView(view, R.id.tvHeadBank, "field 'tvHeadBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etSubBank, "field 'etSubBank'");
    target.etSubBank = finder.castView(view, R.id.etSubBank, "field 'etSubBank'");
  }

  /**
   * Clears exactly the fields bind filled; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btn = null;
    target.etName = null;
    target.tvBankType = null;
    target.etBankCard = null;
    target.tvHeadBank = null;
    target.etSubBank = null;
  }
}
