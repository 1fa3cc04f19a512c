/*
 * Connects NewInvoiceActivity's invoice form to its layout. bind finds each required view by id
 * and casts it into the matching field. It gives the title-bar right text, the content text and
 * the submit button click listeners that all call onViewClicked, which tells them apart by view
 * id. unbind nulls every field bound here. The personal and company sections are bound as
 * LinearLayouts, and the activity toggles their visibility from the radio group.
 */
package com.bribeno.ecarseller.ui.activity.sale.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.ecarseller.R;

public class NewInvoiceActivity$$ViewBinder<T extends NewInvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler, so the listener below goes on the
    // same view instance. The description string names both uses so a missing id can be traced to
    // either.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // Each clickable view gets its own debouncing listener, but all forward to the same
    // target.onViewClicked. A repeat click delivered in the same main-thread pass is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content_name, "field 'etContentName'");
    target.etContentName = finder.castView(view, R.id.et_content_name, "field 'etContentName'");
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    view = finder.findRequiredView(source, R.id.et_content_company, "field 'etContentCompany'");
    target.etContentCompany = finder.castView(view, R.id.et_content_company, "field 'etContentCompany'");
    view = finder.findRequiredView(source, R.id.et_content_number, "field 'etContentNumber'");
    target.etContentNumber = finder.castView(view, R.id.et_content_number, "field 'etContentNumber'");
    view = finder.findRequiredView(source, R.id.et_content_bank, "field 'etContentBank'");
    target.etContentBank = finder.castView(view, R.id.et_content_bank, "field 'etContentBank'");
    view = finder.findRequiredView(source, R.id.et_content_account, "field 'etContentAccount'");
    target.etContentAccount = finder.castView(view, R.id.et_content_account, "field 'etContentAccount'");
    view = finder.findRequiredView(source, R.id.et_content_address, "field 'etContentAddress'");
    target.etContentAddress = finder.castView(view, R.id.et_content_address, "field 'etContentAddress'");
    view = finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'");
    target.etContentPhone = finder.castView(view, R.id.et_content_phone, "field 'etContentPhone'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
    target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
    view = finder.findRequiredView(source, R.id.et_content_email, "field 'etContentEmail'");
    target.etContentEmail = finder.castView(view, R.id.et_content_email, "field 'etContentEmail'");
    // tvContentContent is a TextView rather than an edit field; the activity fills it from a
    // picker when it is clicked.
    view = finder.findRequiredView(source, R.id.tv_content_content, "field 'tvContentContent' and method 'onViewClicked'");
    target.tvContentContent = finder.castView(view, R.id.tv_content_content, "field 'tvContentContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content_money, "field 'etContentMoney'");
    target.etContentMoney = finder.castView(view, R.id.et_content_money, "field 'etContentMoney'");
    // btn is kept as a field as well as wired for clicks, because the activity hides it when
    // showing an existing bill.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and both buttons are bound without listeners here; the activity attaches the
    // group's checked-change listener itself in findIntents.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared, including the three with click listeners; the
    // listeners remain on the views themselves.
    target.tvRight = null;
    target.etContentName = null;
    target.llPersonal = null;
    target.etContentCompany = null;
    target.etContentNumber = null;
    target.etContentBank = null;
    target.etContentAccount = null;
    target.etContentAddress = null;
    target.etContentPhone = null;
    target.llCompany = null;
    target.etContentEmail = null;
    target.tvContentContent = null;
    target.etContentMoney = null;
    target.btn = null;
    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
  }
}
