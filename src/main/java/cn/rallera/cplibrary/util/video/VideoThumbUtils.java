package cn.rallera.cplibrary.util.video;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Facts about a video file: path, length, size and a frame to show.
 */
public class VideoThumbUtils {

    /** The file path behind a picked or recorded video's Uri. */
    public static String getPath(Activity activity, Uri uri) throws URISyntaxException {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Video.Media.DATA};
            try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                }
            }
            return null;
        }
        throw new URISyntaxException(uri.toString(), "not a file or content uri");
    }

    /** Length in milliseconds, 0 when it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(r);
        }
    }

    /** The file size as text, e.g. "1.25MB". */
    public static String getFileSize(String path) {
        long bytes = path == null ? 0 : new File(path).length();
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
    }

    /** The first frame of a local file or of an http(s) url; null when none can be read. */
    public static Bitmap getVideoThumbnail(String pathOrUrl) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
                r.setDataSource(pathOrUrl, new HashMap<String, String>());
            } else {
                r.setDataSource(pathOrUrl);
            }
            return r.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(r);
        }
    }

    private static void release(MediaMetadataRetriever r) {
        try {
            r.release();
        } catch (Exception e) {
            // already released
        }
    }
}
