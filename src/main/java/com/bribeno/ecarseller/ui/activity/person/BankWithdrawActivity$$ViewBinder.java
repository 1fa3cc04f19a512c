/*
 * Binds the withdrawal screen's views into the target activity's fields. For each layout id it
 * finds the required view in the source, casts it to the field's type and stores it on the target.
 * Three of the views (tv_all, btn, tv_open_bank) also get a click listener that forwards to the
 * target's single onViewClicked handler, which tells them apart by view id. unbind nulls every
 * field that bind assigned, so the fields can be read only between a bind and the matching unbind.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;

/**
 * The generic bound lets the binder assign the activity's package-private fields directly, with no
 * reflection.
 */
public class BankWithdrawActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.person.BankWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the id is
    // missing from the inflated layout; the cast is checked against the same id.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_IDNumber, "field 'etIDNumber'");
    target.etIDNumber = finder.castView(view, R.id.et_IDNumber, "field 'etIDNumber'");
    view = finder.findRequiredView(source, R.id.et_bank_card, "field 'etBankCard'");
    target.etBankCard = finder.castView(view, R.id.et_bank_card, "field 'etBankCard'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    // The ButterKnife debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button shares onViewClicked with tv_all and tv_open_bank; the handler switches on
    // the id of the view passed in.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_bank, "field 'tvOpenBank' and method 'onViewClicked'");
    target.tvOpenBank = finder.castView(view, R.id.tv_open_bank, "field 'tvOpenBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sub_branch, "field 'etSubBranch'");
    target.etSubBranch = finder.castView(view, R.id.et_sub_branch, "field 'etSubBranch'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etIDNumber = null;
    target.etBankCard = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etMoney = null;
    target.tvAll = null;
    target.btn = null;
    target.tvOpenBank = null;
    target.etSubBranch = null;
    target.tvBalance = null;
  }
}
