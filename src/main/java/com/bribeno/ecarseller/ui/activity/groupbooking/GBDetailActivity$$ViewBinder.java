/*
 * Wires the group-buying detail screen's views into a GBDetailActivity. bind looks up each view in
 * source by numeric id, casts it to the type of the matching target field and stores it, and sends
 * clicks on four of those views to target.onViewClicked. unbind clears the same fields again. Each
 * id appears twice, once for the lookup and once for the cast, and the quoted text is what
 * ButterKnife puts in its error when a lookup or cast fails.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T, so it also binds subclasses of GBDetailActivity; the fields it writes are
 * package-private in the activity, which lets this class in the same package assign them directly.
 */
public class GBDetailActivity$$ViewBinder<T extends GBDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; each click listener is attached right after its own lookup,
    // before view is reassigned, so it lands on the intended view.
    View view;
    // findRequiredView fails with an error naming the quoted field when the view is absent, so a
    // layout without any one of these views stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, 2131296925, "field 'swipeRefreshL'");
    // castView converts to the field's declared type, so changing a field's type in the activity
    // must agree with the view class used in the layout.
    target.swipeRefreshL = finder.castView(view, 2131296925, "field 'swipeRefreshL'");
    view = finder.findRequiredView(source, 2131296917, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131296917, "field 'stateLayout'");
    view = finder.findRequiredView(source, 2131296538, "field 'ivBarBack' and method 'onViewClicked'");
    target.ivBarBack = finder.castView(view, 2131296538, "field 'ivBarBack'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shopping-car and more icons are bound as fields only; no click listener is attached to
    // them here.
    view = finder.findRequiredView(source, 2131296540, "field 'ivBarShopCar'");
    target.ivBarShopCar = finder.castView(view, 2131296540, "field 'ivBarShopCar'");
    view = finder.findRequiredView(source, 2131296539, "field 'ivBarMore'");
    target.ivBarMore = finder.castView(view, 2131296539, "field 'ivBarMore'");
    view = finder.findRequiredView(source, 2131296850, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, 2131296850, "field 'rollPagerView'");
    view = finder.findRequiredView(source, 2131297154, "field 'tvPricePingou'");
    target.tvPricePingou = finder.castView(view, 2131297154, "field 'tvPricePingou'");
    view = finder.findRequiredView(source, 2131297033, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, 2131297033, "field 'tvDeadline'");
    view = finder.findRequiredView(source, 2131297210, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131297210, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131297153, "field 'tvPriceOrigin'");
    target.tvPriceOrigin = finder.castView(view, 2131297153, "field 'tvPriceOrigin'");
    view = finder.findRequiredView(source, 2131297151, "field 'tvPriceDeposit'");
    target.tvPriceDeposit = finder.castView(view, 2131297151, "field 'tvPriceDeposit'");
    // Like the back button, the specification, service and down-payment views all call the single
    // onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, 2131297196, "field 'tvSpecification' and method 'onViewClicked'");
    target.tvSpecification = finder.castView(view, 2131297196, "field 'tvSpecification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296995, "field 'tvCarNumAll'");
    target.tvCarNumAll = finder.castView(view, 2131296995, "field 'tvCarNumAll'");
    view = finder.findRequiredView(source, 2131296558, "field 'ivHead'");
    target.ivHead = finder.castView(view, 2131296558, "field 'ivHead'");
    view = finder.findRequiredView(source, 2131296996, "field 'tvCarNumBuy'");
    target.tvCarNumBuy = finder.castView(view, 2131296996, "field 'tvCarNumBuy'");
    view = finder.findRequiredView(source, 2131297140, "field 'tvPerosnNum'");
    target.tvPerosnNum = finder.castView(view, 2131297140, "field 'tvPerosnNum'");
    view = finder.findRequiredView(source, 2131297206, "field 'tvTimeRemain'");
    target.tvTimeRemain = finder.castView(view, 2131297206, "field 'tvTimeRemain'");
    view = finder.findRequiredView(source, 2131296553, "field 'ivDetail'");
    target.ivDetail = finder.castView(view, 2131296553, "field 'ivDetail'");
    view = finder.findRequiredView(source, 2131297183, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, 2131297183, "field 'tvService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297043, "field 'tvDownPayment' and method 'onViewClicked'");
    target.tvDownPayment = finder.castView(view, 2131297043, "field 'tvDownPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296848, "field 'rlTop'");
    target.rlTop = finder.castView(view, 2131296848, "field 'rlTop'");
    view = finder.findRequiredView(source, 2131296979, "field 'tvBottomCountDown'");
    target.tvBottomCountDown = finder.castView(view, 2131296979, "field 'tvBottomCountDown'");
    view = finder.findRequiredView(source, 2131296879, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131296879, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the 23 fields bind assigned, in the same order; the click listeners set in
    // bind stay on the views.
    target.swipeRefreshL = null;
    target.stateLayout = null;
    target.ivBarBack = null;
    target.ivBarShopCar = null;
    target.ivBarMore = null;
    target.rollPagerView = null;
    target.tvPricePingou = null;
    target.tvDeadline = null;
    target.tvTitle = null;
    target.tvPriceOrigin = null;
    target.tvPriceDeposit = null;
    target.tvSpecification = null;
    target.tvCarNumAll = null;
    target.ivHead = null;
    target.tvCarNumBuy = null;
    target.tvPerosnNum = null;
    target.tvTimeRemain = null;
    target.ivDetail = null;
    target.tvService = null;
    target.tvDownPayment = null;
    target.rlTop = null;
    target.tvBottomCountDown = null;
    target.scrollView = null;
  }
}
