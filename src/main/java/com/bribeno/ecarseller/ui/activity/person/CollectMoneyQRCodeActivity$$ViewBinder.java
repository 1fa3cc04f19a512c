/*
 * Fills CollectMoneyQRCodeActivity's tvRecord, llRoot and group fields from the source's views by
 * id, and fails if a view is missing or has the wrong type. Debounced taps on tvRecord go to
 * onViewClicked. unbind sets the three fields back to null.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CollectMoneyQRCodeActivity$$ViewBinder<T extends CollectMoneyQRCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // tvRecord is both a field and a click target, so its view is kept in a local to attach
        // the listener.
        View view = (View) finder.findRequiredView(source, 2131297163, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = (TextView) finder.castView(view, 2131297163, "field 'tvRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRoot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131296689, "field 'llRoot'"), 2131296689, "field 'llRoot'");
        target.group = (RadioGroup) finder.castView((View) finder.findRequiredView(source, 2131296508, "field 'group'"), 2131296508, "field 'group'");
    }

    @Override
    public void unbind(T target) {
        target.tvRecord = null;
        target.llRoot = null;
        target.group = null;
    }

}
