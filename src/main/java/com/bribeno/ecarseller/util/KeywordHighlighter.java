/*
 * Colors every literal occurrence of a keyword inside a text. escapeRegex backslash-escapes regex
 * metacharacters, so the keyword compiles to a pattern that matches itself literally.
 * highlightKeyword then puts a foreground-color span over each match.
 */
package com.bribeno.ecarseller.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 高亮关键词
 */
public class KeywordHighlighter {

    /**
     * 高亮关键词
     */
    public static SpannableString highlightKeyword(int color, String content, String keyword) {
        SpannableString spannableString = new SpannableString(content);
        String regex = escapeRegex(keyword);
        String destination = escapeRegex(content);
        // Comparing the escaped forms amounts to a literal containment test. An empty keyword
        // skips matching, and the text comes back unstyled.
        if (destination.contains(regex) && !TextUtils.isEmpty(regex)) {
            try {
                Pattern highlightPattern = Pattern.compile(regex);
                Matcher highlightMatcher = highlightPattern.matcher(spannableString);
                // find() moves through non-overlapping matches left to right. EXCLUSIVE_EXCLUSIVE
                // means text later inserted at a span's edges is not colored. Any exception is
                // swallowed, and the spans set so far are kept.
                while (highlightMatcher.find()) {
                    int start = highlightMatcher.start();
                    int end = highlightMatcher.end();
                    spannableString.setSpan(new ForegroundColorSpan(
                                    color), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
            }
        }
        return spannableString;
    }


    public static String escapeRegex(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The backslash comes first, so backslashes added for later characters are not escaped
            // again. Example: "a.b" becomes "a\.b", and "1+1" becomes "1\+1".
            String stringArray[] = new String[]{"\\", "$", "(", ")", "*", "+", ".",
                    "[", "]", "?", "^", "{", "}", "|"};
            for (String key : stringArray) {
                if (str.contains(key)) {
                    String trans_in = "\\" + key;
                    str = str.replace(key, trans_in);
                }
            }
        }
        return str;
    }
}
