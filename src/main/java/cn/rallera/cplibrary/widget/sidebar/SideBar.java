/*
 * A View that draws its letters as a column centred in its height, one itemHeight slot each, with
 * the chosen letter in white on a filled circle. A touch's y maps to a slot index; entering a new
 * slot highlights it, shows it in the dialog text view and calls the listener. Up or cancel hides
 * the dialog but keeps the highlight. setChoosedLetter lets other code move the highlight without
 * calling the listener, and setLetters replaces the letters and clears the highlight.
 */
package cn.rallera.cplibrary.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index. Touching a letter reports it and shows it in the dialog text view.
 */
public class SideBar extends View {

    public interface OnLetterClickedListener {
        void onLetterClicked(String letter);
    }

    private static final int COLOR_TEXT = Color.parseColor("#666666");
    private static final int COLOR_CHOSEN = Color.parseColor("#1086D1");

    /**
     * setLetters copies the given list, so later changes to the caller's list do not reach the
     * bar.
     */
    private List<String> letters = new ArrayList<>();
    private int itemHeight;
    /**
     * Index of the highlighted letter, or -1 for none.
     */
    private int chosen = -1;
    /**
     * Slot of the last reported touch, so moving within one slot does not report again; reset to
     * -1 on up or cancel.
     */
    private int touched = -1;
    private TextView textViewDialog;
    private OnLetterClickedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default slot height until setLetters gives one.
        itemHeight = dp(20);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(COLOR_CHOSEN);
    }

    public void setLetters(ArrayList<String> letters, int itemHeight) {
        this.letters = new ArrayList<>(letters);
        this.itemHeight = itemHeight;
        // The old index may not match the new letters, so the highlight is cleared.
        chosen = -1;
        requestLayout();
        invalidate();
    }

    /**
     * Height of one letter so that count letters fit in two thirds of the screen, 20dp at most.
     */
    public int getLetterHeight(int count) {
        int available = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        // Math.max guards count 0 against division by zero. Example: heightPixels 1920 gives 1280
        // available; 27 letters give 47, under dp(20) = 60 at density 3, so 47.
        return Math.min(dp(20), available / Math.max(1, count));
    }

    /**
     * Highlights the letter; a longer index string is matched by its first character.
     */
    public void setChoosedLetter(String letter) {
        int index = -1;
        if (letter != null && letter.length() > 0) {
            index = letters.indexOf(letter);
            if (index < 0) {
                // Falls back to the first character, so "ZGYH" highlights "Z" when only single
                // letters are listed.
                index = letters.indexOf(letter.substring(0, 1));
            }
        }
        if (index != chosen) {
            chosen = index;
            invalidate();
        }
    }

    public void setTextViewDialog(TextView textViewDialog) {
        this.textViewDialog = textViewDialog;
    }

    public void setOnLetterClickedListener(OnLetterClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed 24dp wide plus padding, and tall enough for every slot; resolveSize caps both to
        // the parent's constraints.
        int width = resolveSize(dp(24) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * letters.size() + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int firstTop() {
        // Centres the letter block in the whole height without regard to padding; the result is
        // negative when the view is shorter than the block.
        return (getHeight() - itemHeight * letters.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = firstTop();
        float cx = getWidth() / 2f;
        // Letters are sized at 60% of the slot, leaving room inside the circle.
        textPaint.setTextSize(itemHeight * 0.6f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            float cy = top + itemHeight * i + itemHeight / 2f;
            if (i == chosen) {
                canvas.drawCircle(cx, cy, itemHeight / 2f, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(COLOR_TEXT);
            }
            // Subtracting half of ascent + descent moves the baseline so the glyphs sit centred on
            // cy.
            canvas.drawText(letters.get(i), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // floor rather than an int cast keeps y just above the first slot negative: with
                // firstTop 100 and itemHeight 40, y 90 gives -1, not 0, while y 185 gives 2.
                int index = (int) Math.floor((event.getY() - firstTop()) / itemHeight);
                if (index >= 0 && index < letters.size() && index != touched) {
                    touched = index;
                    String letter = letters.get(index);
                    chosen = index;
                    invalidate();
                    if (textViewDialog != null) {
                        textViewDialog.setText(letter);
                        textViewDialog.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onLetterClicked(letter);
                    }
                }
                // Returning true on down is what makes the view receive the following moves.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the touch memory is cleared; chosen stays, so the last touched letter
                // remains highlighted.
                touched = -1;
                if (textViewDialog != null) {
                    textViewDialog.setVisibility(INVISIBLE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int dp(float value) {
        // Converts dp to pixels, rounded to the nearest pixel.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
