/*
 * Binds the radio group and its three radio buttons in ApplyRecordActivity by required resource
 * id, casting each view to its field type; a missing id fails binding. unbind nulls all four
 * fields. No click listeners are set here, because the activity registers its own checked-change
 * listener on rg.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.view.View;

import butterknife.ButterKnife;

public class ApplyRecordActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.apply.ApplyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296827, "field 'rg'");
    target.rg = finder.castView(view, 2131296827, "field 'rg'");
    view = finder.findRequiredView(source, 2131296786, "field 'rb1'");
    target.rb1 = finder.castView(view, 2131296786, "field 'rb1'");
    view = finder.findRequiredView(source, 2131296787, "field 'rb2'");
    target.rb2 = finder.castView(view, 2131296787, "field 'rb2'");
    view = finder.findRequiredView(source, 2131296788, "field 'rb3'");
    target.rb3 = finder.castView(view, 2131296788, "field 'rb3'");
  }

  @Override public void unbind(T target) {
    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
  }
}
