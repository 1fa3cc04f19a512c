/*
 * Connects an InvoicePayActivity to its layout. bind looks up the two payment radio buttons and
 * the radio group by id, casts each into the matching field, and sends clicks on the pay button to
 * onViewClicked; unbind clears the same three fields.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class InvoicePayActivity$$ViewBinder<T extends InvoicePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, so each field set here is
    // non-null once bind returns.
    view = finder.findRequiredView(source, R.id.rb_wx, "");
    target.rbWx = finder.castView(view, R.id.rb_wx, "");
    view = finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'");
    target.rbAlipay = finder.castView(view, R.id.rb_alipay, "field 'rbAlipay'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    // The debouncing listener ignores a second click delivered in the same main-thread pass, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The pay button has no field, so only these three references need clearing.
    target.rbWx = null;
    target.rbAlipay = null;
    target.rg = null;
  }
}
