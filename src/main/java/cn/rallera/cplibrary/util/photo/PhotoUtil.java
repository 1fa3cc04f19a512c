package cn.rallera.cplibrary.util.photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the system camera or picks one from the gallery. The host forwards
 * onActivityResult to {@link #getResultFile}, which saves the picture as a JPEG in the app's
 * photo folder and returns the file.
 */
public class PhotoUtil {

    public static final int REQUEST_CAMERA = 200;
    public static final int REQUEST_ALBUM = 201;

    /** Set by host screens while they are open. */
    public static boolean enabled;

    /** Prepares the photo folder for the host. */
    public static void init(Activity activity, Bundle savedInstanceState) {
        photoDir(activity).mkdirs();
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        init(activity, savedInstanceState);
    }

    /** Asks whether to take a photo or pick one; the result goes to the fragment if given. */
    public static void showPicker(final Activity activity, final Fragment fragment) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            takePhoto(activity, fragment);
                        } else {
                            pickFromAlbum(activity, fragment);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void takePhoto(Activity activity, Fragment fragment) {
        start(activity, fragment, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public static void pickFromAlbum(Activity activity, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(activity, fragment, intent, REQUEST_ALBUM);
    }

    private static void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Saves the camera or gallery result as {@code name}.jpg and returns it; null when the result
     * is not a photo of ours, was cancelled, or cannot be read.
     */
    public static File getResultFile(Activity activity, int requestCode, int resultCode, Intent data, String name) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        File file = new File(photoDir(activity), name + ".jpg");
        file.getParentFile().mkdirs();
        try {
            if (requestCode == REQUEST_CAMERA) {
                Bundle extras = data.getExtras();
                Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
                if (bitmap == null) {
                    return null;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return file;
            }
            if (requestCode == REQUEST_ALBUM) {
                Uri uri = data.getData();
                if (uri == null) {
                    return null;
                }
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File handleResult(Activity activity, int requestCode, int resultCode, Intent data, String name) {
        return getResultFile(activity, requestCode, resultCode, data, name);
    }

    /** A file name made of the prefix and the current time in milliseconds. */
    public static String newFileName(String prefix) {
        return prefix + System.currentTimeMillis();
    }

    private static File photoDir(Activity activity) {
        return new File(activity.getCacheDir(), "photo");
    }
}
