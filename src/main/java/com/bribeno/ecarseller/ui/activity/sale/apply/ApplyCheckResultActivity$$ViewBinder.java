/*
 * Binds an image view and two text views as plain fields, and two buttons both as fields and as
 * click sources that forward to target.onViewClicked. unbind sets all five fields to null, so the
 * activity keeps no view references afterwards.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ApplyCheckResultActivity$$ViewBinder<T extends ApplyCheckResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.iv = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131296534,
                "field 'iv'"), 2131296534, "field 'iv'");
        target.tvMsg = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297110,
                "field 'tvMsg'"), 2131297110, "field 'tvMsg'");
        target.tvMsg1 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297111,
                "field 'tvMsg1'"), 2131297111, "field 'tvMsg1'");
        // The single lookup serves both uses: the found view is cast into btnLeft and also
        // receives the debounced listener.
        View view = (View) finder.findRequiredView(source, 2131296327, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = (Button) finder.castView(view, 2131296327, "field 'btnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, 2131296336, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = (Button) finder.castView(view, 2131296336, "field 'btnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.iv = null;
        target.tvMsg = null;
        target.tvMsg1 = null;
        target.btnLeft = null;
        target.btnRight = null;
    }
}
