package cn.rallera.cplibrary.widget.keyboardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Digit keypad: 1-9, 0 and a delete key. Each key press is reported to the key listener.
 */
public class PwdKeyboardView extends LinearLayout {

    public interface OnKeyListener {
        void onInput(String text);

        void onDelete();
    }

    private static final String DELETE = "删除";
    private static final String[][] ROWS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE}};

    private OnKeyListener keyListener;

    public PwdKeyboardView(Context context) {
        this(context, null);
    }

    public PwdKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D5D8DE"));
        int gap = Math.max(1, (int) getResources().getDisplayMetrics().density);
        int keyHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        for (String[] row : ROWS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                LayoutParams lp = new LayoutParams(0, keyHeight, 1);
                lp.setMargins(gap, gap, gap, gap);
                line.addView(createKey(context, key), lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View createKey(Context context, final String key) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(key);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(DELETE.equals(key) ? 16 : 22);
        if (key.length() == 0) {
            // The blank key only fills its place.
            return view;
        }
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#BDC1C8")));
        background.addState(new int[]{}, new ColorDrawable(DELETE.equals(key) ? Color.parseColor("#E8EAED") : Color.WHITE));
        view.setBackground(background);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyListener == null) {
                    return;
                }
                if (DELETE.equals(key)) {
                    keyListener.onDelete();
                } else {
                    keyListener.onInput(key);
                }
            }
        });
        return view;
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.keyListener = listener;
    }
}
