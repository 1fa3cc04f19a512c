/*
 * Binds the recharge screen's right-hand title text and card list into the activity's fields by
 * resource id; unbind clears both fields, and neither binding attaches a listener.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class BankRechargeActivity$$ViewBinder<T extends BankRechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView,
                "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields releases the view references after unbinding.
        target.tvRight = null;
        target.recyclerView = null;
    }
}
