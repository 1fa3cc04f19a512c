package com.chad.library.a.a.f;

import com.chad.library.a.a.c_2;

/**
 * The animation mode starts at 1, and the enabled flag starts false.
 */
public abstract class a_2 {

    private boolean b = false;
    private int a = 1;

    /**
     * Set animation mode
     *
     * @param mode mode
     */
    public void a(int mode) {
        this.a = mode;
    }

    /**
     * get animation mode
     *
     * @return mode
     */
    public int d() {
        return a;
    }

    /**
     * Get start animation position
     *
     * @return position
     */
    public abstract int a();

    protected abstract int e();

    protected abstract int c();

    protected abstract int b();

    /**
     * For any nonzero b(), this returns whatever was last passed to a(boolean).
     */
    public final boolean f() {
        // a position of 0 means there is nothing to limit, so it always counts as enabled
        if (b() == 0) {
            return true;
        }

        return b;
    }

    /**
     * Mode 1 passes false for all three positions. Modes 2, 3 and 4 each pass true for exactly one
     * of e(), c() and b(), and false for the other two.
     */
    public void a(c_2 holder) {
        switch (a) {
            case 1:
                c(holder, false);
                b(holder, false);
                a(holder, false);
                break;
            case 2:
                c(holder, true);
                b(holder, false);
                a(holder, false);
                break;
            case 3:
                c(holder, false);
                b(holder, true);
                a(holder, false);
                break;
            case 4:
                c(holder, false);
                b(holder, false);
                a(holder, true);
                break;
            // Any other mode value leaves the holder untouched.
            default:
                break;
        }
    }

    public final void a(boolean enabled) {
        this.b = enabled;
    }

    private void c(c_2 holder, boolean visible) {
        holder.b(e(), visible);
    }

    private void b(c_2 holder, boolean visible) {
        holder.b(c(), visible);
    }

    /**
     * b() may be 0, and then holder.b is not called for it at all.
     */
    private void a(c_2 holder, boolean visible) {
        final int position = b();
        if (position != 0) {
            holder.b(position, visible);
        }
    }
}
