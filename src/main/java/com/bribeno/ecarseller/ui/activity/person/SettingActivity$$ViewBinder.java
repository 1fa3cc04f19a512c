/*
 * Binds the settings screen's version, flag and cache labels, the notification toggle image and
 * the change-pay-password label into a SettingActivity with ButterKnife. The toggle, that label
 * and six row layouts each get a debouncing click listener that forwards the clicked view to
 * onViewClicked, which tells them apart by id.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    public SettingActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvVersion = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
        // The view variable is reused for each clickable id, so each listener must be set before
        // the next findRequiredView reassigns it.
        View view = (View)finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
        target.iv = (ImageView)finder.castView(view, R.id.iv, "field 'iv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The listener passes on the view that was clicked, so onViewClicked's switch on getId
            // decides the action, not the binder.
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvFlag and tvCache are plain labels with no listener; SettingActivity sets their
        // visibility and text itself.
        target.tvFlag = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'"), R.id.tv_flag, "field 'tvFlag'");
        target.tvCache = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'"), R.id.tv_cache, "field 'tvCache'");
        view = (View)finder.findRequiredView(source, R.id.tv_modify_psw, "field 'tvModifyPsw' and method 'onViewClicked'");
        target.tvModifyPsw = (TextView)finder.castView(view, R.id.tv_modify_psw, "field 'tvModifyPsw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This row and the five after it are looked up only to attach a click listener and are
        // never stored in a field; a missing id still fails binding.
        view = (View)finder.findRequiredView(source, R.id.ll_store_info, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_change_psw, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_cache, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_update, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_customer_mobile, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the five stored fields are cleared; the six click-only rows have no field to reset.
     */
    public void unbind(T target) {
        target.tvVersion = null;
        target.iv = null;
        target.tvFlag = null;
        target.tvCache = null;
        target.tvModifyPsw = null;
    }
}
