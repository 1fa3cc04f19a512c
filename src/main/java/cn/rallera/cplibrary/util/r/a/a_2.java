package cn.rallera.cplibrary.util.r.a;

import java.security.MessageDigest;

/**
 * Request signing: MD5 of the joined parameters followed by the key, as lower-case hex.
 */
public class a_2 {

    public static String a(String data, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((data + key).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
