/*
 * Looks up each of the five views RegisterQueryActivity needs by id in source, casts it to the
 * field's type and stores it in the matching field; unbind clears the same five fields.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;

public class RegisterQueryActivity$$ViewBinder<T extends RegisterQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when the id is absent, so all five views must
    // exist in the bound layout.
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rb_done, "field 'rbDone'");
    target.rbDone = finder.castView(view, R.id.rb_done, "field 'rbDone'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'");
    target.rbNo = finder.castView(view, R.id.rb_no, "field 'rbNo'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to the views once binding ends.
    target.stateLayout = null;
    target.etSearch = null;
    target.rbDone = null;
    target.rbNo = null;
    target.rg = null;
  }
}
