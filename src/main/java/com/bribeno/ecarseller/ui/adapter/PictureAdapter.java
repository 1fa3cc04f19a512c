/*
 * Adapter for a list of strings laid out with item_motor_picture. Each row loads an image into
 * iv_logo through ImageLoader.loadUrl and gets a click listener set on its view element.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureAdapter(BaseActivity activity, List<String> list) {
        super(R.layout.item_motor_picture, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        ImageLoader.loadUrl("", (ImageView) helper.getView(R.id.iv_logo));
        helper.getView(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


}
