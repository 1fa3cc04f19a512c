// Stand-in for BaseRecyclerViewAdapterHelper 2.x: com.chad.library.adapter.base.loadmore.SimpleLoadMoreView.
// The library draws this row from its own layout resource; this build has none, so the row is built in code.
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The default load-more row: "loading", "failed, tap to retry" and "no more data", one shown at a
 * time by LoadMoreView.convert.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingViewId = View.generateViewId();
    private final int loadFailViewId = View.generateViewId();
    private final int loadEndViewId = View.generateViewId();

    /** No layout resource: the row comes from createView. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingViewId;
    }

    @Override
    protected int getLoadFailViewId() {
        return loadFailViewId;
    }

    @Override
    protected int getLoadEndViewId() {
        return loadEndViewId;
    }

    /** Builds the row: a 40dp strip holding the three state views. */
    public View createView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setId(loadingViewId);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(parent.getContext());
        int size = (int) (20 * density);
        loading.addView(progress, new LinearLayout.LayoutParams(size, size));
        TextView loadingText = text(root, "正在加载中...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (4 * density);
        loading.addView(loadingText, textParams);
        root.addView(loading, matchParent());

        TextView fail = text(root, "加载失败，请点我重试");
        fail.setId(loadFailViewId);
        root.addView(fail, matchParent());

        TextView end = text(root, "没有更多数据");
        end.setId(loadEndViewId);
        root.addView(end, matchParent());
        return root;
    }

    private static TextView text(View root, String value) {
        TextView view = new TextView(root.getContext());
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#666666"));
        return view;
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
