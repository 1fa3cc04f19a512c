/*
 * Looks up each view of a RegisterActivity by id through the ButterKnife finder and stores it,
 * cast to the field's type, in the activity's matching field. Clicks on four of those views go to
 * the activity's single onViewClicked handler. unbind later nulls the same nine fields so the
 * activity stops holding the views.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

/**
 * T can be any RegisterActivity subtype; the fields are assigned directly, so they must be visible
 * from this package.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure, so every view looked up here must exist in the layout.
    view = finder.findRequiredView(source, 2131296464, "field 'etPhone'");
    target.etPhone = finder.castView(view, 2131296464, "field 'etPhone'");
    view = finder.findRequiredView(source, 2131296421, "field 'etCode'");
    target.etCode = finder.castView(view, 2131296421, "field 'etCode'");
    view = finder.findRequiredView(source, 2131297058, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, 2131297058, "field 'tvGetCode'");
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296645, "field 'llCode'");
    target.llCode = finder.castView(view, 2131296645, "field 'llCode'");
    view = finder.findRequiredView(source, 2131296462, "field 'etPass'");
    target.etPass = finder.castView(view, 2131296462, "field 'etPass'");
    view = finder.findRequiredView(source, 2131296463, "field 'etPassAgain'");
    target.etPassAgain = finder.castView(view, 2131296463, "field 'etPassAgain'");
    view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296317, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296582, "field 'ivPass' and method 'onViewClicked'");
    target.ivPass = finder.castView(view, 2131296582, "field 'ivPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296583, "field 'ivPassAgain' and method 'onViewClicked'");
    target.ivPassAgain = finder.castView(view, 2131296583, "field 'ivPassAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.llCode = null;
    target.etPass = null;
    target.etPassAgain = null;
    target.btn = null;
    target.ivPass = null;
    target.ivPassAgain = null;
  }
}
