package cn.rallera.cplibrary.widget.sidebar;

import java.io.UnsupportedEncodingException;

/**
 * Gives the pinyin initials of a text. Level-1 GB2312 hanzi are ordered by pinyin, so the initial
 * follows from the character's GBK code; ASCII letters stay as they are, anything else is '#'.
 */
public class PinyinParser {

    // First GBK code of each initial's block (level-1 hanzi, 0xB0A1..0xD7F9).
    private static final int[] BLOCK_START = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
            0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1};
    private static final char[] BLOCK_LETTER = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();
    private static final int LEVEL1_END = 0xD7F9;

    private static PinyinParser instance;

    public static PinyinParser getInstance() {
        if (instance == null) {
            instance = new PinyinParser();
        }
        return instance;
    }

    /**
     * One initial per character, e.g. "中国银行" gives "ZGYH".
     */
    public String getPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(initialOf(text.charAt(i)));
        }
        return sb.toString();
    }

    private char initialOf(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return c;
        }
        if (c < 0x80) {
            return '#';
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            return '#';
        }
        if (bytes.length != 2) {
            return '#';
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        if (code < BLOCK_START[0] || code > LEVEL1_END) {
            return '#';
        }
        for (int i = BLOCK_START.length - 1; i >= 0; i--) {
            if (code >= BLOCK_START[i]) {
                return BLOCK_LETTER[i];
            }
        }
        return '#';
    }
}
