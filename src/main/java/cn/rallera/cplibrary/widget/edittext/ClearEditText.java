/*
 * Keeps the right compound drawable in step with focus and text. The control is taken from the
 * layout or drawn as a grey disc, and every focus or text change calls updateClearIcon to show it
 * or drop it. A touch released over the right drawable area empties the field.
 */
package cn.rallera.cplibrary.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear control at its end, shown while it has focus and text; a tap on it
 * empties the field. A right drawable set in the layout serves as the control.
 */
public class ClearEditText extends EditText {

    /**
     * Kept for the life of the view, so it can be put back after it has been removed from the
     * compound drawables.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the compound drawables is the right one.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = new ClearDrawable(getResources().getDisplayMetrics().density);
        }
        // setCompoundDrawables uses the bounds as they are, so they are set once here from the
        // intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Hides the control at once when the field starts unfocused or empty.
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            // Called by the super constructor before the control exists.
            return;
        }
        // The control shows only while the field has focus and at least one character.
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        Drawable end = visible ? clearDrawable : null;
        // Skips resetting the drawables when the right one is already the wanted one.
        if (drawables[2] != end) {
            // The left, top and bottom drawables are kept as they are.
            setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the start of the right padding band to the inner edge of the
            // right padding, and y is not checked. With width 300, padding 10 and a 36 px control
            // with no drawable padding, an x from 254 to 290 clears the field.
            boolean onIcon = event.getX() >= getWidth() - getTotalPaddingRight()
                    && event.getX() <= getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                // The up event is consumed and not passed on to the base class.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    // Grey disc with a white cross.
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        ClearDrawable(float density) {
            // Converts 18 dp to pixels, rounded to the nearest: at density 1.5, 27 + 0.5 truncates
            // to 27.
            size = (int) (18 * density + 0.5f);
            paint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float r = Math.min(b.width(), b.height()) / 2f;
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#BBBBBB"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            // Each arm of the cross reaches 40% of the radius from the centre.
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
