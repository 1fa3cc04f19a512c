/*
 * Connects OrderSuccessActivity's views to its fields and sends their clicks to its onClick
 * method. bind finds each required view by id in source, casts it into the matching field on
 * target, and attaches a DebouncingOnClickListener to tvRight, tvHome and ivTitleLeft that
 * forwards the tapped view to target.onClick. unbind later sets each of the nine fields bind
 * filled back to null, so the activity stops holding the views.
 */
package com.bribeno.ecarseller.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class OrderSuccessActivity$$ViewBinder<T extends OrderSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. The listeners capture the final target rather than
        // this variable, so reassigning it later does not change which object gets the clicks.
        View view;
        // findRequiredView fails when the layout lacks the id. The quoted description names the
        // field, so the failure message says which binding broke.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // ButterKnife's DebouncingOnClickListener drops repeated taps that arrive before it
        // re-enables itself. A quick double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
        target.tvSource = finder.castView(view, R.id.tv_source, "field 'tvSource'");

        view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
        target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");

        view = finder.findRequiredView(source, R.id.tv_coupon_hint, "field 'tvCouponHint'");
        target.tvCouponHint = finder.castView(view, R.id.tv_coupon_hint, "field 'tvCouponHint'");

        view = finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = finder.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here. The click listeners stay attached to the views, which
        // still point back at target.
        target.tvTitle = null;
        target.tvRight = null;
        target.tvHint = null;
        target.tvMoney = null;
        target.tvSource = null;
        target.tvHome = null;
        target.recyclerView = null;
        target.tvCouponHint = null;
        target.ivTitleLeft = null;
    }
}
