package cn.rallera.cplibrary.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cache files: size, copy, create and clear.
 */
public class CacheUtil {

    public interface CacheClearListener {
        /** 1 when something was deleted, 0 when there was nothing to delete. */
        void onResult(int result);
    }

    /** Size in bytes of a file, or of everything under a directory. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                size += getSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes what is under {@code dir}; the directory itself is kept when {@code keepDir} is true.
     */
    public static void clear(File dir, CacheClearListener listener, boolean keepDir) {
        int deleted = delete(dir, !keepDir);
        if (listener != null) {
            listener.onResult(deleted > 0 ? 1 : 0);
        }
    }

    private static int delete(File file, boolean self) {
        if (file == null || !file.exists()) {
            return 0;
        }
        int count = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                count += delete(f, true);
            }
        }
        if (self && file.delete()) {
            count++;
        }
        return count;
    }

    /** Copies the file into the directory, under the same name. */
    public static void cacheFile(String filePath, String dirPath) {
        if (filePath == null || filePath.length() == 0) {
            return;
        }
        File src = new File(filePath);
        if (!src.isFile()) {
            return;
        }
        File dir = new File(dirPath);
        dir.mkdirs();
        File dest = new File(dir, src.getName());
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
        }
    }

    /** Creates the file and its folders; an existing file is replaced by an empty one when asked. */
    public static void createFile(String path, boolean replace) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        if (replace && file.exists()) {
            file.delete();
        }
        file.createNewFile();
    }
}
