/*
 * Attaches a debounced click listener to each of three required views. Every listener forwards the
 * clicked view to target.onViewClicked, which tells them apart by id. unbind is empty because no
 * view fields are stored on the target.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ApplyCancelTypeActivity$$ViewBinder<T extends ApplyCancelTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131297169, "method \'onViewClicked\'");
        // Debouncing means a rapid double tap reaches onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, 2131297113, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, 2131297120, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
