/*
 * Binds the bill-detail screen's money, time and total labels and its RecyclerView into an
 * SNBillDetailActivity with ButterKnife; no click handlers are attached, and unbind clears the
 * same four fields.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class SNBillDetailActivity$$ViewBinder<T extends SNBillDetailActivity> implements ButterKnife.ViewBinder<T> {
    public SNBillDetailActivity$$ViewBinder() {
    }

    /**
     * findRequiredView fails with the quoted field description when an id is missing, and castView
     * reports that description if the found view is the wrong type.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.tvMoney = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"),
                R.id.tv_money, "field 'tvMoney'");

        target.tvTime = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"),
                R.id.tv_time, "field 'tvTime'");

        target.tvTotalMoney = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'"),
                R.id.tv_totalMoney, "field 'tvTotalMoney'");

        target.recyclerView = (RecyclerView)finder.castView(
                (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'");
    }

    /**
     * Clearing the fields after the views are torn down keeps the activity from holding stale view
     * references.
     */
    public void unbind(T target) {

        target.tvMoney = null;
        target.tvTime = null;
        target.tvTotalMoney = null;
        target.recyclerView = null;
    }
}
