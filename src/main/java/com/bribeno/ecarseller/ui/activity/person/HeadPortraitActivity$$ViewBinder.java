/*
 * Looks up the four views of the head-portrait screen by resource id and stores them in the
 * activity's fields. Clicks on cancle, rotate and save all go to the activity's single onClick.
 * unbind clears the fields again.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HeadPortraitActivity$$ViewBinder<T extends com.bribeno.ecarseller.ui.activity.person.HeadPortraitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296521, "field 'img'");
    target.img = finder.castView(view, 2131296521, "field 'img'");
    view = finder.findRequiredView(source, 2131296355, "field 'cancle' and method 'onClick'");
    target.cancle = finder.castView(view, 2131296355, "field 'cancle'");
    // Each listener is a DebouncingOnClickListener, which debounces taps before forwarding them.
    // All three buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296853, "field 'rotate' and method 'onClick'");
    target.rotate = finder.castView(view, 2131296853, "field 'rotate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296871, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, 2131296871, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls only the four field references so the activity no longer holds the views. The click
    // listeners set in bind stay attached to the views.
    target.img = null;
    target.cancle = null;
    target.rotate = null;
    target.save = null;
  }
}
