package com.bribeno.ecarseller.constant;

import com.bribeno.ecarseller.config.AppConfig;

/**
 * @ClassName: FunctionType
 */
public class FunctionType {

    /**
     * Registration agreement page; the real name is appended as the query value.
     */
    public static final String PROTOCOL_URL = AppConfig.BASE_URL_AGREEMENT + "?name=";

    /**
     * Entries of the tool grid. name() is the Chinese label itself.
     */
    public enum FunctionItem {
        车辆信息录入
    }
}
