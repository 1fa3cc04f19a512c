/*
 * Binds the registration screen's views onto the activity's fields: contact name, location,
 * address detail, licence, protocol and signature. Clicks are sent to the activity's
 * onViewClicked. The binder extends the shared form binder and calls it first in both bind and
 * unbind, so base fields are set before these and cleared before these. Six views get click
 * listeners: the location button, the licence sample link, the licence image, the protocol text,
 * the menu button and the signature row. The last two are not kept as fields.
 */
package com.bribeno.ecarseller.ui.activity.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.ecarseller.R;

public class ShopRegisterActivity$$ViewBinder<T extends ShopRegisterActivity> extends BaseAlterShopInfoActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each required lookup throws if its id is missing from the layout, so the layout must
        // contain every view listed here.
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.etContentName = finder.castView(finder.findRequiredView(source, R.id.et_content_name, "field 'etContentName'"), R.id.et_content_name, "field 'etContentName'");
        // One lookup serves both the field and the click listener, so the stored view is the same
        // instance that receives clicks.
        view = finder.findRequiredView(source, R.id.tv_loc, "field 'tvLoc' and method 'onViewClicked'");
        target.tvLoc = finder.castView(view, R.id.tv_loc, "field 'tvLoc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleAddressDetail = finder.castView(finder.findRequiredView(source, R.id.tv_title_address_detail, "field 'tvTitleAddressDetail'"), R.id.tv_title_address_detail, "field 'tvTitleAddressDetail'");
        target.etContentAddressDetail = finder.castView(finder.findRequiredView(source, R.id.et_content_address_detail, "field 'etContentAddressDetail'"), R.id.et_content_address_detail, "field 'etContentAddressDetail'");
        view = finder.findRequiredView(source, R.id.tv_licence_sample, "field 'tvLicenceSample' and method 'onViewClicked'");
        target.tvLicenceSample = finder.castView(view, R.id.tv_licence_sample, "field 'tvLicenceSample'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_licence, "field 'ivLicence' and method 'onViewClicked'");
        target.ivLicence = finder.castView(view, R.id.iv_licence, "field 'ivLicence'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound without a listener here; the activity attaches its change listener
        // itself.
        target.cbProtocol = finder.castView(finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'"), R.id.cb_protocol, "field 'cbProtocol'");
        view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSign = finder.castView(finder.findRequiredView(source, R.id.iv_sign, "field 'ivSign'"), R.id.iv_sign, "field 'ivSign'");
        target.tvSign = finder.castView(finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'"), R.id.tv_sign, "field 'tvSign'");


        // The menu button and the signature row are click-only, so unbind below has no field to
        // clear for either.
        finder.<View>findRequiredView(source, R.id.tv_menu, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        finder.<View>findRequiredView(source, R.id.ll_sign, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Clears all eleven fields bound above so the activity stops holding its views after
        // unbinding.
        target.tvTitleName = null;
        target.etContentName = null;
        target.tvLoc = null;
        target.tvTitleAddressDetail = null;
        target.etContentAddressDetail = null;
        target.tvLicenceSample = null;
        target.ivLicence = null;
        target.cbProtocol = null;
        target.tvProtocol = null;
        target.ivSign = null;
        target.tvSign = null;
    }
}
