// BaseRecyclerViewAdapterHelper 2.x class, kept from the first commit (there named com.chad.library.a.a.f.a_2).
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The animation mode starts at 1, and the enabled flag starts false.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private boolean mLoadMoreEndGone = false;
    private int mLoadMoreStatus = 1;

    /**
     * Set animation mode
     *
     * @param mode mode
     */
    public void setLoadMoreStatus(int mode) {
        this.mLoadMoreStatus = mode;
    }

    /**
     * get animation mode
     *
     * @return mode
     */
    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Get start animation position
     *
     * @return position
     */
    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /**
     * For any nonzero getLoadEndViewId(), this returns whatever was last passed to setLoadMoreEndGone.
     */
    public final boolean isLoadEndMoreGone() {
        // a position of 0 means there is nothing to limit, so it always counts as enabled
        if (getLoadEndViewId() == 0) {
            return true;
        }

        return mLoadMoreEndGone;
    }

    /**
     * Mode 1 passes false for all three positions. Modes 2, 3 and 4 each pass true for exactly one
     * of getLoadingViewId(), getLoadFailViewId() and getLoadEndViewId(), and false for the other two.
     */
    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case 1:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                break;
            case 2:
                visibleLoading(holder, true);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                break;
            case 3:
                visibleLoading(holder, false);
                visibleLoadFail(holder, true);
                visibleLoadEnd(holder, false);
                break;
            case 4:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, true);
                break;
            // Any other mode value leaves the holder untouched.
            default:
                break;
        }
    }

    public final void setLoadMoreEndGone(boolean enabled) {
        this.mLoadMoreEndGone = enabled;
    }

    private void visibleLoading(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    private void visibleLoadFail(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }

    /**
     * getLoadEndViewId() may be 0, and then holder.setGone is not called for it at all.
     */
    private void visibleLoadEnd(BaseViewHolder holder, boolean visible) {
        final int position = getLoadEndViewId();
        if (position != 0) {
            holder.setGone(position, visible);
        }
    }
}
