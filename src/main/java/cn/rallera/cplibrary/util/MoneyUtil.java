package cn.rallera.cplibrary.util;

import java.math.BigDecimal;

/**
 * Amounts in yuan with two decimals (no grouping), and masked phone numbers.
 */
public class MoneyUtil {

    /** 1234.5 gives "1234.50". */
    public static String format(float money) {
        return formatPrice(String.valueOf(money));
    }

    public static String formatMoney(float money) {
        return format(money);
    }

    /** "12.3" gives "12.30". */
    public static String formatPrice(String money) {
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** "13812345678" gives "138****5678"; shorter numbers are returned as they are. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
