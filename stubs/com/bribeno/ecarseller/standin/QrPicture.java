// Shared reader of the recognition stand-ins (Baidu OCR, the HMS ScanUtil picture decoder, the app's
// ocr/BusinessLicenseOcr, the backend stand-in's ID and licence recognition): there is no OCR service
// here, so a picture is recognised from a QR code it carries, whose text gives the fields, one
// "key=value" a line. A picture without a code is recognised as nothing. Decoded with zxing.
package com.bribeno.ecarseller.standin;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QrPicture {

    private QrPicture() {
    }

    /** The text of the QR code in a picture of ARGB pixels (row by row), or null when it carries none. */
    public static String text(int[] argb, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argb))), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** The same for a picture on the device; null for no picture (the backend stand-in uses the pixels). */
    public static String text(Bitmap picture) {
        if (picture == null) {
            return null;
        }
        int[] argb = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(argb, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return text(argb, picture.getWidth(), picture.getHeight());
    }

    /** The key=value lines of a QR text, or null for no text (nothing recognised). */
    public static Map<String, String> fields(String text) {
        if (text == null) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return fields;
    }
}
