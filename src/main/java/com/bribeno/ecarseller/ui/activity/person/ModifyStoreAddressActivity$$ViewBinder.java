/*
 * Binds the store-address activity's views onto its fields and routes taps on the clickable ones
 * to its shared click handler. bind looks up each required view by id in the source, casts it to
 * the field's type and stores it on the target. For the five clickable views (tvCity, tvCancel,
 * btn, ivLocation, ivTitleLeft) it also sets a debounced listener that forwards the tapped view to
 * target.onClick. unbind clears the same eleven fields.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;

public class ModifyStoreAddressActivity$$ViewBinder<T extends ModifyStoreAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each clickable view, so the same reference receives both the
        // cast and the click listener.
        View view;
        // The description text is what ButterKnife reports if the view is missing or has the wrong
        // type.
        view = finder.findRequiredView(source, 2131297002, "field 'tvCity' and method 'onClick'");
        target.tvCity = (TextView) finder.castView(view, 2131297002, "field 'tvCity'");
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // finished handling the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in a single expression.
        target.et = (EditText) finder.castView((View) finder.findRequiredView(source, 2131296412, "field 'et'"), 2131296412, "field 'et'");
        view = finder.findRequiredView(source, 2131296993, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = (TextView) finder.castView(view, 2131296993, "field 'tvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mapView = (MapView) finder.castView((View) finder.findRequiredView(source, 2131296721, "field 'mapView'"), 2131296721, "field 'mapView'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296965, "field 'tvAddress'"), 2131296965, "field 'tvAddress'");
        view = finder.findRequiredView(source, 2131296317, "field 'btn' and method 'onClick'");
        target.btn = (Button) finder.castView(view, 2131296317, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131296847, "field 'rlTitle'"), 2131296847, "field 'rlTitle'");
        view = finder.findRequiredView(source, 2131296573, "field 'ivLocation' and method 'onClick'");
        target.ivLocation = (ImageView) finder.castView(view, 2131296573, "field 'ivLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131296822, "field 'recyclerView'"), 2131296822, "field 'recyclerView'");
        target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131296630, "field 'llBottom'"), 2131296630, "field 'llBottom'");
        view = finder.findRequiredView(source, 2131296604, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = (ImageView) finder.castView(view, 2131296604, "field 'ivTitleLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared here; the listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvCity = null;
        target.et = null;
        target.tvCancel = null;
        target.mapView = null;
        target.tvAddress = null;
        target.btn = null;
        target.rlTitle = null;
        target.ivLocation = null;
        target.recyclerView = null;
        target.llBottom = null;
        target.ivTitleLeft = null;
    }
}
