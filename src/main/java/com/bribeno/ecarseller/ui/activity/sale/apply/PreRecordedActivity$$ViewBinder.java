/*
 * Wires the views of a PreRecordedActivity. bind looks up each required view by id in the source,
 * casts it into the matching field of the target, and gives two of them a
 * DebouncingOnClickListener that forwards taps to onViewClicked. unbind nulls the same five
 * fields, so bind has to run before the fields are used and unbind after the screen is torn down.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class PreRecordedActivity$$ViewBinder<T extends PreRecordedActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method, and ButterKnife puts it in the error
        // it raises when a required view is absent.
        view = finder.findRequiredView(source, 2131296322, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, 2131296322, "field 'btn'");
        // The btn view and the llScan view both call the same onViewClicked, so the target has to
        // tell them apart by view id. Debouncing drops a second tap that arrives right after the
        // first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, 2131296795, "field 'llScan' and method 'onViewClicked'");
        target.llScan = finder.castView(view, 2131296795, "field 'llScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views are only stored in fields and get no listener.
        view = finder.findRequiredView(source, 2131296962, "field 'rlTxt'");
        target.rlTxt = finder.castView(view, 2131296962, "field 'rlTxt'");
        view = finder.findRequiredView(source, 2131296813, "field 'llTop'");
        target.llTop = finder.castView(view, 2131296813, "field 'llTop'");
        view = finder.findRequiredView(source, 2131297009, "field 'scrollView'");
        target.scrollView = finder.castView(view, 2131297009, "field 'scrollView'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set; the click listeners stay on the views.
        target.btn = null;
        target.llScan = null;
        target.rlTxt = null;
        target.llTop = null;
        target.scrollView = null;
    }
}
