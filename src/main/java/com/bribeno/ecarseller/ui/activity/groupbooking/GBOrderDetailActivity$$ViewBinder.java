/*
 * Wires an inflated GBOrderDetailActivity layout to the activity's view fields and routes its
 * clicks. bind looks up each view by resource ID with findRequiredView and casts it into the
 * matching field. For four views it also attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind later sets the same fields back to null, so bind must run before
 * the activity reads its views, and after unbind any field read sees null.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GBOrderDetailActivity$$ViewBinder<T extends GBOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The layout in source must contain every ID listed here, because findRequiredView fails for any
   * that is missing; the quoted description names the field or method in that failure. One local,
   * view, is reused for each lookup, so each listener is attached right after its own lookup and
   * before the next one overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
    view = finder.findRequiredView(source, 2131297197, "field 'tvState'");
    target.tvState = finder.castView(view, 2131297197, "field 'tvState'");
    view = finder.findRequiredView(source, 2131297026, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, 2131297026, "field 'tvCoupon'");
    // llCoupon is both stored and made clickable. Its click, like the other three, goes to the
    // single onViewClicked, which tells the views apart by ID.
    view = finder.findRequiredView(source, 2131296647, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = finder.castView(view, 2131296647, "field 'llCoupon'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous one is
    // still being handled, so a fast double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297206, "field 'tvTimeRemain'");
    target.tvTimeRemain = finder.castView(view, 2131297206, "field 'tvTimeRemain'");
    view = finder.findRequiredView(source, 2131296561, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, 2131296561, "field 'ivIcon'");
    view = finder.findRequiredView(source, 2131297112, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297112, "field 'tvName'");
    view = finder.findRequiredView(source, 2131296965, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131296965, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131296534, "field 'iv'");
    target.iv = finder.castView(view, 2131296534, "field 'iv'");
    view = finder.findRequiredView(source, 2131297241, "field 'tvTitleProduct'");
    target.tvTitleProduct = finder.castView(view, 2131297241, "field 'tvTitleProduct'");
    view = finder.findRequiredView(source, 2131297040, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, 2131297040, "field 'tvDetail'");
    view = finder.findRequiredView(source, 2131297150, "field 'tvPriceAll'");
    target.tvPriceAll = finder.castView(view, 2131297150, "field 'tvPriceAll'");
    view = finder.findRequiredView(source, 2131297116, "field 'tvNum'");
    target.tvNum = finder.castView(view, 2131297116, "field 'tvNum'");
    view = finder.findRequiredView(source, 2131297043, "field 'tvDownPayment'");
    target.tvDownPayment = finder.castView(view, 2131297043, "field 'tvDownPayment'");
    view = finder.findRequiredView(source, 2131297044, "field 'tvDownPayment1'");
    target.tvDownPayment1 = finder.castView(view, 2131297044, "field 'tvDownPayment1'");
    view = finder.findRequiredView(source, 2131296972, "field 'tvBalancePayment'");
    target.tvBalancePayment = finder.castView(view, 2131296972, "field 'tvBalancePayment'");
    view = finder.findRequiredView(source, 2131296973, "field 'tvBalancePayment1'");
    target.tvBalancePayment1 = finder.castView(view, 2131296973, "field 'tvBalancePayment1'");
    view = finder.findRequiredView(source, 2131297115, "field 'tvNo'");
    target.tvNo = finder.castView(view, 2131297115, "field 'tvNo'");
    // tvCopy is bound the same way as llCoupon: it gets a field plus a click forwarded to
    // onViewClicked.
    view = finder.findRequiredView(source, 2131297023, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = finder.castView(view, 2131297023, "field 'tvCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297205, "field 'tvTimeOrder'");
    target.tvTimeOrder = finder.castView(view, 2131297205, "field 'tvTimeOrder'");
    view = finder.findRequiredView(source, 2131297042, "field 'tvDownDes'");
    target.tvDownDes = finder.castView(view, 2131297042, "field 'tvDownDes'");
    view = finder.findRequiredView(source, 2131296971, "field 'tvBalanceDes'");
    target.tvBalanceDes = finder.castView(view, 2131296971, "field 'tvBalanceDes'");
    view = finder.findRequiredView(source, 2131296729, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, 2131296729, "field 'nestedScrollView'");
    // btnRight's click reaches onViewClicked, which reads the button's current label to pick the
    // action.
    view = finder.findRequiredView(source, 2131296336, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, 2131296336, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297199, "field 'tvStep1'");
    target.tvStep1 = finder.castView(view, 2131297199, "field 'tvStep1'");
    view = finder.findRequiredView(source, 2131297200, "field 'tvStep2'");
    target.tvStep2 = finder.castView(view, 2131297200, "field 'tvStep2'");
    // This view gets a click listener but no field, so unbind has nothing to clear for it;
    // onViewClicked recognises it by this same numeric ID.
    view = finder.findRequiredView(source, 2131296337, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Each field assigned in bind is cleared so the activity stops referencing its views. The
   * listeners set on those views are left in place.
   */
  @Override public void unbind(T target) {
    target.stateLayout = null;
    target.tvState = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvTimeRemain = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvAddress = null;
    target.iv = null;
    target.tvTitleProduct = null;
    target.tvDetail = null;
    target.tvPriceAll = null;
    target.tvNum = null;
    target.tvDownPayment = null;
    target.tvDownPayment1 = null;
    target.tvBalancePayment = null;
    target.tvBalancePayment1 = null;
    target.tvNo = null;
    target.tvCopy = null;
    target.tvTimeOrder = null;
    target.tvDownDes = null;
    target.tvBalanceDes = null;
    target.nestedScrollView = null;
    target.btnRight = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
  }
}
