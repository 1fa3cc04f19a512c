/*
 * Static helpers that style or wire up Android views: sizing TabLayout tabs to their text,
 * restyling the checked RadioButton of a group, filling a FlexboxLayout with specification tags,
 * allowing pull-to-refresh only at the top of a ScrollView, showing a full-width bottom Dialog,
 * hiding the soft keyboard on touch, swapping a button's background with its enabled state, and
 * wiring a ZoomHelper to an image. The class has no fields; every helper acts only through the
 * arguments it receives, and any listeners it installs keep references to those views.
 */
package com.bribeno.ecarseller.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.ZoomHelper;
import cn.rallera.cplibrary.util.system.KeyboardUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.PurchaseGroupByIdBean;
import com.google.android.flexbox.FlexboxLayout;

import java.lang.reflect.Field;
import java.util.List;

public class ViewHelper {
    public static void adjustTabPadding(final TabLayout tabLayout, final int leftMarginDp, final int rightMarginDp) {
        // Deferred with post so the work runs after the current pass on the UI thread, once the
        // tab views are in place and their widths can be read.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first child of the TabLayout is taken to be the LinearLayout strip that
                    // holds one view per tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int leftDp = leftMarginDp;
                    int rightDp = rightMarginDp;
                    int margin_left = DensityUtil.dpToPx(tabLayout.getContext(), leftDp);
                    int margin_right = DensityUtil.dpToPx(tabLayout.getContext(), rightDp);


                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        // The tab view's private mTextView field is read by reflection; if a tab
                        // view class lacks it, NoSuchFieldException ends the loop, so tabs already
                        // handled keep their new sizes and later ones are left as they were.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // With padding cleared the tab's width equals its text width, and spacing
                        // comes only from the margins set below.
                        tabView.setPadding(0, 0, 0, 0);

                        int tabWidth = mTextView.getWidth();

                        //测量长度
                        if (tabWidth == 0) {
                            // measure(0,0) passes UNSPECIFIED specs, so a text view that has not
                            // been laid out yet reports its natural, unconstrained width.
                            mTextView.measure(0, 0);
                            tabWidth = mTextView.getMeasuredWidth();
                        }


                        // The cast relies on the strip being a LinearLayout; the margins are the
                        // dp arguments converted to pixels once, before the loop.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = tabWidth;
                        params.leftMargin = margin_left;
                        params.rightMargin = margin_right;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();

                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Gives the RadioButton whose view id equals position 16sp blue text with 8dp top padding, and
     * every other child 14sp tab_text text with 10dp; position is compared with getId, not the
     * child index, and a child that is not a RadioButton makes the cast throw ClassCastException.
     */
    public static void setRadioGroupStyle2(Context mContext, RadioGroup rgCar, int position) {

        int paddingTop = 8;
        for (int i = 0; i < rgCar.getChildCount(); i++) {
            RadioButton childAt = (RadioButton) rgCar.getChildAt(i);


            if (childAt.getId() == position) {
                childAt.setTextSize(16);
                childAt.setTextColor(mContext.getResources().getColor(R.color.blue));
                childAt.setPadding(0, DensityUtil.dpToPx(mContext, paddingTop), 0, 0);
            } else {
                childAt.setTextSize(14);
                childAt.setTextColor(mContext.getResources().getColor(R.color.tab_text));
                childAt.setPadding(0, DensityUtil.dpToPx(mContext, 10), 0, 0);
            }
        }
    }

    /**
     * Adds one tag per SKU, styling the one at list index position as selected; an out-of-range
     * position leaves every tag unselected. Tags are appended after any views already in the
     * layout, and visibility changes only for a null or empty list, which hides the layout.
     */
    public static void fillSpecifications(Activity mContext, List<PurchaseGroupByIdBean.DataBean.ProductBean.ProductSkuListBean> productSpecificationsList, FlexboxLayout fbProductSpecifications, int position) {
        if (productSpecificationsList == null || productSpecificationsList.size() <= 0) {
            fbProductSpecifications.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < productSpecificationsList.size(); i++) {

            if (i == position) {
                addSelectedSpecTag(mContext, position, productSpecificationsList.get(i).getSpecifications(), fbProductSpecifications);
            } else {
                addSpecTag(mContext, productSpecificationsList.get(i).getSpecifications(), fbProductSpecifications);
            }

        }
    }


    /**
     * Builds a single-line, centred tag with 16dp horizontal and 4dp vertical padding and 12dp
     * right and 16dp bottom margins that space wrapped tags apart, appends it to the layout and
     * returns it; it differs from addSpecTag only in the selected background drawable.
     */
    public static TextView addSelectedSpecTag(Activity mContext, int position, String specName, FlexboxLayout fbProductSpecifications) {
        TextView tvSpecTag = new TextView(mContext);
        tvSpecTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag_selected));
        tvSpecTag.setText(specName);
        tvSpecTag.setGravity(Gravity.CENTER);
        tvSpecTag.setPadding(DensityUtil.dpToPx(mContext, 16), DensityUtil.dpToPx(mContext, 4), DensityUtil.dpToPx(mContext, 16), DensityUtil.dpToPx(mContext, 4));
        tvSpecTag.setSingleLine(true);
        tvSpecTag.setTextColor(mContext.getResources().getColor(2131099750));
        tvSpecTag.setTextSize(14);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 16));
        tvSpecTag.setLayoutParams(layoutParams);
        fbProductSpecifications.addView(tvSpecTag);
        return tvSpecTag;
    }

    /**
     * Unselected counterpart of addSelectedSpecTag using the bg_tag background; text colour, size,
     * padding and margins are identical.
     */
    public static TextView addSpecTag(Activity mContext, String specName, FlexboxLayout fbProductSpecifications) {
        TextView tvSpecTag = new TextView(mContext);
        tvSpecTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag));
        tvSpecTag.setText(specName);
        tvSpecTag.setGravity(Gravity.CENTER);
        tvSpecTag.setPadding(DensityUtil.dpToPx(mContext, 16), DensityUtil.dpToPx(mContext, 4), DensityUtil.dpToPx(mContext, 16), DensityUtil.dpToPx(mContext, 4));
        tvSpecTag.setSingleLine(true);
        tvSpecTag.setTextColor(mContext.getResources().getColor(2131099750));
        tvSpecTag.setTextSize(14);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 16));
        tvSpecTag.setLayoutParams(layoutParams);
        fbProductSpecifications.addView(tvSpecTag);
        return tvSpecTag;
    }

    public static void bindScrollRefresh(final ScrollView scrollView, final SwipeRefreshLayout refreshLayout) {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                // Refresh is enabled only while the scroll view sits at its top, so a downward
                // swipe inside scrolled content scrolls it back up instead of starting a refresh.
                // The listener hangs on the view tree observer, so it also fires for other scrolls
                // in the tree and simply re-reads this view's position.
                refreshLayout.setEnabled(scrollY == 0);
            }
        });

    }

    public static Dialog showBottomDialog(Context mActivity, boolean outSideCancel, View dialogView) {
        Dialog dialog = new Dialog(mActivity, R.style.CustomBottomDialog);
        // The content is laid out full width with wrapped height; the window attributes below give
        // the dialog window the same sizes, and the gravity pins it to the bottom of the screen.
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomdialog_animstyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;//填充满
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;//动态调整高度
        dialog.getWindow().setAttributes(layoutParams);

        // The one flag governs both touches outside the window and the back key; the dialog is
        // already showing when it is returned, so the caller keeps it only to dismiss it.
        dialog.setCanceledOnTouchOutside(outSideCancel);
        dialog.setCancelable(outSideCancel);
        dialog.show();
        return dialog;

    }

    public static void hideKeyboardOnTouch(final Activity mActivity, View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard on the down event only; returning true consumes every touch
                // event, so the view's own click and other touch handling never receive them.
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtil.hideSoftInput(mActivity);
                }
                return true;
            }
        });
    }

    public static void setButtonEnabled(Context mActivity, Button button, boolean enable) {
        // The background drawable is swapped together with the enabled flag, so the disabled look
        // always matches the button's state.
        if (!enable) {
            button.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_button_round_blue_disable));
            button.setEnabled(false);
        } else {
            button.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_button_round_blue));
            button.setEnabled(true);
        }
    }

    /**
     * Same rules as setRadioGroupStyle2 with larger text: 18sp for the child whose id equals
     * position and 16sp for the rest, with the same colours and 8dp/10dp top padding.
     */
    public static void setRadioGroupStyle(Context mContext, RadioGroup rgCar, int position) {
        for (int i = 0; i < rgCar.getChildCount(); i++) {
            RadioButton childAt = (RadioButton) rgCar.getChildAt(i);

            if (childAt.getId() == position) {
                childAt.setTextSize(18);
                childAt.setTextColor(mContext.getResources().getColor(R.color.blue));
                childAt.setPadding(0, DensityUtil.dpToPx(mContext, 8), 0, 0);
            } else {
                childAt.setTextSize(16);
                childAt.setTextColor(mContext.getResources().getColor(R.color.tab_text));
                childAt.setPadding(0, DensityUtil.dpToPx(mContext, 10), 0, 0);
            }
        }
    }



    public static void setupZoomImage(View toLargeLayer, View view, final int originWidth, Bitmap bitmap, ImageView ivHead) {
        // The helper is built from the enlarge layer and ivHead; ivHead gets the bitmap only when
        // it is non-null and otherwise keeps its current image.
        final ZoomHelper z = new ZoomHelper(toLargeLayer, ivHead);
        if (bitmap!=null){
            ivHead.setImageBitmap(bitmap);
        }
        z.setThumbView(view);
        // The zoom callbacks do nothing but log the current state.
        z.setOnZoomListener(new ZoomHelper.OnZoomListener() {
            @Override
            public void onShrunk() {
                LogUtil.print("", "", "现在是-------------------> 小图状态");
            }

            @Override
            public void onEnlarged() {
                LogUtil.print("", "", "现在是-------------------> 大图状态");
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicking the image calls shrink with the originWidth captured when the helper
                // was set up.
                z.shrink(originWidth);

            }
        });
    }
}
