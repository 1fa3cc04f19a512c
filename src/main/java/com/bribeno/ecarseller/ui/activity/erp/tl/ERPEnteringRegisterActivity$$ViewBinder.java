/*
 * Connects an ERPEnteringRegisterActivity instance to its inflated layout. bind looks up each
 * required view through the Finder, casts it to the type of the matching field and stores it
 * there. It also attaches debounced click listeners, and every one of them forwards to
 * target.onViewClicked. unbind later sets each stored field back to null. The fields stay null
 * until bind has run, so the activity must not read them before that.
 */
package com.bribeno.ecarseller.ui.activity.erp.tl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ERPEnteringRegisterActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.erp.tl.ERPEnteringRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder knows how to search the given source (an activity, a view or a dialog), and target
   * is the activity whose fields receive the views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView and castView pair repeats the
    // same id and a description string, which the Finder puts into its error message when the view
    // is missing or has the wrong type.
    View view;
    // findRequiredView throws rather than returning null, so a layout that lacks any of these ids
    // stops the binding with an error instead of leaving a null field behind.
    view = finder.findRequiredView(source, 2131297178, "field 'tvCount'");
    // castView's return type is inferred from the receiving field, so the same call serves the
    // TextView, EditText, LinearLayout, RecyclerView and ImageView fields below.
    target.tvCount = finder.castView(view, 2131297178, "field 'tvCount'");
    view = finder.findRequiredView(source, 2131297436, "field 'tvTitleVin'");
    target.tvTitleVin = finder.castView(view, 2131297436, "field 'tvTitleVin'");
    view = finder.findRequiredView(source, 2131296484, "field 'etContentVin'");
    target.etContentVin = finder.castView(view, 2131296484, "field 'etContentVin'");
    view = finder.findRequiredView(source, 2131297420, "field 'tvTitleMotor'");
    target.tvTitleMotor = finder.castView(view, 2131297420, "field 'tvTitleMotor'");
    view = finder.findRequiredView(source, 2131296468, "field 'etContentMotor'");
    target.etContentMotor = finder.castView(view, 2131296468, "field 'etContentMotor'");
    view = finder.findRequiredView(source, 2131297417, "field 'tvTitleModel'");
    target.tvTitleModel = finder.castView(view, 2131297417, "field 'tvTitleModel'");
    view = finder.findRequiredView(source, 2131296464, "field 'etContentModel'");
    target.etContentModel = finder.castView(view, 2131296464, "field 'etContentModel'");
    view = finder.findRequiredView(source, 2131297400, "field 'tvTitleCompany'");
    target.tvTitleCompany = finder.castView(view, 2131297400, "field 'tvTitleCompany'");
    view = finder.findRequiredView(source, 2131296454, "field 'etContentCompany'");
    target.etContentCompany = finder.castView(view, 2131296454, "field 'etContentCompany'");
    view = finder.findRequiredView(source, 2131297409, "field 'tvTitleFactory'");
    target.tvTitleFactory = finder.castView(view, 2131297409, "field 'tvTitleFactory'");
    view = finder.findRequiredView(source, 2131296462, "field 'etContentFactory'");
    target.etContentFactory = finder.castView(view, 2131296462, "field 'etContentFactory'");
    view = finder.findRequiredView(source, 2131297397, "field 'tvTitleColor'");
    target.tvTitleColor = finder.castView(view, 2131297397, "field 'tvTitleColor'");
    view = finder.findRequiredView(source, 2131296451, "field 'etContentColor'");
    target.etContentColor = finder.castView(view, 2131296451, "field 'etContentColor'");
    view = finder.findRequiredView(source, 2131297410, "field 'tvTitleFunction'");
    target.tvTitleFunction = finder.castView(view, 2131297410, "field 'tvTitleFunction'");
    // This view is both stored in a field and given a click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, 2131297165, "field 'tvContentFunction' and method 'onViewClicked'");
    target.tvContentFunction = finder.castView(view, 2131297165, "field 'tvContentFunction'");
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that onViewClicked can choose its action by switching
        // on the view's id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297392, "field 'tvTitleCarUse'");
    target.tvTitleCarUse = finder.castView(view, 2131297392, "field 'tvTitleCarUse'");
    // Same field-plus-listener pattern as above, this time for the vehicle-use view.
    view = finder.findRequiredView(source, 2131297162, "field 'tvContentCarUse' and method 'onViewClicked'");
    target.tvContentCarUse = finder.castView(view, 2131297162, "field 'tvContentCarUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297396, "field 'tvTitleCertType'");
    target.tvTitleCertType = finder.castView(view, 2131297396, "field 'tvTitleCertType'");
    view = finder.findRequiredView(source, 2131296450, "field 'etContentCertType'");
    target.etContentCertType = finder.castView(view, 2131296450, "field 'etContentCertType'");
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
    view = finder.findRequiredView(source, 2131296437, "field 'etContentAddressLive'");
    target.etContentAddressLive = finder.castView(view, 2131296437, "field 'etContentAddressLive'");
    view = finder.findRequiredView(source, 2131296709, "field 'llAddressLive'");
    target.llAddressLive = finder.castView(view, 2131296709, "field 'llAddressLive'");
    // rv receives the RecyclerView that the activity later turns into the two-column image grid.
    view = finder.findRequiredView(source, 2131296970, "field 'rv'");
    target.rv = finder.castView(view, 2131296970, "field 'rv'");
    view = finder.findRequiredView(source, 2131296708, "field 'llAddressDetail'");
    target.llAddressDetail = finder.castView(view, 2131296708, "field 'llAddressDetail'");
    view = finder.findRequiredView(source, 2131296436, "field 'etContentAddressDetail'");
    target.etContentAddressDetail = finder.castView(view, 2131296436, "field 'etContentAddressDetail'");
    view = finder.findRequiredView(source, 2131296594, "field 'ivArrowRCertType'");
    target.ivArrowRCertType = finder.castView(view, 2131296594, "field 'ivArrowRCertType'");
    view = finder.findRequiredView(source, 2131296595, "field 'ivArrowRLive'");
    target.ivArrowRLive = finder.castView(view, 2131296595, "field 'ivArrowRLive'");
    view = finder.findRequiredView(source, 2131297385, "field 'tvTitleAddressDetail'");
    target.tvTitleAddressDetail = finder.castView(view, 2131297385, "field 'tvTitleAddressDetail'");
    // The remaining three ids have no field in the activity. Only their clicks are wired, and the
    // views themselves are not kept after this call.
    view = finder.findRequiredView(source, 2131297338, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same debounced forwarding to onViewClicked for the next click-only id.
    view = finder.findRequiredView(source, 2131296322, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click-only id. Together with the two listeners above, this makes five listeners,
    // matching the five ids in the activity's @OnClick list.
    view = finder.findRequiredView(source, 2131297334, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears each field that bind set, so the activity no longer holds the view objects. The click
   * listeners attached in bind are not touched here, and any read of a field after this call sees
   * null.
   */
  @Override
  public void unbind(T target) {
    target.tvCount = null;
    target.tvTitleVin = null;
    target.etContentVin = null;
    target.tvTitleMotor = null;
    target.etContentMotor = null;
    target.tvTitleModel = null;
    target.etContentModel = null;
    target.tvTitleCompany = null;
    target.etContentCompany = null;
    target.tvTitleFactory = null;
    target.etContentFactory = null;
    target.tvTitleColor = null;
    target.etContentColor = null;
    target.tvTitleFunction = null;
    target.tvContentFunction = null;
    target.tvTitleCarUse = null;
    target.tvContentCarUse = null;
    target.tvTitleCertType = null;
    target.etContentCertType = null;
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
    target.llAddressLive = null;
    target.rv = null;
    target.llAddressDetail = null;
    target.etContentAddressDetail = null;
    target.ivArrowRCertType = null;
    target.ivArrowRLive = null;
    target.tvTitleAddressDetail = null;
  }
}
