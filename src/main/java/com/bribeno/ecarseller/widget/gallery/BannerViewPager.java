/*
 * Image carousel built in code: a ViewPager of URL pictures with a row of indicator dots laid over
 * its bottom. The chained setters only store values. build applies them: it sets padding and
 * margin, creates a new adapter, rebuilds the dots and, with autoplay on, schedules nextPage.
 * nextPage turns one page and posts itself again for as long as there is more than one picture.
 * The page-change listener recolours the dots. Attaching to a window restarts autoplay, and
 * detaching stops it.
 */
package com.bribeno.ecarseller.widget.gallery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bribeno.ecarseller.widget.RoundedCornersTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager of pictures loaded from URLs with a row of indicator dots. Set it up
 * with the chained setters, then call build() (or start()).
 */
public class BannerViewPager extends FrameLayout {

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    /**
     * Created in the constructor and never replaced; build only gives it a new adapter.
     */
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Main-thread handler that runs the automatic page turns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the adapter, the dots and nextPage, so all three count the same pages.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private boolean autoPlay;
    private int pageMarginDp;
    private int sidePaddingDp;
    /**
     * The sizes are in dp and are turned into pixels only in build, through dp().
     */
    private int indicatorSizeDp = 6;
    private int indicatorSpacingDp = 4;
    private int indicatorBottomDp = 8;
    /** Right margin of the dots; below zero the dots are centred. */
    private int indicatorMarginRightDp = -1;
    private int intervalSeconds = 3;
    private int cornerRadiusDp;
    private OnBannerClickListener onBannerClickListener;

