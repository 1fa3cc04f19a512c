/*
 * Glide bitmap transformation that rounds the corners of an image with a fixed radius in pixels.
 * equals, hashCode and updateDiskCacheKey all depend on the class id and the radius only. Glide
 * can therefore reuse a cached result for any transformation with the same radius.
 */
package com.bribeno.ecarseller.widget;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a bitmap.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Class id mixed into the hash and the disk cache key.
     */
    private static final String ID = "com.bribeno.ecarseller.widget.RoundedCornersTransformation";

    /**
     * Corner radius in pixels.
     */
    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected android.graphics.Bitmap transform(@NonNull BitmapPool pool, @NonNull android.graphics.Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same radius are equal, which lets Glide treat their results as
        // the same cached image.
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Built from the same two values as equals, so equal instances always hash alike.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is added as four big-endian bytes; for example, radius 8 and radius 16 give
        // different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
