/*
 * Copies the balance detail layout's views into the activity's annotated fields by resource id,
 * and routes clicks on the title's left icon to the activity's onViewClicked. bind must run before
 * the activity reads any of these fields; unbind sets the same five fields back to null.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class BalanceDetailActivity$$ViewBinder<T extends BalanceDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field if the id is absent from the
        // layout, so a layout missing any of these ids stops binding here.
        target.tvLMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvLMoney, "field 'tvLMoney'"), R.id.tvLMoney, "field 'tvLMoney'");
        target.tvRMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvRMoney, "field 'tvRMoney'"), R.id.tvRMoney, "field 'tvRMoney'");
        View view = (View) finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = finder.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'");
        // The debouncing listener ignores further clicks until the reset it posts to the main
        // thread has run, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(
                finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"),
                R.id.swipe_refresh_layout,
                "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once they are no longer
        // bound.
        target.tvLMoney = null;
        target.tvRMoney = null;
        target.ivTitleLeft = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
