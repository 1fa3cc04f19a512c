package cn.rallera.cplibrary.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time, as text or milliseconds.
 */
public class DateUtils {

    /** The current time in the given pattern, e.g. "yyyyMMddHHmmssSSS". */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
