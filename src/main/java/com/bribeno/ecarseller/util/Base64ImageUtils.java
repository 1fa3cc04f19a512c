/*
 * Converts images between files, Base64 text and Bitmaps. One encoder reads a file's bytes as they
 * are. The other first has BitmapUtils downsample, rotate and recompress the image into a new PNG
 * file, then encodes that file. The decoder turns Base64 back into a Bitmap. Base64.DEFAULT is
 * used both ways, so encoded text contains line breaks.
 */
package com.bribeno.ecarseller.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import cn.rallera.cplibrary.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64ImageUtils {

    /**
     * Returns null for an empty path and "" when the file can't be opened or read. The buffer is
     * sized from available() and filled with a single read call.
     */
    public static String encodeFileBase64(String path, Activity context) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream in = null;
        String encString = "";
        try {
            try {
                in = new FileInputStream(path);
                byte[] arr = new byte[in.available()];
                in.read(arr);
                encString = Base64.encodeToString(arr, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encString;
    }

    public static String encodeCompressedBase64(String path, Activity context) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The path from newImagePath is used here as a directory, and the new file keeps the
        // source file's name. A null outPath, meaning the image could not be decoded, yields ""
        // rather than null.
        String outPath = BitmapUtils.compressAndSave(path,
                new File(path).getName(), BitmapUtils.newImagePath(context),
                Bitmap.CompressFormat.PNG);
        LogUtil.log("", "-----outPath=" + outPath);
        InputStream in = null;
        String encString = "";
        if (outPath == null) {
            return encString;
        }
        try {
            try {
                in = new FileInputStream(outPath);
                byte[] arr = new byte[in.available()];
                in.read(arr);
                encString = Base64.encodeToString(arr, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return encString;
    }

    /**
     * Returns null when the text isn't valid Base64, which makes Base64.decode throw, or when the
     * bytes aren't a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0,
                    bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
