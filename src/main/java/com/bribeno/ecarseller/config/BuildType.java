package com.bribeno.ecarseller.config;

/**
 * @ClassName: BuildType
 */
public enum BuildType {
    /** 生产环境 & 测试环境 */
    RELEASE,
    /** 本地环境 */
    LOCAL
}
