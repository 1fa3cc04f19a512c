/*
 * ButterKnife binder for ERPFilesManageActivity that attaches click handling to two views found by
 * numeric resource id, both forwarding to the activity's onViewClicked. No view is stored in a
 * field, so unbind has nothing to release.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ERPFilesManageActivity$$ViewBinder<T extends ERPFilesManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131296953, "method \'onViewClicked\'");
        // DebouncingOnClickListener ignores rapid repeat taps before calling doClick. The
        // activity's switch on the view id then picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131296954, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * bind assigns no fields, so there is nothing to clear here.
     */
    @Override
    public void unbind(T target) {
    }
}
