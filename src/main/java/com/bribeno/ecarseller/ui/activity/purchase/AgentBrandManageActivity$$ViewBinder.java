/*
 * Binds the seven layout views of AgentBrandManageActivity into its fields and releases them
 * again. bind finds each id in source through the finder, which reports a missing required view by
 * the quoted field name, then casts it to the field's type. unbind nulls the same seven fields.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.ecarseller.R;

public class AgentBrandManageActivity$$ViewBinder<T extends AgentBrandManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The five tab buttons, their radio group and the state layout are all required. A layout
    // lacking any of these ids fails here, before the later fields are set.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.rb5, "field 'rb5'");
    target.rb5 = finder.castView(view, R.id.rb5, "field 'rb5'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.stateLayout, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rg = null;
    target.stateLayout = null;
  }
}
