/*
 * Connects the layout of ERPOpenAccountActivity to its view fields and routes its clicks. bind
 * looks up each of nineteen views by id in the source, casts it to the field's widget type and
 * stores it on the target. Five of those views also get a click listener that passes the clicked
 * view to the target's onViewClicked, which then branches on the view id. unbind clears the same
 * nineteen fields, so the activity holds no view references after it runs.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

/**
 * T is bounded by the activity so the binder can write its package-visible fields and call
 * onViewClicked directly.
 */
public class ERPOpenAccountActivity$$ViewBinder<T extends ERPOpenAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        // findRequiredView fails with an error that names the field when the id is missing from
        // the layout, so a layout that drops any of these ids breaks at bind time rather than
        // leaving a null field.
        t.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
        // One local is reused for every view that needs both a field and a listener, so the
        // listener goes on the same instance that is stored in the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_idZ, "field 'ivIDZ' and method 'onViewClicked'");
        t.ivIDZ = (ImageView) finder.castView(view, R.id.iv_idZ, "field 'ivIDZ'");
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not open the photo picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        t.ivIDZChange = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_idZ_l, "field 'ivIDZChange'"), R.id.iv_idZ_l, "field 'ivIDZChange'");
        view = (View) finder.findRequiredView(source, R.id.iv_idF, "field 'ivIDF' and method 'onViewClicked'");
        t.ivIDF = (ImageView) finder.castView(view, R.id.iv_idF, "field 'ivIDF'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        t.ivIDFChange = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_idF_l, "field 'ivIDFChange'"), R.id.iv_idF_l, "field 'ivIDFChange'");
        t.etRealName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'"), R.id.et_real_name, "field 'etRealName'");
        t.etIdno = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idno, "field 'etIdno'"), R.id.et_idno, "field 'etIdno'");
        t.etBankNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bank_no, "field 'etBankNo'"), R.id.et_bank_no, "field 'etBankNo'");
        t.etHolderName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_holder_name, "field 'etHolderName'"), R.id.et_holder_name, "field 'etHolderName'");
        t.etPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
        t.etCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
        // The get-code text is both the SMS trigger and the view handed to the countdown helper,
        // and both roles use this one binding.
        view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        t.tvGetCode = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        t.etPass = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_pass, "field 'etPass'"), R.id.et_pass, "field 'etPass'");
        t.etPassAgain = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_pass_again, "field 'etPassAgain'"), R.id.et_pass_again, "field 'etPassAgain'");
        t.tvPassNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pass_no, "field 'tvPassNo'"), R.id.tv_pass_no, "field 'tvPassNo'");
        t.ivPassYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pass_ok, "field 'ivPassYes'"), R.id.iv_pass_ok, "field 'ivPassYes'");
        t.cbProtocol = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'"), R.id.cb_protocol, "field 'cbProtocol'");
        view = (View) finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        t.tvProtocol = (TextView) finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
        // Submit clicks reach the same onViewClicked as the other four, where validation runs
        // before anything is sent.
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        t.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T t) {
        // Every field set in bind is cleared here in the same order. A binding added above needs a
        // matching null here, or the activity keeps that view alive.
        t.rlTitle = null;
        t.ivIDZ = null;
        t.ivIDZChange = null;
        t.ivIDF = null;
        t.ivIDFChange = null;
        t.etRealName = null;
        t.etIdno = null;
        t.etBankNo = null;
        t.etHolderName = null;
        t.etPhone = null;
        t.etCode = null;
        t.tvGetCode = null;
        t.etPass = null;
        t.etPassAgain = null;
        t.tvPassNo = null;
        t.ivPassYes = null;
        t.cbProtocol = null;
        t.tvProtocol = null;
        t.btn = null;
    }
}
