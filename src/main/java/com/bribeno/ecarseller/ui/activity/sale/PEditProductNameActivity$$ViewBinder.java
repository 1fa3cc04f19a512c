/*
 * Connects the product-name edit screen to its activity by looking up the right title text and the
 * input field by id and storing them on the target. unbind clears both fields again.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class PEditProductNameActivity$$ViewBinder<T extends PEditProductNameActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
    }

    @Override
    public void unbind(T target) {
        target.tvRight = null;
        target.et = null;
    }

}
