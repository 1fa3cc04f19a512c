package cn.rallera.cplibrary.util.video;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Records a video with the system camera (result 5232) or picks one from the gallery (5233), and
 * prepares a picked video for upload (result 5231 with the file in "intent_compress_video_path";
 * result code 4 when it fails).
 */
public class VideoHelper {

    public static final int REQUEST_COMPRESS = 5231;
    public static final int REQUEST_RECORD = 5232;
    public static final int REQUEST_PICK = 5233;
    private static final int REQUEST_CAMERA_PERMISSION = 5230;
    public static final String EXTRA_COMPRESS_PATH = "intent_compress_video_path";
    private static final int RESULT_FAILED = 4;

    private final Activity activity;
    private int maxDuration;
    private int maxCount = 1;
    private int mode;

    public VideoHelper(Activity activity) {
        this.activity = activity;
    }

    /** Longest recording in milliseconds; 0 for no limit. */
    public void setMaxDuration(int ms) {
        this.maxDuration = ms;
    }

    /** How many videos may be picked from the gallery. */
    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    /** 0: the user chooses between recording and the gallery; 1: record only. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void selectVideo() {
        if (mode == 1) {
            record();
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍摄", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            record();
                        } else {
                            pick();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void record() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (maxDuration > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxDuration / 1000);
        }
        activity.startActivityForResult(intent, REQUEST_RECORD);
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /** Continues a recording that waited for the camera permission. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            record();
        }
    }

    /**
     * Copies the video into the app's video cache off the main thread and hands the copy back to
     * the host's onActivityResult (request 5231) on the main thread. There is no transcoder on the
     * class path, so the copy keeps the original size.
     */
    public void compress(final Activity host, final String path) {
        final File out = new File(new File(host.getCacheDir(), "video"), "v" + System.currentTimeMillis() + ".mp4");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = copy(path, out);
                final Intent data = new Intent().putExtra(EXTRA_COMPRESS_PATH, out.getAbsolutePath());
                final int code = ok ? Activity.RESULT_OK : RESULT_FAILED;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (host.isFinishing()) {
                            return;
                        }
                        // onActivityResult is protected; the host gets the result as from a started screen.
                        try {
                            Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                            result.setAccessible(true);
                            result.invoke(host, REQUEST_COMPRESS, code, data);
                        } catch (ReflectiveOperationException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean copy(String path, File out) {
        out.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
