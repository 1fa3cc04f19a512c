/*
 * Binds each view field of OrderForGuestActivity to the view found under its ID in the given
 * source, and routes clicks on btn and llBottom to the activity's onViewClicked. unbind clears all
 * eleven fields that bind assigned.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderForGuestActivity$$ViewBinder<T extends OrderForGuestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the ID is absent; the quoted text
        // names the field for that error message.
        view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
        target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
        view = finder.findRequiredView(source, 2131296689, "field 'llRoot'");
        target.llRoot = finder.castView(view, 2131296689, "field 'llRoot'");
        view = finder.findRequiredView(source, 2131296467, "field 'etSearch'");
        target.etSearch = finder.castView(view, 2131296467, "field 'etSearch'");
        // includeOfgChoseGoods and vClose are declared as plain View, so the found view is stored
        // without a cast.
        view = finder.findRequiredView(source, 2131296526, "field 'includeOfgChoseGoods'");
        target.includeOfgChoseGoods = view;
        view = finder.findRequiredView(source, 2131297294, "field 'vClose'");
        target.vClose = view;
        view = finder.findRequiredView(source, 2131297003, "field 'tvClear'");
        target.tvClear = finder.castView(view, 2131297003, "field 'tvClear'");
        view = finder.findRequiredView(source, 2131296866, "field 'rvSelect'");
        target.rvSelect = finder.castView(view, 2131296866, "field 'rvSelect'");
        view = finder.findRequiredView(source, 2131297025, "field 'tvCount'");
        target.tvCount = finder.castView(view, 2131297025, "field 'tvCount'");
        view = finder.findRequiredView(source, 2131297103, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, 2131297103, "field 'tvMoney'");
        view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, 2131296317, "field 'btn'");
        // The debouncing listener ignores further taps until the pending click has been handled,
        // so a quick double tap on the submit button does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Shares onViewClicked with btn; that method tells the two apart by view ID.
        view = finder.findRequiredView(source, 2131296630, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = finder.castView(view, 2131296630, "field 'llBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The fields are nulled so the activity keeps no view references after unbinding. The
        // click listeners set in bind stay attached to their views.
        target.stateLayout = null;
        target.llRoot = null;
        target.etSearch = null;
        target.includeOfgChoseGoods = null;
        target.vClose = null;
        target.tvClear = null;
        target.rvSelect = null;
        target.tvCount = null;
        target.tvMoney = null;
        target.btn = null;
        target.llBottom = null;
    }
}
