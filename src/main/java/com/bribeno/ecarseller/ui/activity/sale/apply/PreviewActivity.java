/*
 * Shows a two-column grid of named images passed in through the intent, or an empty-state panel
 * when there are none, and enlarges a tapped thumbnail into a full-size photo view. initData reads
 * the list from the "list" extra, and initView uses that list to choose between the grid and the
 * empty panel. A grid click hands the tapped thumbnail and the large view to zoomImage, then loads
 * the same URL into the large view. toPreviewItems is the static helper that builds that list from
 * ApplyImgBean records.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ZoomHelper;
import cn.rallera.cplibrary.widget.imageview.photoview.PhotoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.util.GridSpacingItemDecoration;
import com.bribeno.ecarseller.util.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面
 */

public class PreviewActivity extends SwipeBackActivity {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.include)
    View include;
    @Bind(R.id.include_empty)
    View include_empty;
    @Bind(R.id.iv_empty)
    ImageView ivEmpty;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_empty1)
    TextView tvEmpty1;
    @Bind(R.id.btn_empty)
    Button btnEmpty;
    @Bind(R.id.iv_large)
    PhotoView ivLarge;
    @Bind(R.id.container)
    LinearLayout container;
    /**
     * Starts as an empty list; initData replaces it with the intent extra, which is null if the
     * extra was not supplied.
     */
    private List<ImageItem> imageItems = new ArrayList<>();
    private PreviewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void initView() {
        // The null check covers a missing extra. With no items, the grid container is hidden and
        // the empty panel gets its image and message, while the second text line and the button
        // are hidden.
        if (imageItems != null && imageItems.size() > 0) {
            include.setVisibility(View.VISIBLE);
            setupRecyclerView();
        } else {
            include.setVisibility(View.GONE);
            include_empty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.drawable.ic_empty);
            tvEmpty.setText("暂无可预览图片");
            tvEmpty1.setVisibility(View.GONE);
            btnEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initData() {
        findViewById(R.id.ll_right).setVisibility(View.GONE);
        // The unchecked cast expects the caller to have put a serializable List of ImageItem under
        // "list", such as the result of toPreviewItems.
        imageItems = (List<ImageItem>) getIntent().getSerializableExtra("list");
        ivLarge.enable();
    }

    /**
     * 列表初始化
     */
    public void setupRecyclerView() {
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 66, false));
        adapter = new PreviewAdapter(getActivity(), imageItems);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The cell's R.id.iv thumbnail is where the zoom starts. Position -1 and a null
                // bitmap mean zoomImage draws nothing itself, and the image comes from the URL
                // loaded on the next line.
                zoomImage(container, view.findViewById(R.id.iv), -1, null, ivLarge);
                ImageLoader.loadUrl(imageItems.get(position).getImgUrl2(), ivLarge);
            }
        });
    }

    private class PreviewAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

        public PreviewAdapter(Context mContext, List<ImageItem> list) {
            super(R.layout.item_preview, list);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, ImageItem item) {
            holder.setText(R.id.tv_name, item.getName2());
            final ImageView iv = (ImageView) holder.getView(R.id.iv);
            // Loading is skipped for an empty URL, though lists built by toPreviewItems never
            // contain one; the background colour is set for every row either way.
            if (!StringUtils.isEmpty(item.getImgUrl2())) {
                ImageLoader.loadUrlWithDefaults(mContext, item.getImgUrl2(), iv);
            }
            iv.setBackgroundColor(getResources().getColor(R.color.background_img));
        }
    }

    /**
     * 点击放大显示图片
     */
    public void zoomImage(View container, View thumbView, final int position, Bitmap bitmap, ImageView target) {
        // A new ZoomHelper is made on every call, and the click listener set below replaces any
        // earlier one on target, so only the latest helper handles the shrink.
        final ZoomHelper helper = new ZoomHelper(container, target);
        // Only a non-null bitmap is drawn here; otherwise target keeps its current image.
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        }
        helper.setThumbView(thumbView);//设置缩略图
        helper.setOnZoomListener(new ZoomHelper.OnZoomListener() {
            @Override
            public void onShrunk() {
                LogUtil.log("", "", "现在是-------------------> 小图状态");
            }

            @Override
            public void onEnlarged() {
                LogUtil.log("", "", "现在是-------------------> 大图状态");
            }
        });
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the enlarged image shrinks it back, passing the position given to
                // zoomImage, which is -1 when called from the grid click.
                helper.shrink(position);
            }
        });
    }

    public static List<ImageItem> toPreviewItems(List<ApplyImgBean> list) {
        List<ImageItem> previewItems = new ArrayList<>();
        if (list != null) {
            // Entries whose image URL is empty are dropped, so three beans with one blank URL give
            // two items; a null list gives an empty result.
            for (int i = 0; i < list.size(); i++) {//去除无效信息
                if (!StringUtils.isEmpty(list.get(i).getImgUrl()))
                    previewItems.add(new ImageItem(list.get(i).getName(), list.get(i).getImgUrl()));
            }
        }
        return previewItems;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public static class ImageItem implements Serializable {
        private static final long serialVersionUID = 8867065811526026607L;
        private String name;
        private String imgUrl;

        public ImageItem(String name, String imgUrl) {
            this.name = name;
            this.imgUrl = imgUrl;
        }

        public String getImgUrl2() {
            return imgUrl;
        }

        public String getName2() {
            return name;
        }
    }

    @Override
    public String getTitleText() {
        return "信息预览";
    }
}
