/*
 * Reads a text file from the app's assets into one string by appending each line in turn. Line
 * breaks are not kept. If an IO error occurs, it prints the stack trace and returns whatever was
 * read before the error.
 */
package cn.rallera.cplibrary.datetime;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取asset文件
 */

public class AssetReader {
    public String readAsset(Context context, String filename) {
        StringBuilder buffer = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(assetManager.open(filename)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips the line terminator, so a file holding "a\nb" comes back as
                // "ab".
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer.toString();
    }
}
