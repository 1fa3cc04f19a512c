package com.bribeno.ecarseller.ocr;

import android.content.Context;

import java.io.File;

/**
 * The one file the capture screens write a photo to and the OCR screens read it back from.
 */
public class TempPictureFile {

    public static File getTempPicFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
