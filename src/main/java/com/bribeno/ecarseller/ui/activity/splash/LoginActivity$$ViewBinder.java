/*
 * Connects the login screen's views to the matching fields of a LoginActivity and sends clicks on
 * five of them to its single onViewClicked handler. bind looks up all nine views by id in source
 * through the finder, casts each one into its field and attaches the click listeners. unbind
 * clears the same nine fields. The fields are null before bind runs and after unbind.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class LoginActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.splash.LoginActivity>
		implements
			ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView throws when an id is missing from source, and the description names the
	 * field and method in that error, so all nine ids must be present in the layout.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvRegister,
				"field 'tvRegister' and method 'onViewClicked'");
		target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
		// DebouncingOnClickListener ignores a click that comes right after another one, so a quick
		// double tap on these views reaches onViewClicked once; the activity tells the views apart
		// by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.etPhone,
				"field 'etPhone'");
		target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
		view = finder.findRequiredView(source, R.id.etPass,
				"field 'etPass'");
		target.etPass = finder.castView(view, R.id.etPass, "field 'etPass'");
		view = finder.findRequiredView(source, R.id.btnLogin,
				"field 'btnLogin' and method 'onViewClicked'");
		target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tvForgetPass,
				"field 'tvForgetPass' and method 'onViewClicked'");
		target.tvForgetPass = finder.castView(view, R.id.tvForgetPass, "field 'tvForgetPass'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ivPass,
				"field 'ivPass' and method 'onViewClicked'");
		target.ivPass = finder.castView(view, R.id.ivPass, "field 'ivPass'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.ivLogo,
				"field 'ivLogo'");
		target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
		view = finder.findRequiredView(source, R.id.cbProtocol,
				"field 'cbProtocol'");
		target.cbProtocol = finder.castView(view, R.id.cbProtocol, "field 'cbProtocol'");
		view = finder.findRequiredView(source, R.id.tvProtocol,
				"field 'tvProtocol' and method 'onViewClicked'");
		target.tvProtocol = finder.castView(view, R.id.tvProtocol, "field 'tvProtocol'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	/**
	 * Only the fields are cleared here; the listeners set in bind stay on the views.
	 */
	@Override
	public void unbind(final T target) {
		target.tvRegister = null;
		target.etPhone = null;
		target.etPass = null;
		target.btnLogin = null;
		target.tvForgetPass = null;
		target.ivPass = null;
		target.ivLogo = null;
		target.cbProtocol = null;
		target.tvProtocol = null;
	}
}
