/*
 * Static text helpers for display: masking the middle of a phone number, copying text to the
 * clipboard with a confirmation toast, building ¥-prefixed SpannableStrings with separate sizes
 * (and optionally a colour) for the symbol, integer part and fraction, spelling each digit of an
 * int in Chinese, and splitting a string into groups of four. The methods share nothing but the
 * constant digit table, so they can be called in any order.
 */
package com.bribeno.ecarseller.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;

import com.bribeno.ecarseller.base.BaseActivity;

public class TextFormatUtil {
    /**
     * Indexed by digit value 0–9, so chineseDigits[d] is the character for d; numberToChinese
     * depends on this order.
     */
    static char[] chineseDigits = new char[]{'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    /**
     * 隐藏电话号码中间4位
     */
    public static String maskPhoneNumber(String phone) {

        // Null, empty or shorter-than-11 inputs are returned as they are, so callers get the input
        // back rather than a masked value.
        if (TextUtils.isEmpty(phone) || (phone.length() < 11)) {
            Log.i("tag", "setPhoneNumberToStar: 手机号有误");
            return phone;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            // Keeps indexes 0–2 and 7 onward and stars indexes 3–6, exactly four characters; e.g.
            // 13812345678 becomes 138****5678. Longer inputs keep every character after index 6.
            if (i < 3 || i > 6) {
                sb.append(c);
            } else {
                sb.append('*');
            }
        }
        return sb.toString();

    }

    /**
     * 复制文字到剪切板
     */
    public static void copyText(String text, Context tvOrderNum) {
        ClipboardManager cmb = (ClipboardManager) tvOrderNum.getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is trimmed before copying; the BaseActivity overload
        // copies the text unchanged.
        cmb.setText(text.trim());
        ToastUtil.show(tvOrderNum, "复制成功");
    }

    /**
     * 金额前加 ¥ 符号，符号和数字分别设置字号
     */
    public static SpannableString moneySpan(String money, int x, int y) {
        if (StringUtils.isEmpty(money)) {
            LogUtil.print("log", "money is empty ");
            return new SpannableString("");
        }
        // The prefix is the symbol plus a space, two characters, which is why the first span ends
        // at 2 and the amount's span starts there; the true flag makes x and y dip sizes.
        String str = "¥ " + money;
        SpannableString spanMoney = new SpannableString(str);
        spanMoney.setSpan(new AbsoluteSizeSpan(x, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanMoney.setSpan(new AbsoluteSizeSpan(y, true), 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanMoney;
    }

    /**
     * 金额前加 ¥ 符号，符号、整数部分和小数部分分别设置字号；没有小数点时返回空
     */
    public static SpannableString moneySpanWithDecimal(String money, int x, int y, int z) {
        if (StringUtils.isEmpty(money)) {
            LogUtil.print("log", "money is empty ");
            return new SpannableString("");
        }
        String str = "¥ " + money;

        // The index is taken in the prefixed string, so it already includes the two-character
        // offset; for money 12.50, str is ¥ 12.50 and index is 4, so y sizes 12 and z sizes .50
        // including the point.
        int index = str.indexOf(".");
        // An amount without a decimal point yields an empty span, not an unstyled one.
        if (index == -1) {
            return new SpannableString("");
        }


        SpannableString spanMoney = new SpannableString(str);
        spanMoney.setSpan(new AbsoluteSizeSpan(x, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanMoney.setSpan(new AbsoluteSizeSpan(y, true), 2, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanMoney.setSpan(new AbsoluteSizeSpan(z, true), index, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanMoney;
    }
    /**
     * 金额前加 ¥ 符号，符号和数字分别设置字号，整体设置颜色
     */
    public static SpannableString moneySpanColored(String money, int x, int y, String color) {
        if (StringUtils.isEmpty(money)) {
            LogUtil.print("log", "money is empty ");
            return new SpannableString("");
        }
        String str = "¥ " + money;
        SpannableString spanMoney = new SpannableString(str);

        spanMoney.setSpan(new AbsoluteSizeSpan(x, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanMoney.setSpan(new AbsoluteSizeSpan(y, true), 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The colour span covers the whole string on top of the two size spans; Color.parseColor
        // throws IllegalArgumentException for a string that is neither a #RRGGBB/#AARRGGBB value
        // nor a colour name it knows.
        spanMoney.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanMoney;
    }

    /**
     * 复制文字到剪切板，并由页面提示
     */
    public static void copyText(BaseActivity mActivity, String text) {
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Unlike the Context overload, the text is not trimmed and the toast goes through the
        // activity's own showToast.
        cmb.setText(text);
        mActivity.showToast("复制成功");
    }

    /**
     * 将数字逐位转化为中文数字
     *
     * @param input 输入 例：401
     * @return output 输出 四零一
     */
    public static String numberToChinese(int input) {
        char[] p = String.valueOf(input).toCharArray();
        int n = p.length;
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Each character of the decimal string is parsed back to its digit and used as an
            // index into chineseDigits.
            int digit = Integer.valueOf("" + p[i]);
            str.append(chineseDigits[digit]);
        }
        return str.toString();
    }

    /**
     * 每4位分组，如银行卡号
     */
    public static String groupWithSeparator(String s, String sepeator) {
        if (StringUtils.isEmpty(s)) return "";


        int count;
        // count is the number of four-character groups, rounded up so a short tail gets its own
        // group; a length of 10 gives 3.
        if (s.length() % 4 == 0) {
            count = s.length() / 4;
        } else {
            count = s.length() / 4 + 1;
        }
        int intStart = 0;
        int intEnd = 0;
        String str = "";

        // Every group except the last is a full four characters; the last takes whatever remains,
        // and every group is followed by the separator.
        for (int i = 0; i < count; i++) {
            intStart = i * 4;
            intEnd = (i + 1) * 4;
            if (s.length() % 4 == 0) {
                str = str + s.substring(intStart, intEnd);
                str = str + sepeator;
            } else {
                if (i != count - 1) {
                    str = str + s.substring(intStart, intEnd);
                    str = str + sepeator;
                }
                if (i == count - 1) {
                    str = str + s.substring(intStart);
                    str = str + sepeator;
                }
            }
        }
        // Strips the separator appended after the final group by comparing the last single
        // character with sepeator; tracing 6222021234 with - gives 6222-0212-34- and then
        // 6222-0212-34.
        if (str.substring(str.length() - 1).equals(sepeator)) {
            str = str.substring(0, str.length() - 1);
        }
        //去掉最后一个 -
        if (str.endsWith(sepeator)) {
            int iEnd = str.lastIndexOf(sepeator);
            str = str.substring(0, iEnd) + str.substring(iEnd + 1);
        }
        return str;
    }
}
