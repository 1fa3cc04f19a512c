/*
 * Supplies pager pages that each inflate a banner layout, load one image URL into it and report
 * taps by list index. The page count is a large fixed number rather than the list size.
 * instantiateItem folds each pager position back into the URL list by remainder, so the pages
 * repeat the images in order. The placeholder value set before pages are built decides which
 * ImageLoader call loads each image.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private Context context;
    private OnImageClickListener clickListener;

    /**
     * -1 means no placeholder has been set; loadImage then uses the plain URL load.
     */
    private int placeholderResId = -1;
    public interface OnImageClickListener{
        void onImageClick(int position);
    }

    public BannerPagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }



    @Override
    public int getCount() {
        // Fixed and independent of the URL list size; instantiateItem recovers the real image by
        // remainder.
        return 500000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which instantiateItem returns as the page
        // object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_banner, container, false);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_icon);
        // Maps a pager position onto the list: with 3 URLs, position 7 gives index 1. The click
        // listener receives this list index, not the pager position.
        final int index = position % imageUrls.size();
        String imageUrl = imageUrls.get(index);

        loadImage(imageUrl, ivImage);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onImageClick(index);
            }
        });
        // The page is added to the container here and removed again in destroyItem.
        container.addView(view);
        return view;
    }


    public void setOnClickImagesListener(OnImageClickListener listener) {
        this.clickListener = listener;
    }

    public void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    /**
     * 加载banner图
     *
     * @param url
     * @param imageView
     */
    public void loadImage(String url, ImageView imageView) {

        // Uses the rounded load with a placeholder only after setPlaceholderResId has stored a
        // value other than -1.
        if (placeholderResId == -1) ImageLoader.loadUrl(url, imageView);
        else ImageLoader.loadRounded(url, imageView, placeholderResId);
    }

}
