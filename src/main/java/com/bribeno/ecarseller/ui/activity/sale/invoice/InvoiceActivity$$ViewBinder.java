/*
 * Wires the views of an InvoiceActivity. bind stores four label TextViews and four EditTexts into
 * the target's fields. It gives two more views, which have no field, a debounced listener that
 * forwards taps to onViewClicked. unbind nulls the eight stored fields; the two click-only views
 * need nothing cleared because they were never stored.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each label is bound next to its matching EditText below; the activity later pairs them
        // up in labelEditMap.
        view = finder.findRequiredView(source, 2131297435, "field 'tvTitleType'");
        target.tvTitleType = finder.castView(view, 2131297435, "field 'tvTitleType'");
        view = finder.findRequiredView(source, 2131297434, "field 'tvTitleTitle'");
        target.tvTitleTitle = finder.castView(view, 2131297434, "field 'tvTitleTitle'");
        view = finder.findRequiredView(source, 2131297403, "field 'tvTitleContent'");
        target.tvTitleContent = finder.castView(view, 2131297403, "field 'tvTitleContent'");
        view = finder.findRequiredView(source, 2131297407, "field 'tvTitleEmail'");
        target.tvTitleEmail = finder.castView(view, 2131297407, "field 'tvTitleEmail'");
        view = finder.findRequiredView(source, 2131296483, "field 'etContentType'");
        target.etContentType = finder.castView(view, 2131296483, "field 'etContentType'");
        view = finder.findRequiredView(source, 2131296482, "field 'etContentTitle'");
        target.etContentTitle = finder.castView(view, 2131296482, "field 'etContentTitle'");
        view = finder.findRequiredView(source, 2131296457, "field 'etContentContent'");
        target.etContentContent = finder.castView(view, 2131296457, "field 'etContentContent'");
        view = finder.findRequiredView(source, 2131296460, "field 'etContentEmail'");
        target.etContentEmail = finder.castView(view, 2131296460, "field 'etContentEmail'");
        // This view is looked up only to attach the listener, so it is not kept in a field.
        view = finder.findRequiredView(source, 2131296322, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Shares onViewClicked with the view above, so the target tells the two apart by id.
        view = finder.findRequiredView(source, 2131297334, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Same eight fields that bind assigned; the listeners stay on their views.
        target.tvTitleType = null;
        target.tvTitleTitle = null;
        target.tvTitleContent = null;
        target.tvTitleEmail = null;
        target.etContentType = null;
        target.etContentTitle = null;
        target.etContentContent = null;
        target.etContentEmail = null;
    }
}
