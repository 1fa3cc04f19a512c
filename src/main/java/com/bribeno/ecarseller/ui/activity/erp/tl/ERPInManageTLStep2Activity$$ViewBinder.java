/*
 * Connects ERPInManageTLStep2Activity's view fields and its click handler to the inflated layout.
 * bind looks up each view by its numeric id and casts it into the matching target field. For six
 * views it also attaches a debouncing listener that forwards the click to the single
 * onViewClicked(View) method, which tells the views apart by id. unbind nulls the twenty fields
 * again, but the listeners stay on the views. bind has to run after the layout is inflated and
 * before any code reads these fields, since they are null until then.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;

public class ERPInManageTLStep2Activity$$ViewBinder<T extends ERPInManageTLStep2Activity>
    implements ButterKnife.ViewBinder<T>
{


  /**
   * Each lookup uses findRequiredView, so a missing id makes binding fail at once, with the
   * description string naming the field or method; the lookups after it do not run. The same local
   * view variable is reused for every step.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, 2131297338, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = finder.castView(view, 2131297338, "field 'tvScan'");
    ((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // The debouncing listener drops clicks that come in quick succession, so a fast double tap
      // reaches onViewClicked only once.
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296795, "field 'llScan'");
    target.llScan = finder.castView(view, 2131296795, "field 'llScan'");

    view = finder.findRequiredView(source, 2131297396, "field 'tvTitleCertType'");
    target.tvTitleCertType = finder.castView(view, 2131297396, "field 'tvTitleCertType'");

    // The edit text and its row (next) both forward to onViewClicked, so a tap on either one
    // reaches the same handler.
    view = finder.findRequiredView(source, 2131296450, "field 'etContentCertType' and method 'onViewClicked'");
    target.etContentCertType = finder.castView(view, 2131296450, "field 'etContentCertType'");
    ((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296741, "field 'llContentCertType' and method 'onViewClicked'");
    target.llContentCertType = finder.castView(view, 2131296741, "field 'llContentCertType'");
    ((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297395, "field 'tvTitleCertNo'");
    target.tvTitleCertNo = finder.castView(view, 2131297395, "field 'tvTitleCertNo'");

    view = finder.findRequiredView(source, 2131296449, "field 'etContentCertNo'");
    target.etContentCertNo = finder.castView(view, 2131296449, "field 'etContentCertNo'");

    view = finder.findRequiredView(source, 2131297423, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, 2131297423, "field 'tvTitleName'");

    view = finder.findRequiredView(source, 2131296471, "field 'etContentName'");
    target.etContentName = finder.castView(view, 2131296471, "field 'etContentName'");

    view = finder.findRequiredView(source, 2131297428, "field 'tvTitlePhone'");
    target.tvTitlePhone = finder.castView(view, 2131297428, "field 'tvTitlePhone'");

    view = finder.findRequiredView(source, 2131296477, "field 'etContentPhone'");
    target.etContentPhone = finder.castView(view, 2131296477, "field 'etContentPhone'");

    view = finder.findRequiredView(source, 2131297384, "field 'tvTitleAddressCert'");
    target.tvTitleAddressCert = finder.castView(view, 2131297384, "field 'tvTitleAddressCert'");

    view = finder.findRequiredView(source, 2131296435, "field 'etContentAddressCert'");
    target.etContentAddressCert = finder.castView(view, 2131296435, "field 'etContentAddressCert'");

    view = finder.findRequiredView(source, 2131297386, "field 'tvTitleAddressLive'");
    target.tvTitleAddressLive = finder.castView(view, 2131297386, "field 'tvTitleAddressLive'");

    view = finder.findRequiredView(source, 2131296437, "field 'etContentAddressLive' and method 'onViewClicked'");
    target.etContentAddressLive = finder.castView(view, 2131296437, "field 'etContentAddressLive'");
    ((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297385, "field 'tvTitleAddressDetail'");
    target.tvTitleAddressDetail = finder.castView(view, 2131297385, "field 'tvTitleAddressDetail'");

    view = finder.findRequiredView(source, 2131296436, "field 'etContentAddressDetail'");
    target.etContentAddressDetail = finder.castView(view, 2131296436, "field 'etContentAddressDetail'");

    view = finder.findRequiredView(source, 2131297009, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131297009, "field 'scrollView'");

    // The submit button also goes through onViewClicked; all six listeners share that one entry
    // point.
    view = finder.findRequiredView(source, 2131296322, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296322, "field 'btn'");
    ((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131296381, "field 'container'");
    target.container = finder.castView(view, 2131296381, "field 'container'");

    // This view is bound only for its click and is not kept in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131296709, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to the views, and any code that reads them
   * after unbind sees null. The listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvScan = null;
    target.llScan = null;
    target.tvTitleCertType = null;
    target.etContentCertType = null;
    target.llContentCertType = null;
    target.tvTitleCertNo = null;
    target.etContentCertNo = null;
    target.tvTitleName = null;
    target.etContentName = null;
    target.tvTitlePhone = null;
    target.etContentPhone = null;
    target.tvTitleAddressCert = null;
    target.etContentAddressCert = null;
    target.tvTitleAddressLive = null;
    target.etContentAddressLive = null;
    target.tvTitleAddressDetail = null;
    target.etContentAddressDetail = null;
    target.scrollView = null;
    target.btn = null;
    target.container = null;
  }
}
