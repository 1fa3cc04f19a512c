/*
 * Looks up seven views in the given source by resource id, casts each to its widget type and
 * stores it in the matching field of the target activity. unbind sets the same seven fields back
 * to null so the activity stops holding the views. Each description string names the field, so the
 * finder can say which view was missing or had the wrong type.
 */
package com.bribeno.ecarseller.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296508, "field 'group'");
    target.group = (RadioGroup) finder.castView(view, 2131296508, "field 'group'");
    view = finder.findRequiredView(source, 2131296499, "field 'footReplace'");
    target.footReplace = (RadioButton) finder.castView(view, 2131296499, "field 'footReplace'");
    view = finder.findRequiredView(source, 2131296497, "field 'footPintuan'");
    target.footPintuan = (RadioButton) finder.castView(view, 2131296497, "field 'footPintuan'");
    view = finder.findRequiredView(source, 2131296496, "field 'footPerson'");
    target.footPerson = (RadioButton) finder.castView(view, 2131296496, "field 'footPerson'");
    view = finder.findRequiredView(source, 2131296498, "field 'footPurchase'");
    target.footPurchase = (RadioButton) finder.castView(view, 2131296498, "field 'footPurchase'");
    view = finder.findRequiredView(source, 2131296500, "field 'footSales'");
    target.footSales = (RadioButton) finder.castView(view, 2131296500, "field 'footSales'");
    view = finder.findRequiredView(source, 2131296495, "field 'footAllOrder'");
    target.footAllOrder = (RadioButton) finder.castView(view, 2131296495, "field 'footAllOrder'");
  }

  @Override
  public void unbind(T target) {
    target.group = null;
    target.footReplace = null;
    target.footPintuan = null;
    target.footPerson = null;
    target.footPurchase = null;
    target.footSales = null;
    target.footAllOrder = null;
  }
}