    /**
     * Each run turns one page and posts itself again, so one posted run keeps autoplay going until
     * it is removed.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = imageUrls.size();
            if (count > 1) {
                // The page index wraps around: with 3 pictures, page 2 goes to (2 + 1) % 3 = 0,
                // scrolling back to the first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                // The next turn is posted only while there is more than one picture, so with 0 or
                // 1 the chain stops.
                handler.postDelayed(this, intervalSeconds * 1000L);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With clipping off here and in the ViewPager, neighbouring pages can be drawn inside the
        // side padding.
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // Centred at the bottom by default; buildDots may move it to the right.
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Every page change, whether by the user or by autoplay, recolours the dots.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * @param urls     picture addresses, one page each
     * @param autoPlay turn the pages by themselves every interval
     */
    public BannerViewPager setImageUrls(List<String> urls, boolean autoPlay) {
        // The URLs are copied into the shared list, and a null list leaves the carousel empty. The
        // change shows only after the next build.
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * @param pageMarginDp  space between pages (negative lets them overlap)
     * @param sidePaddingDp how far the neighbouring pages show at the sides
     */
    public BannerViewPager setMargins(int pageMarginDp, int sidePaddingDp) {
        this.pageMarginDp = pageMarginDp;
        this.sidePaddingDp = sidePaddingDp;
        return this;
    }

    /**
     * setMargins, setPageSpacing and setOverlap write the same field, so the last call wins.
     */
    public BannerViewPager setPageSpacing(int dp) {
        this.pageMarginDp = dp;
        return this;
    }

    public BannerViewPager setSideSpace(int dp) {
        this.sidePaddingDp = dp;
        return this;
    }

    /**
     * Lets neighbouring pages overlap by the given amount.
     */
    public BannerViewPager setOverlap(int dp) {
        // Stored as a negative margin; for example, setOverlap(10) gives a page margin of -10 dp.
        this.pageMarginDp = -dp;
        return this;
    }

    public BannerViewPager setIndicatorSize(int dp) {
        this.indicatorSizeDp = dp;
        return this;
    }

    public BannerViewPager setIndicatorSpacing(int dp) {
        this.indicatorSpacingDp = dp;
        return this;
    }

    public BannerViewPager setIndicatorBottom(int dp) {
        this.indicatorBottomDp = dp;
        return this;
    }

    public BannerViewPager setIndicatorMarginRight(int dp) {
        this.indicatorMarginRightDp = dp;
        return this;
    }

    /**
     * Seconds between automatic page turns.
     */
    public BannerViewPager setInterval(int seconds) {
        this.intervalSeconds = seconds;
        return this;
    }

    public BannerViewPager setCornerRadius(int dp) {
        this.cornerRadiusDp = dp;
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    /**
     * Shows the pictures with the settings made so far.
     */
    public BannerViewPager build() {
        // Any pending turn is removed first, so calling build twice does not run two chains of
        // page turns.
        handler.removeCallbacks(nextPage);
        int side = dp(sidePaddingDp);
        viewPager.setPadding(side, 0, side, 0);
        // Example at density 2: a margin of -10 dp becomes -20 px, so pages overlap by 20 px.
        viewPager.setPageMargin(dp(pageMarginDp));
        // Keeps two pages on each side alive, so the pages that show through the side padding are
        // already created.
        viewPager.setOffscreenPageLimit(2);
        // A new adapter each time, so every page is made again from the current list.
        viewPager.setAdapter(new ImageAdapter());
        buildDots();
        selectDot(0);
        if (autoPlay) {
            // The first automatic turn comes one interval after build, not at once.
            handler.postDelayed(nextPage, intervalSeconds * 1000L);
        }
        return this;
    }

    /**
     * Same as build(), for callers that need no listener afterwards.
     */
    public void start() {
        build();
    }

    private void buildDots() {
        indicator.removeAllViews();
        // The cast holds because the indicator was added with FrameLayout parameters in the
        // constructor.
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.bottomMargin = dp(indicatorBottomDp);
        // Zero or more means right-aligned with that margin; the default of -1 keeps the dots
        // centred.
        if (indicatorMarginRightDp >= 0) {
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            params.rightMargin = dp(indicatorMarginRightDp);
        } else {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        indicator.setLayoutParams(params);
        // One page needs no dots.
        if (imageUrls.size() < 2) {
            return;
        }
        int size = dp(indicatorSizeDp);
        // Example: 3 pictures, 6 dp dots and 4 dp spacing give a row 3×6 + 2×4 = 26 dp wide.
        for (int i = 0; i < imageUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
            // Spacing is only put before the second and later dots, so the row has no gap at its
            // outer ends.
            if (i > 0) {
                dotParams.leftMargin = dp(indicatorSpacingDp);
            }
            indicator.addView(dot, dotParams);
        }
    }

    /**
     * Dots have no background until this runs. A position with no matching dot leaves every dot
     * dimmed, and with no dots the loop does nothing.
     */
    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The current dot is plain white, and the others are white with alpha 110 of 255.
            shape.setColor(i == position ? Color.WHITE : Color.argb(110, 255, 255, 255));
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        // Math.round rounds halves up; for example, 6 dp at density 2.75 is 16.5, which becomes 17
        // px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Autoplay resumes only after build has set an adapter. The pending run is removed first,
        // so there is never more than one chain.
        if (autoPlay && viewPager.getAdapter() != null) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, intervalSeconds * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain of page turns while the view is off the window.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Reads the shared list, so the page count follows setImageUrls plus build.
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With a radius, the picture is centre-cropped first and then rounded, so the corners
            // sit on the cropped shape; without one it is only centre-cropped.
            RequestOptions options = cornerRadiusDp > 0
                    ? new RequestOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(dp(cornerRadiusDp)))
                    : new RequestOptions().centerCrop();
            Glide.with(container.getContext()).load(imageUrls.get(position)).apply(options).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        // position is the index fixed when this page was made, which matches the
                        // index in imageUrls.
                        onBannerClickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The ImageView itself is the page key, which is why isViewFromObject compares by
            // identity.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view when the ViewPager drops it beyond the offscreen limit.
            container.removeView((View) object);
        }
    }
}
