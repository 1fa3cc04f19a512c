/*
 * Connects AddressEditActivity's views to its fields and routes three clicks to its onViewClicked
 * method. bind finds each required view by id in source and casts it into the matching field on
 * target. It attaches a DebouncingOnClickListener to the address line, the submit button and the
 * title bar's right text, and each forwards the tapped view to target.onViewClicked. unbind sets
 * the ten fields that bind filled back to null.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class AddressEditActivity$$ViewBinder<T extends AddressEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout. The quoted text names the
        // field or method in that failure message.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.et_content_name, "field 'etContentName'");
        target.etContentName = finder.castView(view, R.id.et_content_name, "field 'etContentName'");
        view = finder.findRequiredView(source, R.id.tv_title_phone, "field 'tvTitlePhone'");
        target.tvTitlePhone = finder.castView(view, R.id.tv_title_phone, "field 'tvTitlePhone'");
        view = finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'");
        target.etContentPhone = finder.castView(view, R.id.et_content_phone, "field 'etContentPhone'");
        view = finder.findRequiredView(source, R.id.tv_title_address, "field 'tvTitleAddress'");
        target.tvTitleAddress = finder.castView(view, R.id.tv_title_address, "field 'tvTitleAddress'");
        // The address line is both stored in a field and made clickable, so tapping it opens the
        // area picker through onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_content_address, "field 'tvContentAddress' and method 'onViewClicked'");
        target.tvContentAddress = finder.castView(view, R.id.tv_content_address, "field 'tvContentAddress'");
        // Debouncing lets a quick double tap through only once. This keeps the submit button from
        // sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_content_address_detail, "field 'etContentAddressDetail'");
        target.etContentAddressDetail = finder.castView(view, R.id.et_content_address_detail, "field 'etContentAddressDetail'");
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = finder.castView(view, R.id.cb, "field 'cb'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_right is looked up only to attach its click handler. No field holds it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The listeners set in bind are not removed here. Only the field references are dropped.
        target.tvTitle = null;
        target.tvTitleName = null;
        target.etContentName = null;
        target.tvTitlePhone = null;
        target.etContentPhone = null;
        target.tvTitleAddress = null;
        target.tvContentAddress = null;
        target.etContentAddressDetail = null;
        target.cb = null;
        target.btn = null;
    }
}
