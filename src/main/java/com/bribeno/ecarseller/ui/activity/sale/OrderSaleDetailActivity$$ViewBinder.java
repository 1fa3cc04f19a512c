/*
 * Connects the sale-detail layout to the activity's fields and sends taps on both action buttons
 * to its onViewClicked method. bind finds each required view by id, casts it and stores it on the
 * target; the two buttons also get a listener that forwards the tapped view. unbind clears the
 * same four fields, so the target holds no views once it is unbound.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class OrderSaleDetailActivity$$ViewBinder<T extends OrderSaleDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.llBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = (Button) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The debouncing listener drops rapid repeat taps, so one quick double tap cannot start
        // the cancel or stock-out action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        // Both buttons forward to the same handler, which tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = (Button) finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Only the four bound fields are cleared; the listeners stay on the views themselves.
        target.llBtn = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.recyclerView = null;
    }

}
