/*
 * Binds the layout views of CarUpdateListDetailActivity to its fields, wires its one button, and
 * later clears those fields. bind looks up each view by resource id in source, casts it to the
 * field's type and stores it on target. The button also gets a click listener that calls
 * target.onViewClicked. unbind sets every field that bind filled back to null, so the two methods
 * must stay in step whenever a field is added or removed. Every lookup is required, so bind can
 * only succeed once the activity's layout holds all of these ids.
 */
package com.bribeno.ecarseller.ui.activity.sale.usedcar;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T, so the same binder serves CarUpdateListDetailActivity and any subclass of it.
 * The fields it writes are assigned directly, so they must not be private in the activity.
 */
public class CarUpdateListDetailActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.sale.usedcar.CarUpdateListDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Kept in a local because the button view is used twice: once for the field and once to attach
    // its listener.
    View view;
    // findRequiredView raises an error naming the description rather than returning null, so a
    // layout without this id stops binding here instead of leaving btn null.
    view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onViewClicked'");
    // castView turns the found View into the Button field type; a view of another class at this id
    // raises an error that quotes field 'btn'.
    target.btn = finder.castView(view, 2131296317, "field 'btn'");
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is a captured final parameter, so the click always calls back into the instance
        // that was bound.
        target.onViewClicked();
      }
    });
    // Each remaining field is bound in one expression: find the required view by id, then cast it
    // to the declared field type. The id is passed twice so that a cast failure can report it as
    // well.
    target.tvTitleBrandOld = finder.castView(finder.findRequiredView(source, 2131297218, "field 'tvTitleBrandOld'"), 2131297218, "field 'tvTitleBrandOld'");
    target.etContentBrandOld = finder.castView(finder.findRequiredView(source, 2131296428, "field 'etContentBrandOld'"), 2131296428, "field 'etContentBrandOld'");
    target.tvTitleColorOld = finder.castView(finder.findRequiredView(source, 2131297222, "field 'tvTitleColorOld'"), 2131297222, "field 'tvTitleColorOld'");
    target.etContentColorOld = finder.castView(finder.findRequiredView(source, 2131296432, "field 'etContentColorOld'"), 2131296432, "field 'etContentColorOld'");
    target.tvTitleModelOld = finder.castView(finder.findRequiredView(source, 2131297232, "field 'tvTitleModelOld'"), 2131297232, "field 'tvTitleModelOld'");
    target.etContentModelOld = finder.castView(finder.findRequiredView(source, 2131296440, "field 'etContentModelOld'"), 2131296440, "field 'etContentModelOld'");
    target.tvTitleVinOld = finder.castView(finder.findRequiredView(source, 2131297248, "field 'tvTitleVinOld'"), 2131297248, "field 'tvTitleVinOld'");
    target.etContentVinOld = finder.castView(finder.findRequiredView(source, 2131296455, "field 'etContentVinOld'"), 2131296455, "field 'etContentVinOld'");
    target.tvTitleMotorNoOld = finder.castView(finder.findRequiredView(source, 2131297234, "field 'tvTitleMotorNoOld'"), 2131297234, "field 'tvTitleMotorNoOld'");
    target.etContentMotorNoOld = finder.castView(finder.findRequiredView(source, 2131296442, "field 'etContentMotorNoOld'"), 2131296442, "field 'etContentMotorNoOld'");
    // Container layouts such as llOld are bound like the text views; the activity changes their
    // visibility, so they must be present in the layout.
    target.llOld = finder.castView(finder.findRequiredView(source, 2131296678, "field 'llOld'"), 2131296678, "field 'llOld'");
    target.tvTitleBrandNew = finder.castView(finder.findRequiredView(source, 2131297217, "field 'tvTitleBrandNew'"), 2131297217, "field 'tvTitleBrandNew'");
    target.etContentBrandNew = finder.castView(finder.findRequiredView(source, 2131296427, "field 'etContentBrandNew'"), 2131296427, "field 'etContentBrandNew'");
    target.tvTitleColorNew = finder.castView(finder.findRequiredView(source, 2131297221, "field 'tvTitleColorNew'"), 2131297221, "field 'tvTitleColorNew'");
    target.etContentColorNew = finder.castView(finder.findRequiredView(source, 2131296431, "field 'etContentColorNew'"), 2131296431, "field 'etContentColorNew'");
    target.tvTitleModelNew = finder.castView(finder.findRequiredView(source, 2131297231, "field 'tvTitleModelNew'"), 2131297231, "field 'tvTitleModelNew'");
    target.etContentModelNew = finder.castView(finder.findRequiredView(source, 2131296439, "field 'etContentModelNew'"), 2131296439, "field 'etContentModelNew'");
    target.tvTitleVinNew = finder.castView(finder.findRequiredView(source, 2131297247, "field 'tvTitleVinNew'"), 2131297247, "field 'tvTitleVinNew'");
    target.etContentVinNew = finder.castView(finder.findRequiredView(source, 2131296454, "field 'etContentVinNew'"), 2131296454, "field 'etContentVinNew'");
    target.tvTitleMotorNoNew = finder.castView(finder.findRequiredView(source, 2131297233, "field 'tvTitleMotorNoNew'"), 2131297233, "field 'tvTitleMotorNoNew'");
    target.etContentMotorNoNew = finder.castView(finder.findRequiredView(source, 2131296441, "field 'etContentMotorNoNew'"), 2131296441, "field 'etContentMotorNoNew'");
    // llNew is the container that groups the new-vehicle title and content fields bound just above
    // it.
    target.llNew = finder.castView(finder.findRequiredView(source, 2131296676, "field 'llNew'"), 2131296676, "field 'llNew'");
    target.tvTitleName = finder.castView(finder.findRequiredView(source, 2131297235, "field 'tvTitleName'"), 2131297235, "field 'tvTitleName'");
    target.etContentName = finder.castView(finder.findRequiredView(source, 2131296443, "field 'etContentName'"), 2131296443, "field 'etContentName'");
    target.tvTitleNo = finder.castView(finder.findRequiredView(source, 2131297236, "field 'tvTitleNo'"), 2131297236, "field 'tvTitleNo'");
    target.etContentNo = finder.castView(finder.findRequiredView(source, 2131296444, "field 'etContentNo'"), 2131296444, "field 'etContentNo'");
    target.tvTitlePhone = finder.castView(finder.findRequiredView(source, 2131297240, "field 'tvTitlePhone'"), 2131297240, "field 'tvTitlePhone'");
    target.etContentPhone = finder.castView(finder.findRequiredView(source, 2131296448, "field 'etContentPhone'"), 2131296448, "field 'etContentPhone'");
    target.tvTitleAddressCert = finder.castView(finder.findRequiredView(source, 2131297214, "field 'tvTitleAddressCert'"), 2131297214, "field 'tvTitleAddressCert'");
    target.etContentAddressCert = finder.castView(finder.findRequiredView(source, 2131296424, "field 'etContentAddressCert'"), 2131296424, "field 'etContentAddressCert'");
    // llCarOwner holds the four owner title/content pairs whose labels the activity switches
    // between a person and a business.
    target.llCarOwner = finder.castView(finder.findRequiredView(source, 2131296641, "field 'llCarOwner'"), 2131296641, "field 'llCarOwner'");
    target.tvTitleLsh = finder.castView(finder.findRequiredView(source, 2131297230, "field 'tvTitleLsh'"), 2131297230, "field 'tvTitleLsh'");
    target.etContentLsh = finder.castView(finder.findRequiredView(source, 2131296438, "field 'etContentLsh'"), 2131296438, "field 'etContentLsh'");
    target.tvTitlePayTime = finder.castView(finder.findRequiredView(source, 2131297238, "field 'tvTitlePayTime'"), 2131297238, "field 'tvTitlePayTime'");
    target.etContentPayTime = finder.castView(finder.findRequiredView(source, 2131296446, "field 'etContentPayTime'"), 2131296446, "field 'etContentPayTime'");
    target.tvTitlePayType = finder.castView(finder.findRequiredView(source, 2131297239, "field 'tvTitlePayType'"), 2131297239, "field 'tvTitlePayType'");
    target.etContentPayType = finder.castView(finder.findRequiredView(source, 2131296447, "field 'etContentPayType'"), 2131296447, "field 'etContentPayType'");
    target.tvTitlePayMoney = finder.castView(finder.findRequiredView(source, 2131297237, "field 'tvTitlePayMoney'"), 2131297237, "field 'tvTitlePayMoney'");
    target.etContentPayMoney = finder.castView(finder.findRequiredView(source, 2131296445, "field 'etContentPayMoney'"), 2131296445, "field 'etContentPayMoney'");
    // llOrder wraps the order rows bound just above it: Lsh, pay time, pay type and pay money.
    target.llOrder = finder.castView(finder.findRequiredView(source, 2131296679, "field 'llOrder'"), 2131296679, "field 'llOrder'");
    // The activity uses scrollView and swipeRefreshLayout as a pair, handing both to
    // ViewHelper.bindScrollRefresh, so neither may be missing.
    target.scrollView = finder.castView(finder.findRequiredView(source, 2131296879, "field 'scrollView'"), 2131296879, "field 'scrollView'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, 2131296925, "field 'swipeRefreshLayout'"), 2131296925, "field 'swipeRefreshLayout'");
    // tvIsCode is the status label whose text and colour the activity sets from the ifsaoma flag.
    target.tvIsCode = finder.castView(finder.findRequiredView(source, 2131297071, "field 'tvIsCode'"), 2131297071, "field 'tvIsCode'");
    target.tvTitleCompanyOld = finder.castView(finder.findRequiredView(source, 2131297224, "field 'tvTitleCompanyOld'"), 2131297224, "field 'tvTitleCompanyOld'");
    target.etContentCompanyOld = finder.castView(finder.findRequiredView(source, 2131296434, "field 'etContentCompanyOld'"), 2131296434, "field 'etContentCompanyOld'");
    target.tvTitleCompanyNew = finder.castView(finder.findRequiredView(source, 2131297223, "field 'tvTitleCompanyNew'"), 2131297223, "field 'tvTitleCompanyNew'");
    target.etContentCompanyNew = finder.castView(finder.findRequiredView(source, 2131296433, "field 'etContentCompanyNew'"), 2131296433, "field 'etContentCompanyNew'");
    target.tvTitleCarPropertyNew = finder.castView(finder.findRequiredView(source, 2131297220, "field 'tvTitleCarPropertyNew'"), 2131297220, "field 'tvTitleCarPropertyNew'");
    target.etContentCarPropertyNew = finder.castView(finder.findRequiredView(source, 2131296430, "field 'etContentCarPropertyNew'"), 2131296430, "field 'etContentCarPropertyNew'");
    // Last binding. llTitleCarPropertyNew is the row the activity hides at start and shows only
    // for a trade filled by fillNewCarInfo.
    target.llTitleCarPropertyNew = finder.castView(finder.findRequiredView(source, 2131296703, "field 'llTitleCarPropertyNew'"), 2131296703, "field 'llTitleCarPropertyNew'");
  }

  /**
   * Called when the activity lets go of its views. Dropping these references means the activity
   * object no longer holds the old view tree.
   */
  @Override
  public void unbind(T target) {
    // Fields are reset in the same order they were bound, btn included. Its click listener stays
    // on the view, but the view is no longer reachable through the field.
    target.btn = null;
    target.tvTitleBrandOld = null;
    target.etContentBrandOld = null;
    target.tvTitleColorOld = null;
    target.etContentColorOld = null;
    target.tvTitleModelOld = null;
    target.etContentModelOld = null;
    target.tvTitleVinOld = null;
    target.etContentVinOld = null;
    target.tvTitleMotorNoOld = null;
    target.etContentMotorNoOld = null;
    target.llOld = null;
    target.tvTitleBrandNew = null;
    target.etContentBrandNew = null;
    target.tvTitleColorNew = null;
    target.etContentColorNew = null;
    target.tvTitleModelNew = null;
    target.etContentModelNew = null;
    target.tvTitleVinNew = null;
    target.etContentVinNew = null;
    target.tvTitleMotorNoNew = null;
    target.etContentMotorNoNew = null;
    target.llNew = null;
    target.tvTitleName = null;
    target.etContentName = null;
    target.tvTitleNo = null;
    target.etContentNo = null;
    target.tvTitlePhone = null;
    target.etContentPhone = null;
    target.tvTitleAddressCert = null;
    target.etContentAddressCert = null;
    target.llCarOwner = null;
    target.tvTitleLsh = null;
    target.etContentLsh = null;
    target.tvTitlePayTime = null;
    target.etContentPayTime = null;
    target.tvTitlePayType = null;
    target.etContentPayType = null;
    target.tvTitlePayMoney = null;
    target.etContentPayMoney = null;
    target.llOrder = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.tvIsCode = null;
    target.tvTitleCompanyOld = null;
    target.etContentCompanyOld = null;
    target.tvTitleCompanyNew = null;
    target.etContentCompanyNew = null;
    target.tvTitleCarPropertyNew = null;
    target.etContentCarPropertyNew = null;
    // After this line every bound field is null, so any activity code that touches one of these
    // views after unbind throws a NullPointerException.
    target.llTitleCarPropertyNew = null;
  }
}
