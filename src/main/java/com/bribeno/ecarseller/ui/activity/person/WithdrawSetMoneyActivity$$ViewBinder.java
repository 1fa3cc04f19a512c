/*
 * Binds the amount screen's EditText and submit button to a WithdrawSetMoneyActivity and routes
 * button clicks to its onViewClicked. unbind clears both fields afterwards.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WithdrawSetMoneyActivity$$ViewBinder<T extends WithdrawSetMoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131296412, "field 'et'");
        target.et = finder.castView(view, 2131296412, "field 'et'");
        view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, 2131296317, "field 'btn'");
        // Debouncing drops a second tap that arrives while the first is still pending, so one
        // press posts at most one PayEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears only the fields; the listener stays on the button view.
     */
    @Override public void unbind(T target) {
        target.et = null;
        target.btn = null;
    }
}
