/*
 * Connects the purchase product detail layout to its activity. bind looks up each view in the
 * given source by its numeric id, casts it to the field's declared type and stores it on the
 * target. For the eleven clickable views it also installs a DebouncingOnClickListener that
 * forwards to the target's single onViewClicked method. The description string passed with each
 * lookup names the field, and the method where there is one, so a missing view or wrong type is
 * reported by that name. unbind reverses the field side by setting all thirty-two view fields back
 * to null.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;

import com.bribeno.ecarseller.widget.SuspendScrollView;
import com.bribeno.ecarseller.widget.gallery.BannerViewPager;

/**
 * T is bounded by the activity type so the binder can assign the activity's package-private view
 * fields directly, and a subclass of the activity can be bound through the same code.
 */
public class PurchaseProductDetailActivity$$ViewBinder<T extends PurchaseProductDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every lookup here is required: findRequiredView fails, naming the field from the description,
   * instead of handing back null, so the layout passed as source must contain all thirty-two
   * views.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The local view is reused for each clickable view so that one instance is both stored in the
    // field and given the listener; the description mentions the method because this view also
    // drives onViewClicked.
    View view = (View)finder.findRequiredView(source, 2131297040, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = ((TextView)finder.castView(view, 2131297040, "field 'tvDetail'"));
    // Each listener only forwards the clicked view; onViewClicked tells the buttons apart by
    // switching on the view id, so a new clickable view needs both a listener here and a case
    // there. The debouncing base class ignores further clicks on any debounced view until it
    // re-enables itself on a later pass of the main thread.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are bound in one expression: find, cast, assign. The cast
    // fails if the layout's view is not of the field's type.
    target.tvDes = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131297038, "field 'tvDes'"), 2131297038, "field 'tvDes'"));
    target.llDetail = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131296651, "field 'llDetail'"), 2131296651, "field 'llDetail'"));
    target.ivSmall = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131296602, "field 'ivSmall'"), 2131296602, "field 'ivSmall'"));
    target.tvSmallTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131297194, "field 'tvSmallTitle'"), 2131297194, "field 'tvSmallTitle'"));
    target.tvDes2 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131297039, "field 'tvDes2'"), 2131297039, "field 'tvDes2'"));
    target.llSamll = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131296690, "field 'llSamll'"), 2131296690, "field 'llSamll'"));
    target.tvPurchaseNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131297158, "field 'tvPurchaseNumber'"), 2131297158, "field 'tvPurchaseNumber'"));
    // ivMinus and ivPlus follow the same find, cast and listen pattern as tvDetail; in
    // onViewClicked these two ids lower and raise buyCount.
    view = (View)finder.findRequiredView(source, 2131296575, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = ((ImageView)finder.castView(view, 2131296575, "field 'ivMinus'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCount = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131297025, "field 'tvCount'"), 2131297025, "field 'tvCount'"));
    view = (View)finder.findRequiredView(source, 2131296587, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = ((ImageView)finder.castView(view, 2131296587, "field 'ivPlus'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.llBuyCount = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131296636, "field 'llBuyCount'"), 2131296636, "field 'llBuyCount'"));
    target.tvHint = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131297062, "field 'tvHint'"), 2131297062, "field 'tvHint'"));
    view = (View)finder.findRequiredView(source, 2131296658, "field 'llHint' and method 'onViewClicked'");
    target.llHint = ((LinearLayout)finder.castView(view, 2131296658, "field 'llHint'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, 2131297183, "field 'tvService' and method 'onViewClicked'");
    target.tvService = ((TextView)finder.castView(view, 2131297183, "field 'tvService'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, 2131297187, "field 'tvShopCar' and method 'onViewClicked'");
    target.tvShopCar = ((TextView)finder.castView(view, 2131297187, "field 'tvShopCar'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, 2131296983, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = ((TextView)finder.castView(view, 2131296983, "field 'tvBuy'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, 2131296963, "field 'tvAddShopCar' and method 'onViewClicked'");
    target.tvAddShopCar = ((TextView)finder.castView(view, 2131296963, "field 'tvAddShopCar'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    // scrollView, recyclerView, the five flexbox layouts and banner are cast to widget classes, so
    // the layout must declare exactly these classes or subclasses of them.
    target.scrollView = ((SuspendScrollView)finder.castView((View)finder.findRequiredView(source, 2131296879, "field 'scrollView'"), 2131296879, "field 'scrollView'"));
    target.llBanner = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131296628, "field 'llBanner'"), 2131296628, "field 'llBanner'"));
    target.recyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131296822, "field 'recyclerView'"), 2131296822, "field 'recyclerView'"));
    target.fbl1 = ((CLFlexboxLayout)finder.castView((View)finder.findRequiredView(source, 2131296480, "field 'fbl1'"), 2131296480, "field 'fbl1'"));
    target.fbl2 = ((CLFlexboxLayout)finder.castView((View)finder.findRequiredView(source, 2131296481, "field 'fbl2'"), 2131296481, "field 'fbl2'"));
    target.fbl3 = ((CLFlexboxLayout)finder.castView((View)finder.findRequiredView(source, 2131296482, "field 'fbl3'"), 2131296482, "field 'fbl3'"));
    target.fbl4 = ((CLFlexboxLayout)finder.castView((View)finder.findRequiredView(source, 2131296483, "field 'fbl4'"), 2131296483, "field 'fbl4'"));
    target.fbl5 = ((CLFlexboxLayout)finder.castView((View)finder.findRequiredView(source, 2131296484, "field 'fbl5'"), 2131296484, "field 'fbl5'"));
    // tvMoney, tvMoney2 and tvGetPrice share one case in onViewClicked, so all three start the
    // same agreement flow.
    view = (View)finder.findRequiredView(source, 2131297103, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = ((TextView)finder.castView(view, 2131297103, "field 'tvMoney'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, 2131297104, "field 'tvMoney2' and method 'onViewClicked'");
    target.tvMoney2 = ((TextView)finder.castView(view, 2131297104, "field 'tvMoney2'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.banner = ((BannerViewPager)finder.castView((View)finder.findRequiredView(source, 2131296303, "field 'banner'"), 2131296303, "field 'banner'"));
    target.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131297112, "field 'tvName'"), 2131297112, "field 'tvName'"));
    view = (View)finder.findRequiredView(source, 2131297059, "field 'tvGetPrice' and method 'onViewClicked'");
    target.tvGetPrice = ((TextView)finder.castView(view, 2131297059, "field 'tvGetPrice'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    // swipeRefreshLayout gets no click listener here; the activity registers itself as its refresh
    // listener.
    target.swipeRefreshLayout = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131296925, "field 'swipeRefreshLayout'"), 2131296925, "field 'swipeRefreshLayout'"));
  }
  
  /**
   * Clears exactly the thirty-two fields bind set, in the same order; the click listeners
   * installed in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target)
  {
    target.tvDetail = null;
    target.tvDes = null;
    target.llDetail = null;
    target.ivSmall = null;
    target.tvSmallTitle = null;
    target.tvDes2 = null;
    target.llSamll = null;
    target.tvPurchaseNumber = null;
    target.ivMinus = null;
    target.tvCount = null;
    target.ivPlus = null;
    target.llBuyCount = null;
    target.tvHint = null;
    target.llHint = null;
    target.tvService = null;
    target.tvShopCar = null;
    target.tvBuy = null;
    target.tvAddShopCar = null;
    target.scrollView = null;
    target.llBanner = null;
    target.recyclerView = null;
    target.fbl1 = null;
    target.fbl2 = null;
    target.fbl3 = null;
    target.fbl4 = null;
    target.fbl5 = null;
    target.tvMoney = null;
    target.tvMoney2 = null;
    target.banner = null;
    target.tvName = null;
    target.tvGetPrice = null;
    target.swipeRefreshLayout = null;
  }
}
