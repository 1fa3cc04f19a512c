/*
 * Connects ProductParameterActivity's view fields to the views of its inflated layout, then
 * releases them again. bind looks up each view id in source through the finder, casts it to the
 * field's type and stores it on target. It also makes the iv view call target.onViewClicked when
 * tapped. unbind clears the same fields, so the activity keeps no view references afterwards.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ProductParameterActivity$$ViewBinder<T extends ProductParameterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every id bound here must exist
    // in the layout; the description string names the field, so such a failure points at it.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    // The debouncing listener ignores further taps until the first one has been handled, so a fast
    // double tap on iv calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The same find, cast and store step repeats for each remaining field; castView checks the
    // found view against the field's declared type, so R.id.rg, for example, must be a RadioGroup.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.ll_supplier, "field 'llSupplier'");
    target.llSupplier = finder.castView(view, R.id.ll_supplier, "field 'llSupplier'");
    view = finder.findRequiredView(source, R.id.rv_brand, "field 'rvBrand'");
    target.rvBrand = finder.castView(view, R.id.rv_brand, "field 'rvBrand'");
    view = finder.findRequiredView(source, R.id.rv_detail, "field 'rvDetail'");
    target.rvDetail = finder.castView(view, R.id.rv_detail, "field 'rvDetail'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset here; the click listener that bind set on iv is not removed from
    // that view.
    target.iv = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.tvHint = null;
    target.recyclerView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.iv1 = null;
    target.llSupplier = null;
    target.rvBrand = null;
    target.rvDetail = null;
  }
}
