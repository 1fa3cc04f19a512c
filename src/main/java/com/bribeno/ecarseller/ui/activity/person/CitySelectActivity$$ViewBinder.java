/*
 * Wires the city picker's views into CitySelectActivity's fields. bind finds each required view in
 * the source by id, casts it to the field's type and stores it. It also gives the back icon and
 * the cancel text debounced click listeners that both call onViewClicked. unbind sets the same
 * nine fields back to null, so it undoes what bind filled in.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.sidebar.SideBar;

public class CitySelectActivity$$ViewBinder<T extends CitySelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and the message string names the field in
        // that error; castView then checks the view's type against the field's type.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131296822, "field 'recyclerView'"), 2131296822, "field 'recyclerView'");
        target.tvDialog = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297041, "field 'tvDialog'"), 2131297041, "field 'tvDialog'");
        target.sidebarView = (SideBar) finder.castView((View) finder.findRequiredView(source, 2131296899, "field 'sidebarView'"), 2131296899, "field 'sidebarView'");
        // The view is kept in a local because the same instance fills ivBack and also gets the
        // click listener.
        View view = (View) finder.findRequiredView(source, 2131296537, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, 2131296537, "field 'ivBack'");
        // DebouncingOnClickListener ignores clicks that come right after one it accepted, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTitle = (EditText) finder.castView((View) finder.findRequiredView(source, 2131296475, "field 'etTitle'"), 2131296475, "field 'etTitle'");
        // Cancel follows the same pattern as back and calls the same onViewClicked, which tells
        // the two apart by view id.
        View view2 = (View) finder.findRequiredView(source, 2131296993, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = (TextView) finder.castView(view2, 2131296993, "field 'tvCancel'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLocation = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297084, "field 'tvLocation'"), 2131297084, "field 'tvLocation'");
        target.recyclerViewSearch = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131296823, "field 'recyclerViewSearch'"), 2131296823, "field 'recyclerViewSearch'");
        target.rlCity = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131296837, "field 'rlCity'"), 2131296837, "field 'rlCity'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.tvDialog = null;
        target.sidebarView = null;
        target.ivBack = null;
        target.etTitle = null;
        target.tvCancel = null;
        target.tvLocation = null;
        target.recyclerViewSearch = null;
        target.rlCity = null;
    }

}
