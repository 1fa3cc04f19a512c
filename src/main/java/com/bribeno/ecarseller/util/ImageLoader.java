/*
 * Thin Glide wrappers that load images into an ImageView from a file, a URL or a video frame, plus
 * one BitmapFactory decode of a raw resource. URL loads share placeholderId and errorId and cache
 * on disk with DiskCacheStrategy.ALL. All but the rounded variant request the original size. The
 * load overloads only forward to the named methods.
 */
package com.bribeno.ecarseller.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.widget.RoundedCornersTransformation;

import java.io.File;
import java.io.InputStream;

public class ImageLoader {
    /**
     * Resource id used as the placeholder by every URL and video load below, and the default
     * placeholder for loadUrlWithDefaults; errorId serves as the error image the same way.
     */
    private static int placeholderId = 2131230992;
    private static int errorId = 2131230993;

    /**
     * Both caches are skipped, so a file rewritten at the same path is decoded again instead of
     * being served from cache.
     */
    public static void loadFile(Context context, File file, ImageView imageView){
        Glide.with(context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * 根据 URL 加载图片
     *
     * @param url 图片 URL
     * @param imageView 图片 ImageView
     */
    public static void loadUrl(String url, ImageView imageView){
        // SIZE_ORIGINAL on both axes decodes at the image's own size instead of the view's; ALL
        // keeps both the source and the decoded result on disk.
        RequestOptions options = new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(errorId)
                .placeholder(placeholderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Binding Glide to the application instance ties the request to the app's lifetime, so it
        // is not cancelled when an activity stops.
        Glide.with(BaseApplication.getInstance()).load(url).apply(options).into(imageView);
    }

    public static void loadUrlWithDefaults(Context context, String url, ImageView imageView) {
        loadUrlWithPlaceholder(context, url, imageView, placeholderId);
    }

    /**
     * Same options as loadUrl, but with a placeholder chosen by the caller; Glide is bound to the
     * given context, so the load follows that context's lifecycle.
     */
    public static void loadUrlWithPlaceholder(Context context, String url, ImageView imageView, int imageId) {
        RequestOptions options = new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(errorId)
                .placeholder(imageId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 根据 URL 加载圆角图片
     *
     * @param url 图片 URL
     * @param imageView 图片 ImageView
     */
    public static void loadRounded(String url, ImageView imageView, int leastDimen) {
        // Corners are rounded with leastDimen; unlike loadUrl, this variant does not force the
        // original size.
        RequestOptions options = new RequestOptions().centerCrop().
                placeholder(placeholderId).error(errorId).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(leastDimen));
        Glide.with(BaseApplication.getInstance()).load(url).apply(options).into(imageView);
    }

    public static void load(String url, ImageView imageView) {
        loadUrl(url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadUrlWithDefaults(context, url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        loadUrlWithPlaceholder(context, url, imageView, placeholder);
    }

    public static void load(Context context, File file, ImageView imageView) {
        loadFile(context, file, imageView);
    }

    /**
     * Shows the first frame of a local video file.
     */
    public static void loadVideoFile(Context context, ImageView imageView, String path) {
        // frameOf(0) requests the frame at time 0, the first frame; the local path is turned into
        // a file Uri first.
        Glide.with(context).load(Uri.fromFile(new File(path)))
                .apply(RequestOptions.frameOf(0).error(errorId).placeholder(placeholderId))
                .into(imageView);
    }

    /**
     * Shows the first frame of a video at a URL.
     */
    public static void loadVideoUrl(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(RequestOptions.frameOf(0).error(errorId).placeholder(placeholderId))
                .into(imageView);
    }

    /**
     * 根据资源 ID 加载 Bitmap
     *
     * @param context
     * @param resId
     * @return Bitmap
     */
    public static Bitmap decodeRawBitmap(Context context, int resId){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel with no alpha, half of ARGB_8888, so a 1000 × 1000 image
        // takes about 2 MB instead of 4 MB.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is,null, options);
    }
}
