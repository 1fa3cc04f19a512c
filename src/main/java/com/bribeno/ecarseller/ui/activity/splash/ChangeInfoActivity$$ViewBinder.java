/*
 * Wires the shop-name field, the button and the shop image of ChangeInfoActivity to their views.
 * Clicks on the button and the image go to its onViewClicked, which tells the two apart by view
 * id; unbind clears all three fields.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

public class ChangeInfoActivity$$ViewBinder<T extends ChangeInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view1 = (View) finder.findRequiredView(source, 2131296479, "field 'etContentShopName'");
        target.etContentShopName = (ClearEditText) finder.castView(view1, 2131296479, "field 'etContentShopName'");
        View view0 = (View) finder.findRequiredView(source, 2131296322, "field 'btn' and method 'onViewClicked'");
        target.btn = (Button) finder.castView(view0, 2131296322, "field 'btn'");
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the main
        // thread runs, so a fast double tap reaches onViewClicked once.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view = (View) finder.findRequiredView(source, 2131296674, "field 'ivShop' and method 'onViewClicked'");
        target.ivShop = (ImageView) finder.castView(view, 2131296674, "field 'ivShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after unbind lets the views be released with the activity.
        target.etContentShopName = null;
        target.btn = null;
        target.ivShop = null;

    }
}
