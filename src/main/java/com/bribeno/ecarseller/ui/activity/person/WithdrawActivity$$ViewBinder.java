/*
 * Binds the withdraw screen's views to the fields of a WithdrawActivity and wires three of them to
 * its click handler. bind looks up each required view by resource ID in the given source, casts it
 * to the field's type and stores it on the target. Clicks on rl, tvWithdraw and btn all go to the
 * same target.onViewClicked, which tells them apart by view ID. unbind later clears every field
 * that bind filled.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A single local view is reused for every lookup, so each setOnClickListener call must come
     * straight after the lookup of the view it belongs to. The description strings are only used
     * to name the field or method when a required view cannot be found or cast.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131296534, "field 'iv'");
        target.iv = finder.castView(view, 2131296534, "field 'iv'");
        view = finder.findRequiredView(source, 2131297260, "field 'tvTopTip'");
        target.tvTopTip = finder.castView(view, 2131297260, "field 'tvTopTip'");
        view = finder.findRequiredView(source, 2131297105, "field 'tvMoneyAll'");
        target.tvMoneyAll = finder.castView(view, 2131297105, "field 'tvMoneyAll'");
        view = finder.findRequiredView(source, 2131296834, "field 'rl' and method 'onViewClicked'");
        target.rl = finder.castView(view, 2131296834, "field 'rl'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a fast double tap on rl does not open the selector twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                // All three listeners pass the clicked view itself, so onViewClicked can switch on
                // its ID.
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, 2131296412, "field 'et'");
        target.et = finder.castView(view, 2131296412, "field 'et'");
        view = finder.findRequiredView(source, 2131297106, "field 'tvMoneyAll1'");
        target.tvMoneyAll1 = finder.castView(view, 2131297106, "field 'tvMoneyAll1'");
        view = finder.findRequiredView(source, 2131297285, "field 'tvWithdraw' and method 'onViewClicked'");
        target.tvWithdraw = finder.castView(view, 2131297285, "field 'tvWithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, 2131296317, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, 2131296591, "field 'ivSelectType'");
        target.ivSelectType = finder.castView(view, 2131296591, "field 'ivSelectType'");
    }

    /**
     * Nulls exactly the nine fields set in bind so the activity stops holding its views. The click
     * listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.iv = null;
        target.tvTopTip = null;
        target.tvMoneyAll = null;
        target.rl = null;
        target.et = null;
        target.tvMoneyAll1 = null;
        target.tvWithdraw = null;
        target.btn = null;
        target.ivSelectType = null;
    }
}
