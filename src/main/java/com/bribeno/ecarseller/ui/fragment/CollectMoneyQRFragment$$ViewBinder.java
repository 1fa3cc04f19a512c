/*
 * Connects the four views of a CollectMoneyQRFragment to its fields and sends taps on
 * tvChangeAmount to its onViewClicked. The listener calls into target, so bind must have run
 * before any tap. unbind nulls the four fields but leaves the click listener on the view.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import com.bribeno.ecarseller.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CollectMoneyQRFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.CollectMoneyQRFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rlFake, "field 'rlFake'");
    target.rlFake = finder.castView(view, R.id.rlFake, "field 'rlFake'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    // The description names both the field and the method, because this single view supplies both.
    view = finder.findRequiredView(source, R.id.tvChangeAmount, "field 'tvChangeAmount' and method 'onViewClicked'");
    target.tvChangeAmount = finder.castView(view, R.id.tvChangeAmount, "field 'tvChangeAmount'");
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.rlFake = null;
    target.iv = null;
    target.tvChangeAmount = null;
  }
}
