package cn.rallera.cplibrary.util;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * Null and empty checks.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Null, an empty text, or an empty collection or map.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        return false;
    }

    /**
     * True when the array is null or any of its texts is empty.
     */
    public static boolean isEmpty(String[] texts) {
        if (texts == null) {
            return true;
        }
        for (String s : texts) {
            if (isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any of the objects is empty (see {@link #isEmpty(Object)}).
     */
    public static boolean isEmpty(Object... objects) {
        if (objects == null) {
            return true;
        }
        for (Object o : objects) {
            if (isEmpty(o)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnyEmpty(String... texts) {
        return isEmpty(texts);
    }

    public static boolean hasEmpty(String[] texts) {
        return isEmpty(texts);
    }

    /**
     * True when at least one of the two texts is not empty.
     */
    public static boolean hasEither(String a, String b) {
        return !isEmpty(a) || !isEmpty(b);
    }

    /**
     * True when the file is null, missing or has no content.
     */
    public static boolean isFileEmpty(File file) {
        return file == null || !file.exists() || file.length() == 0;
    }
}
