/*
 * ButterKnife binder for the player screen. bind looks up the required video view by its resource
 * id, casts it, and stores it in jzVideo. unbind sets the field back to null.
 */
package com.bribeno.ecarseller.ui.activity.sale.ucmanage;

import android.view.View;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

public class UCVideoPlayerActivity$$ViewBinder<T extends UCVideoPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296608, "field 'jzVideo'");
    target.jzVideo = finder.castView(view, 2131296608, "field 'jzVideo'");
  }

  @Override
  public void unbind(T target) {
    target.jzVideo = null;
  }
}
