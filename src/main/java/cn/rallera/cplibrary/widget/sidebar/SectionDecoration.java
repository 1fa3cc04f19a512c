/*
 * In onDrawOver, this ItemDecoration finds the nearest row at or above the first visible child
 * whose view type equals sectionType. It binds a cached ViewHolder to that row and draws the
 * holder over the list top, shifted up when the next section row reaches it. The listener runs
 * once each time the pinned position changes, and its answer is kept in drawPinned for the frames
 * that follow. Nothing is drawn when sticky is false or before setOnSectionClickListener sets a
 * type.
 */
package cn.rallera.cplibrary.widget.sidebar;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pins the current section header (rows of one view type) at the top of a RecyclerView. The
 * listener hears of each newly pinned header; its answer says whether to draw it.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    public interface OnSectionClickListener {
        boolean onSectionClick(RecyclerView recyclerView, int position);
    }

    private final boolean sticky;
    /**
     * -1 until setOnSectionClickListener is called, so no header is found unless the adapter
     * itself uses type -1.
     */
    private int sectionType = -1;
    private OnSectionClickListener listener;
    /**
     * The last reported header position, so the listener is asked only when the pinned header
     * changes.
     */
    private int pinnedPosition = -1;
    private boolean drawPinned = true;
    private RecyclerView.ViewHolder headerHolder;

    public SectionDecoration(boolean sticky) {
        this.sticky = sticky;
    }

    public void setOnSectionClickListener(int sectionType, OnSectionClickListener listener) {
        this.sectionType = sectionType;
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!sticky || adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPos = -1;
        // Walks backwards from the first visible position, so the cost grows with the distance to
        // its header; with headers at 0 and 8 and first = 12, headerPos becomes 8.
        for (int i = first; i >= 0; i--) {
            if (adapter.getItemViewType(i) == sectionType) {
                headerPos = i;
                break;
            }
        }
        if (headerPos == -1) {
            return;
        }
        if (headerPos != pinnedPosition) {
            pinnedPosition = headerPos;
            // With no listener the header is always drawn.
            drawPinned = listener == null || listener.onSectionClick(parent, headerPos);
        }
        if (!drawPinned) {
            return;
        }
        View header = headerView(parent, adapter, headerPos);
        // The next header pushes the pinned one up as it arrives.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && pos > headerPos
                    && adapter.getItemViewType(pos) == sectionType) {
                // The offset stays 0 until the next header overlaps; with a 60px header and the
                // next header's top at 40, offset is -20 and the pinned header is drawn 20px
                // higher.
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        // Shifted by the padding so the header lines up with the content area, not the padded
        // edge.
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (headerHolder == null) {
            // Created once with sectionType and reused, rebound to the current header row on every
            // draw.
            headerHolder = adapter.createViewHolder(parent, sectionType);
        }
        adapter.bindViewHolder(headerHolder, position);
        View view = headerHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A positive layout height is used exactly; otherwise the header measures to its content.
        // The width is always the parent's inner width.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // The holder's view is never added to the RecyclerView, so it is measured and laid out
        // here by hand to have a size before draw.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
