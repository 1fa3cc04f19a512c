/*
 * Shrinks photos before they are saved or sent. compressAndSave decodes a file at a reduced sample
 * size (about maxSize pixels wide) and reads its EXIF orientation to rotate the pixels upright.
 * saveBitmap then recompresses in 10-point quality steps until the result fits maxKb or quality
 * reaches 0, and writes it to disk. maxSize and maxKb are the shared static limits these steps
 * read. getStoragePath and newImagePath build paths under the app's folder on external storage.
 */
package com.bribeno.ecarseller.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    //最大尺寸
    private static float maxSize = 800f;

    //最大KB
    private static int maxKb = 200;

    public static Bitmap decodeSampledBitmap(String pathName, float maxRate) {
        // 根据文件的大小和限制后的图片的大小设置从其中读取图片的比率
        Options opts = new Options();
        // 设置为true，只解码图片的尺寸而不是图片的内容，从而可以得到图片的尺寸
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass returns no pixels and only fills outWidth and
        // outHeight; the flag is cleared so the second decode loads the image.
        BitmapFactory.decodeFile(pathName, opts);
        opts.inJustDecodeBounds = false;
        int w = opts.outWidth;
        int h = opts.outHeight;
        float rate = maxRate * h / w;// 保持原图的比例
        int beWidth = 0;
        // Both branches reduce to width divided by maxRate, because h / rate equals w / maxRate.
        // With maxRate 800: 3200x2400 gives a sample size of 4. For a portrait 1200x1600, rate is
        // 1066.7 and 1600 / 1066.7 = 1.5, which truncates to 1. Any image no wider than 800 gets
        // 1.
        if (w >= h && w > maxRate) {// 如果宽度大的话根据宽度固定大小缩放
            beWidth = (int) (opts.outWidth / maxRate);
        } else if (w < h && h > rate) {// 如果高度高的话根据宽度固定大小缩放
            beWidth = (int) (opts.outHeight / rate);
        } else {
            beWidth = 1;
        }
        opts.inSampleSize = beWidth > 0 ? beWidth : 1;// 设置缩放比例

        // 根据设置好的option从文件中读取需要加载的Bitmap
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        return BitmapFactory.decodeFile(pathName, opts);
    }

    /**
     * 获取存储路径
     */
    public static String getStoragePath(Activity activity) {
        // The returned directory ends with a separator.
        String directory = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + File.separator
                + "Android/data/"
                + activity.getPackageName()
                + File.separator;
        return directory;
    }

    /**
     * 通过Bitmap压缩去保存出新的图片
     */
    public static File saveBitmap(Bitmap bitmap, String name,
                                  String filePath, CompressFormat compressFormat) {
        // Starting at quality 100, each pass that is still over the limit re-encodes 10 points
        // lower, so there are at most 10 retries. The size test divides by 1024 as an integer, so
        // up to 205823 bytes (201*1024 - 1) still passes the 200 KB check.
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, baos);
        // quality may not go below 0; lossless formats ignore it
        while (baos.toByteArray().length / 1024 > maxKb && quality > 0) {
            baos.reset();
            quality -= 10;
            bitmap.compress(compressFormat, quality, baos);
        }

        // filePath and its parents are created as directories, and the file named name is written
        // inside it.
        File file = new File(filePath);
        file.mkdirs();
        file = new File(filePath + File.separator + name);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The File is returned even when writing failed, so its existence is not guaranteed.
        return file;
    }

    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    public static int readExifRotation(String path) {
        // Only the 90, 180 and 270 rotation tags map to angles. Normal, missing, flipped or
        // transposed orientations, and read errors, all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * The input bitmap is recycled after the copy, so callers must use only the returned bitmap. A
     * null bitmap or 0 degrees returns the input untouched. At 90 or 270 degrees createBitmap
     * swaps width and height.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, bitmap.getWidth() / 2,
                bitmap.getHeight() / 2);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (bitmap != null) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    /**
     * 压缩并保存到本地,返回绝对路径
     */
    public static String compressAndSave(String path, String fileName,
                                         String filePath, CompressFormat compressFormat) {
        // Returns null when the file can't be decoded. Rotation runs after downsampling, so it
        // works on the smaller bitmap.
        Bitmap bitmap = decodeSampledBitmap(path, maxSize);
        if (bitmap == null) {
            return null;
        }
        int degree = readExifRotation(path);
        if (degree != 0) {
            bitmap = rotateBitmap(bitmap, degree);
        }
        bitmap.getByteCount(); // bytes
        File f = saveBitmap(bitmap, fileName, filePath, compressFormat);
        return f.getAbsolutePath();
    }

    /**
     * 生成新的图片保存路径
     */
    public static String newImagePath(Activity activity) {
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond give the same path.
        String filename = getStoragePath(activity) + File.separator
                + System.currentTimeMillis() + ".jpg";
        return filename;
    }
}
