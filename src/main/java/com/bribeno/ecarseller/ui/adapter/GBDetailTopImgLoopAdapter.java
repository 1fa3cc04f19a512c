/*
 * Provides looping image pages for a RollPagerView. Each page is a new black-backed ImageView
 * stretched to fill its width and loaded from the URL at that position. getRealCount gives the
 * looping base class the list size, and updateImages changes that same list before a refresh.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.rallera.cplibrary.widget.rollviewpager.RollPagerView;
import cn.rallera.cplibrary.widget.rollviewpager.adapter.LoopPagerAdapter;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class GBDetailTopImgLoopAdapter extends LoopPagerAdapter {

    private BaseActivity activity;
    private List<String> imageUrls;

    public GBDetailTopImgLoopAdapter(BaseActivity activity,RollPagerView viewPager, List<String> imageUrls) {
        super(viewPager);
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A fresh view is built on every call; nothing is reused.
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setBackgroundColor(Color.BLACK);
        ImageLoader.loadUrlWithDefaults(activity,imageUrls.get(position),view);
        return view;
    }

    @Override
    public int getRealCount() {
        // The actual number of images, which the looping base class works from.
        return imageUrls.size();
    }

    public void updateImages(List<String> data, boolean isFristOrPull) {
        // Changes the list passed to the constructor, so the caller's list changes too.
        if(isFristOrPull) imageUrls.clear();
        if(data != null && data.size()>0) imageUrls.addAll(data);
        notifyDataSetChanged();
    }
}
