/*
 * ButterKnife binder for ERPInManageOldActivity. bind looks up each required view by numeric
 * resource id, casts it into the matching activity field, and attaches a debounced listener to
 * five of those fields plus one view that has no field. Every listener forwards to the activity's
 * single onViewClicked handler. unbind sets all the same fields back to null, so the activity
 * stops referencing the view hierarchy. Until bind runs, the fields are null.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ERPInManageOldActivity$$ViewBinder<T extends ERPInManageOldActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and castView checks that
        // the view fits the field's declared type. The quoted description string appears only in
        // those error messages.
        target.etScan = finder.castView((View) finder.findRequiredView(source, 2131296502,
                "field \'etScan\'"), 2131296502, "field \'etScan\'");
        // A single lookup serves both the field and the listener, so the description names both
        // uses.
        view = finder.findRequiredView(source, 2131297338, "field \'tvScan\' and method \'onViewClicked\'");
        target.tvScan = finder.castView(view, 2131297338, "field \'tvScan\'");
        // The clicked view is passed through unchanged, letting the activity's switch on getId
        // choose what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleVin = finder.castView((View) finder.findRequiredView(source, 2131297436,
                "field \'tvTitleVin\'"), 2131297436, "field \'tvTitleVin\'");
        target.etContentVin = finder.castView((View) finder.findRequiredView(source, 2131296484,
                "field \'etContentVin\'"), 2131296484, "field \'etContentVin\'");
        // The query image button is both stored and made clickable, so the activity can also
        // change its visibility.
        view = finder.findRequiredView(source, 2131296340, "field \'btnQueryVin\' and method \'onViewClicked\'");
        target.btnQueryVin = finder.castView(view, 2131296340, "field \'btnQueryVin\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContentVin = finder.castView((View) finder.findRequiredView(source, 2131296742,
                "field \'llContentVin\'"), 2131296742, "field \'llContentVin\'");
        target.tvTitleMotor = finder.castView((View) finder.findRequiredView(source, 2131297420,
                "field \'tvTitleMotor\'"), 2131297420, "field \'tvTitleMotor\'");
        target.etContentMotor = finder.castView((View) finder.findRequiredView(source, 2131296468,
                "field \'etContentMotor\'"), 2131296468, "field \'etContentMotor\'");
        target.tvTitleModel = finder.castView((View) finder.findRequiredView(source, 2131297417,
                "field \'tvTitleModel\'"), 2131297417, "field \'tvTitleModel\'");
        target.etContentModel = finder.castView((View) finder.findRequiredView(source, 2131296464,
                "field \'etContentModel\'"), 2131296464, "field \'etContentModel\'");
        target.tvTitleCompany = finder.castView((View) finder.findRequiredView(source, 2131297400,
                "field \'tvTitleCompany\'"), 2131297400, "field \'tvTitleCompany\'");
        target.etContentCompany = finder.castView((View) finder.findRequiredView(source, 2131296454,
                "field \'etContentCompany\'"), 2131296454, "field \'etContentCompany\'");
        target.tvTitleFactory = finder.castView((View) finder.findRequiredView(source, 2131297409,
                "field \'tvTitleFactory\'"), 2131297409, "field \'tvTitleFactory\'");
        target.etContentFactory = finder.castView((View) finder.findRequiredView(source, 2131296462,
                "field \'etContentFactory\'"), 2131296462, "field \'etContentFactory\'");
        target.tvTitleColor = finder.castView((View) finder.findRequiredView(source, 2131297397,
                "field \'tvTitleColor\'"), 2131297397, "field \'tvTitleColor\'");
        target.etContentColor = finder.castView((View) finder.findRequiredView(source, 2131296451,
                "field \'etContentColor\'"), 2131296451, "field \'etContentColor\'");
        target.scrollView = finder.castView((View) finder.findRequiredView(
                source, 2131297009, "field \'scrollView\'"), 2131297009, "field \'scrollView\'");
        // The main action button is stored and wired to the same shared click handler.
        view = finder.findRequiredView(source, 2131296322, "field \'btn\' and method \'onViewClicked\'");
        target.btn = finder.castView(view, 2131296322, "field \'btn\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llScan is declared as a plain View, so it needs no castView step.
        target.llScan = finder.findRequiredView(source, 2131296795, "field \'llScan\'");
        // The title bar's right text is both a field, whose visibility initTitleBar sets, and a
        // click target.
        view = finder.findRequiredView(source, 2131297334, "field \'tvRight\' and method \'onViewClicked\'");
        target.tvRight = finder.castView(view, 2131297334, "field \'tvRight\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The battery image is stored so its picture can be replaced after an upload, and it is
        // clickable to start picking a photo.
        view = finder.findRequiredView(source, 2131296605, "field \'ivBattery\' and method \'onViewClicked\'");
        target.ivBattery = finder.castView(view, 2131296605, "field \'ivBattery\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBattery = finder.castView((View) finder.findRequiredView(source, 2131296715,
                "field \'llBattery\'"), 2131296715, "field \'llBattery\'");
        target.tvBatteryName = finder.castView((View) finder.findRequiredView(source, 2131297120,
                "field \'tvBatteryName\'"), 2131297120, "field \'tvBatteryName\'");
        // This view is only made clickable, never stored. Its id literal is the same 2131296811
        // that the activity's onViewClicked lists as a case beside iv_ScanInput.
        view = finder.findRequiredView(source, 2131296811, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears each of the 23 fields that bind assigned, in the same order. The listeners stay
     * attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.etScan = null;
        target.tvScan = null;
        target.tvTitleVin = null;
        target.etContentVin = null;
        target.btnQueryVin = null;
        target.llContentVin = null;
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
        target.scrollView = null;
        target.btn = null;
        target.llScan = null;
        target.tvRight = null;
        target.ivBattery = null;
        target.llBattery = null;
        target.tvBatteryName = null;
    }
}
