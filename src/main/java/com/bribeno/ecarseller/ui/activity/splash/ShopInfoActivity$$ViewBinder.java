/*
 * Binds the shop-info edit screen's two opening-hour views and two title labels onto the
 * activity's fields, and sends clicks on both time views and on the menu button to the activity's
 * onViewClicked. Both bind and unbind call the shared form binder first. The parent's fields are
 * therefore set before these are added, and cleared before these are cleared.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ShopInfoActivity$$ViewBinder<T extends ShopInfoActivity> extends BaseAlterShopInfoActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base-class views are bound before this screen's own. Each findRequiredView throws if its
        // id is missing from the inflated layout.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.et_content_start_time, "field 'etContentStartTime' and method 'onViewClicked'");
        target.etContentStartTime = finder.castView(view, R.id.et_content_start_time, "field 'etContentStartTime'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so one quick double tap cannot open two time pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_content_end_time, "field 'etContentEndTime' and method 'onViewClicked'");
        target.etContentEndTime = finder.castView(view, R.id.et_content_end_time, "field 'etContentEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tvTitleStartTime = finder.castView(finder.findRequiredView(source, R.id.tv_title_start_time, "field 'tvTitleStartTime'"), R.id.tv_title_start_time, "field 'tvTitleStartTime'");
        target.tvTitleEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_title_end_time, "field 'tvTitleEndTime'"), R.id.tv_title_end_time, "field 'tvTitleEndTime'");


        // The menu button is not kept as a field, so only its listener is set here and unbind has
        // nothing to clear for it.
        finder.<View>findRequiredView(source, R.id.tv_menu, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.etContentStartTime = null;
        target.etContentEndTime = null;
        target.tvTitleStartTime = null;
        target.tvTitleEndTime = null;
    }
}
