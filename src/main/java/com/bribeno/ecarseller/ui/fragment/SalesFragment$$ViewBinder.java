/*
 * Wires the views of a SalesFragment layout into its fields and click handler, and clears them
 * again. bind finds each view in source through the finder, casts it to the field's type and
 * stores it on target. Sixteen views are kept as fields. Seventeen views get a click listener that
 * forwards to target.onViewClicked, and seven of those are also fields. unbind sets the same
 * sixteen fields back to null, so the fields hold views only between a bind and the matching
 * unbind.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic in T, so the binder accepts SalesFragment or any subclass of it and assigns its
 * package-visible fields directly.
 */
public class SalesFragment$$ViewBinder<T extends com.bribeno.ecarseller.ui.fragment.SalesFragment>
implements ButterKnife.ViewBinder<T>
{

  /**
   * target is final because every anonymous listener below captures it. Each lookup uses
   * findRequiredView, which fails with an error built from the description string when the id is
   * missing from source. Binding stops at that view, and fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, holding the found view between
    // the cast and setOnClickListener.
    View view;
    // castView checks the found view against the field's declared type. It gets the same id and
    // description so that a mismatch can be reported by field name.
    target.tvManageNum1 = finder.castView((View) finder.findRequiredView(source, 2131297086, "field 'tvManageNum1'"), 2131297086, "field 'tvManageNum1'");
    target.tvManageNum2 = finder.castView((View) finder.findRequiredView(source, 2131297087, "field 'tvManageNum2'"), 2131297087, "field 'tvManageNum2'");
    target.tvManageNum3 = finder.castView((View) finder.findRequiredView(source, 2131297088, "field 'tvManageNum3'"), 2131297088, "field 'tvManageNum3'");
    target.tvManageNum4 = finder.castView((View) finder.findRequiredView(source, 2131297089, "field 'tvManageNum4'"), 2131297089, "field 'tvManageNum4'");
    target.scrollView = finder.castView((View) finder.findRequiredView(source, 2131296879, "field 'scrollView'"), 2131296879, "field 'scrollView'");
    target.swipeRefreshL = finder.castView((View) finder.findRequiredView(source, 2131296925, "field 'swipeRefreshL'"), 2131296925, "field 'swipeRefreshL'");
    // A view that is both a field and a click target is looked up once. The same View is cast into
    // the field and then given the listener, which is why its description names both the field and
    // the method.
    view = (View) finder.findRequiredView(source, 2131297091, "field 'tvManageTool2' and method 'onViewClicked'");
    target.tvManageTool2 = finder.castView(view, 2131297091, "field 'tvManageTool2'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. Every listener here
    // calls the same onViewClicked, which tells the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297092, "field 'tvManageTool3' and method 'onViewClicked'");
    target.tvManageTool3 = finder.castView(view, 2131297092, "field 'tvManageTool3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297094, "field 'tvManageTool5' and method 'onViewClicked'");
    target.tvManageTool5 = finder.castView(view, 2131297094, "field 'tvManageTool5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297098, "field 'tvManageToolUsedCar' and method 'onViewClicked'");
    target.tvManageToolUsedCar = finder.castView(view, 2131297098, "field 'tvManageToolUsedCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three used-car count fields are plain lookups with no listener.
    target.tvUcManageNum1 = finder.castView((View) finder.findRequiredView(source, 2131297266, "field 'tvUcManageNum1'"), 2131297266, "field 'tvUcManageNum1'");
    target.tvUcManageNum2 = finder.castView((View) finder.findRequiredView(source, 2131297267, "field 'tvUcManageNum2'"), 2131297267, "field 'tvUcManageNum2'");
    target.tvUcManageNum3 = finder.castView((View) finder.findRequiredView(source, 2131297268, "field 'tvUcManageNum3'"), 2131297268, "field 'tvUcManageNum3'");
    view = (View) finder.findRequiredView(source, 2131297097, "field 'tvManageToolUpdateCarInfo' and method 'onViewClicked'");
    target.tvManageToolUpdateCarInfo = finder.castView(view, 2131297097, "field 'tvManageToolUpdateCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297096, "field 'tvManageToolRegisterWm' and method 'onViewClicked'");
    target.tvManageToolRegisterWm = finder.castView(view, 2131297096, "field 'tvManageToolRegisterWm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297095, "field 'tvManageToolRegisterRecord' and method 'onViewClicked'");
    target.tvManageToolRegisterRecord = finder.castView(view, 2131297095, "field 'tvManageToolRegisterRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only receive a click listener and are not stored, so unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, 2131296664, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131296665, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131296666, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131296667, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up by id alone, like the rows above, so onViewClicked must have a case for this id or
    // the click does nothing.
    view = (View) finder.findRequiredView(source, 2131297090, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297093, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups follow the same pattern; each description names only the method,
    // marking that no field receives the view.
    view = (View) finder.findRequiredView(source, 2131297269, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131296707, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131296708, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131296709, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields that bind assigned, so code in the fragment can test a field
   * for null to learn whether the views are still bound. The listeners set in bind are left on the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvManageNum1 = null;
    target.tvManageNum2 = null;
    target.tvManageNum3 = null;
    target.tvManageNum4 = null;
    target.scrollView = null;
    target.swipeRefreshL = null;
    target.tvManageTool2 = null;
    target.tvManageTool3 = null;
    target.tvManageTool5 = null;
    target.tvManageToolUsedCar = null;
    target.tvUcManageNum1 = null;
    target.tvUcManageNum2 = null;
    target.tvUcManageNum3 = null;
    target.tvManageToolUpdateCarInfo = null;
    target.tvManageToolRegisterWm = null;
    target.tvManageToolRegisterRecord = null;
  }
}
