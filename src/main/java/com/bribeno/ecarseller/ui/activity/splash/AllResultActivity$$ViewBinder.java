/*
 * Wires AllResultActivity's six view fields to their layout views by id and sends clicks on both
 * buttons to the activity's onViewClicked. unbind nulls the same fields.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class AllResultActivity$$ViewBinder<T extends AllResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused throughout. Each findRequiredView result is cast into its field, and
        // for the two buttons the same view first gets a click listener before the local is
        // overwritten.
        View view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.ll_title_back, "field 'llTitleBack'");
        target.llTitleBack = finder.castView(view, R.id.ll_title_back, "field 'llTitleBack'");
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
        target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
        view = finder.findRequiredView(source, R.id.tv_msg_1, "field 'tvMsg1'");
        target.tvMsg1 = finder.castView(view, R.id.tv_msg_1, "field 'tvMsg1'");
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // ButterKnife's DebouncingOnClickListener calls doClick, which passes the clicked view on,
        // so the single onViewClicked handler can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind; the click listeners set on the buttons stay
        // attached to their views.
        target.iv = null;
        target.llTitleBack = null;
        target.tvMsg = null;
        target.tvMsg1 = null;
        target.btnLeft = null;
        target.btnRight = null;
    }
}
