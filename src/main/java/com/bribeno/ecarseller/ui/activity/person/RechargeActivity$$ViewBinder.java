/*
 * Binds the recharge screen's radio group, confirm button, amount field and balance label into a
 * RechargeActivity with ButterKnife, and sends taps on the confirm button to the activity's
 * onClick; unbind clears the same four fields.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
    public RechargeActivity$$ViewBinder() {
    }

    /**
     * Each findRequiredView call fails with the quoted description when the id is absent from
     * source, so a layout lacking any of these four ids stops binding.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rg = (RadioGroup)((RadioGroup)finder.castView(
                (View)finder.findRequiredView(source, R.id.rg, "field 'rg'"),
                R.id.rg, "field 'rg'"));

        View view = (View)
                finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");

        target.tvSure = (TextView)finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // The debouncing listener filters rapid repeat taps, so a double tap does not start two
        // payment requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });

        target.et = (EditText)finder.castView(
                (View)finder.findRequiredView(source, R.id.et, "field 'et'"),
                R.id.et, "field 'et'");

        target.tvBalance = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"),
                R.id.tv_balance, "field 'tvBalance'");


    }

    public void unbind(T target) {
        target.rg = null;
        target.tvSure = null;
        target.et = null;
        target.tvBalance = null;
    }
}
