package cn.rallera.cplibrary.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;

/**
 * FlexboxLayout whose children report taps, with their index, to one item click listener.
 */
public class CLFlexboxLayout extends FlexboxLayout {

    public interface OnItemClickListener {
        void onItemClick(CLFlexboxLayout parent, View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public CLFlexboxLayout(Context context) {
        super(context);
    }

    public CLFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CLFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (itemClickListener != null) {
            bindClick(child);
        }
    }

    private void bindClick(View child) {
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(CLFlexboxLayout.this, v, indexOfChild(v));
                }
            }
        });
    }
}
