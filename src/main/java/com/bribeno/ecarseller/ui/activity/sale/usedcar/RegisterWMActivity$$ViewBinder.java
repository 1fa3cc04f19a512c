/*
 * Attaches three views from the register layout to a RegisterWMActivity after the parent binder
 * has bound its own views, and clears them again on unbind. The car-property field is bound both
 * as a field and as a click source, so taps on it reach the activity's onViewClicked.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class RegisterWMActivity$$ViewBinder<T extends RegisterWMActivity> extends BaseCommitForQRActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so the inherited fields are set before this class adds the three
    // views specific to this screen.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title_car_property, "field 'tvTitleCarProperty'");
    target.tvTitleCarProperty = finder.castView(view, R.id.tv_title_car_property, "field 'tvTitleCarProperty'");
    // findRequiredView fails at bind time if the layout lacks this id, so the layout and the bound
    // fields must stay in step.
    view = finder.findRequiredView(source, R.id.et_content_car_property, "field 'etContentCarProperty' and method 'onViewClicked'");
    target.etContentCarProperty = finder.castView(view, R.id.et_content_car_property, "field 'etContentCarProperty'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so the selector dialog cannot be opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_car_property, "field 'llCarProperty'");
    target.llCarProperty = finder.castView(view, R.id.ll_car_property, "field 'llCarProperty'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields stops the activity from keeping view references after unbind.
    target.tvTitleCarProperty = null;
    target.etContentCarProperty = null;
    target.llCarProperty = null;
  }
}
