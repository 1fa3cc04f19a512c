package cn.rallera.cplibrary.cache;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder for files it writes itself (photos, signatures, pictures to share):
 * "files" in the external cache, or in the internal cache when no external storage is there.
 */
public class CacheFileManager {

    private final File dir;

    public CacheFileManager(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        dir = new File(base, "files");
        dir.mkdirs();
    }

    public File getCacheFile() {
        return dir;
    }

    /**
     * The folder path, ending with a separator.
     */
    public String getDirPath() {
        return dir.getAbsolutePath() + File.separator;
    }
}
