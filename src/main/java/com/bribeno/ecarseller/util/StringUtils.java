package com.bribeno.ecarseller.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public   class StringUtils  {

    /**
     * Check value is number
     * @param value
     * @return boolean
     */
    public static boolean isNumeric(String value){
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        String bigStr;
        try{
            bigStr = new BigDecimal(value).toString();
        }catch(Exception e){
            return false;
        }
        if (!pattern.matcher(bigStr).matches()) {
            return false;
        }
        return true;
    }

    /**
     * 格式化价格
     * @param price 价格
     * @return String
     */
    public static String formatPrice(String price){
        if(!isNumeric(price)){
            return "";
        }
        return String.format("",new BigDecimal(price).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Formats an amount with two decimals, e.g. "12.5" gives "12.50"; text that is not a number
     * gives "".
     */
    public static String formatMoney(String money) {
        if (!isNumeric(money)) {
            return "";
        }
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
