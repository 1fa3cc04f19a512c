/*
 * Draws a fixed-length digit field itself. A TextWatcher redraws on each change and passes the
 * full text to the listener once it reaches six characters, while onMeasure and onDraw turn the
 * width into six equal boxes. The EditText still holds the text and takes the keyboard input; only
 * the drawing is replaced.
 */
package cn.rallera.cplibrary.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit password field drawn as six boxes with a dot per digit entered. When the sixth digit
 * arrives the listener gets the whole entry.
 */
public class PayPsdInputView extends EditText {

    /**
     * onDifferent and onSame are the results of comparing with a password given beforehand; no
     * such password is ever given here, so only onInputFinished is called.
     */
    public interface OnPasswordInputListener {
        void onInputFinished(String password);

        void onDifferent(String oldPassword, String newPassword);

        void onSame(String password);
    }

    /**
     * Sets the length cap, the number of boxes and the length that fires the listener.
     */
    private static final int MAX_COUNT = 6;

    /**
     * Null until setComparePassword is called; with no listener set, the entry still fills but no
     * one is told.
     */
    private OnPasswordInputListener listener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private final RectF rect = new RectF();

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is at least one pixel wide, even on low-density screens.
        borderPaint.setStrokeWidth(Math.max(1, density));
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
        fillPaint.setColor(Color.WHITE);
        // The boxes are the whole look; the usual edit underline is dropped.
        setBackground(null);
        // Replaces any filters from the layout, so the text can never pass six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        // Brings up a numeric keyboard with the characters hidden.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // Turns off long-press actions on the hidden text.
        setLongClickable(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws so that the number of dots follows the text.
                invalidate();
                // Fires each time a change leaves the text six long, including text set from code.
                if (s.length() == MAX_COUNT && listener != null) {
                    listener.onInputFinished(s.toString());
                }
            }
        });
    }

    /**
     * Only stores the listener; no password to compare against is taken.
     */
    public void setComparePassword(OnPasswordInputListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the entry.
     */
    public void clear() {
        // Runs the watcher, which redraws with no dots; the listener is not called.
        setText("");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without an exact height, the height becomes a sixth of the width, so a field 360 px wide
        // is 60 px high.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width / MAX_COUNT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is never drawn, only the boxes and one dot per digit.
        float half = borderPaint.getStrokeWidth() / 2;
        // The half-stroke inset keeps the outer border inside the view: with a 2 px stroke, the
        // frame runs from 1 to width minus 1.
        float width = getWidth() - half * 2;
        float height = getHeight() - half * 2;
        float box = width / MAX_COUNT;
        rect.set(half, half, half + width, half + height);
        canvas.drawRect(rect, fillPaint);
        canvas.drawRect(rect, borderPaint);
        // Five inner dividers split the frame into six boxes.
        for (int i = 1; i < MAX_COUNT; i++) {
            float x = half + box * i;
            canvas.drawLine(x, half, x, half + height, borderPaint);
        }
        int count = getText().length();
        // The dot radius is an eighth of the smaller of box width and height, so boxes 60 wide and
        // 58 high give 7.25.
        float radius = Math.min(box, height) / 8;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(half + box * i + box / 2, half + height / 2, radius, dotPaint);
        }
    }
}
