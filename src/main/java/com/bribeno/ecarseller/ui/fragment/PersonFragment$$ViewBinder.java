/*
 * Connects PersonFragment to its layout: bind looks up eight views by resource id and stores them
 * in the fragment's fields, then gives twenty views click listeners that all forward to the single
 * target.onViewClicked, and unbind clears the stored fields again. The ids here match the @Bind
 * fields and the @OnClick list in PersonFragment, so adding, removing or renumbering a view means
 * changing both places. bind must run after the fragment's layout exists, because every lookup is
 * a required one.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T extends PersonFragment lets the binder assign the fragment's package-private fields directly,
 * which works only because both classes live in the same package.
 */
public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the description string, when source has no view with that id,
   * so a layout missing any of these views stops binding instead of leaving a null field; castView
   * then casts the view to the declared type of the field it is assigned to.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297112, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297112, "field 'tvName'");
    // ivHeader is both stored and clickable, which is why its description names the field and the
    // method; the listener below goes on the same View object that was stored.
    view = finder.findRequiredView(source, 2131296559, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = finder.castView(view, 2131296559, "field 'ivHeader'");
    // DebouncingOnClickListener filters out rapid repeat clicks and hands the remaining one to
    // doClick, so onViewClicked receives the tapped view and must tell views apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296925, "field 'swipeRefreshL'");
    target.swipeRefreshL = finder.castView(view, 2131296925, "field 'swipeRefreshL'");
    view = finder.findRequiredView(source, 2131297282, "field 'tvWalletNum'");
    target.tvWalletNum = finder.castView(view, 2131297282, "field 'tvWalletNum'");
    view = finder.findRequiredView(source, 2131297283, "field 'tvWalletToday'");
    target.tvWalletToday = finder.castView(view, 2131297283, "field 'tvWalletToday'");
    view = finder.findRequiredView(source, 2131297280, "field 'tvWalletAll'");
    target.tvWalletAll = finder.castView(view, 2131297280, "field 'tvWalletAll'");
    view = finder.findRequiredView(source, 2131296848, "field 'rlTop'");
    target.rlTop = finder.castView(view, 2131296848, "field 'rlTop'");
    view = finder.findRequiredView(source, 2131296879, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131296879, "field 'scrollView'");
    // From here on the views are not kept in fields; each only gets a listener, so the fragment
    // reaches them solely through the View passed to onViewClicked.
    view = finder.findRequiredView(source, 2131296598, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296577, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296675, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297281, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297128, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297123, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297124, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297125, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297126, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297251, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297252, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297253, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297254, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297255, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297256, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297257, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297258, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in sequence, so a missing id stops binding at that point and leaves every later
    // listener unset.
    view = finder.findRequiredView(source, 2131296980, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131297259, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivHeader = null;
    target.swipeRefreshL = null;
    target.tvWalletNum = null;
    target.tvWalletToday = null;
    target.tvWalletAll = null;
    target.rlTop = null;
    target.scrollView = null;
  }
}
