/*
 * Connects the activity's stateLayout field to its view in the inflated layout and casts it to
 * StateLayout. On unbind the field goes back to null, so the activity stops holding the view.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class NewInvoiceRecordActivity$$ViewBinder<T extends NewInvoiceRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view1 = (View) finder.findRequiredView(source, 2131297047, "field 'stateLayout'");
        target.stateLayout = (StateLayout) finder.castView(view1, 2131297047, "field 'stateLayout'");

    }

    @Override
    public void unbind(T target) {
        target.stateLayout = null;

    }
}
