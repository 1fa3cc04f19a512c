package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the SMS codes that the real server would text to a phone. They
 * are kept in memory and printed to stdout so a tester can read them. One set per StubData, shared by
 * the handler groups that send or check codes.
 */

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class SmsCodes {

    /** Login-account codes (ryUserLogin/sendCode) and Suning e-account codes (suNing/suNingSendMsg). */
    static final String ACCOUNT = "account";
    static final String SUNING = "suning";

    /** A code is good for 30 minutes: sign-up checks it first and again when the form is sent. */
    private static final long VALID_MS = 30 * 60 * 1000L;

    private static final Map<StubData, SmsCodes> ALL = new WeakHashMap<>();

    private final SecureRandom random = new SecureRandom();
    /** kind + phone to {code, time sent}. */
    private final Map<String, Object[]> codes = new HashMap<>();
    /** Phones whose account code was checked right, to the time of the check. */
    private final Map<String, Long> verified = new HashMap<>();

    static synchronized SmsCodes of(StubData data) {
        SmsCodes codes = ALL.get(data);
        if (codes == null) {
            codes = new SmsCodes();
            ALL.put(data, codes);
        }
        return codes;
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Makes a new 6-digit code for the phone (replacing an older one) and "texts" it to stdout. */
    synchronized String send(String kind, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(kind + ":" + phone, new Object[]{code, System.currentTimeMillis()});
        System.out.println("[stub sms] " + phone + (SUNING.equals(kind) ? " 苏宁电子账户" : "") + " 验证码: " + code);
        System.out.flush();
        return code;
    }

    /** Null when the code is the phone's current one, else the refusal message. */
    synchronized String check(String kind, String phone, String code) {
        Object[] sent = codes.get(kind + ":" + phone);
        if (StoreState.isEmpty(code)) {
            return "请输入验证码";
        }
        if (sent == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - (Long) sent[1] > VALID_MS) {
            return "验证码已过期，请重新获取";
        }
        if (!sent[0].equals(code.trim())) {
            return "验证码错误";
        }
        return null;
    }

    /** Drops the phone's code once it has been used up. */
    synchronized void use(String kind, String phone) {
        codes.remove(kind + ":" + phone);
    }

    synchronized void markVerified(String phone) {
        verified.put(phone, System.currentTimeMillis());
    }

    /** True (once) when the phone passed a code check in the last 30 minutes. */
    synchronized boolean takeVerified(String phone) {
        Long at = verified.remove(phone);
        return at != null && System.currentTimeMillis() - at <= VALID_MS;
    }
}
