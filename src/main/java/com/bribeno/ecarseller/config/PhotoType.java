package com.bribeno.ecarseller.config;

/**
 * @ClassName: PhotoType
 * Which ID-card side a picked photo is for.
 */
public enum PhotoType {
    /** 身份证正面 */
    ID_Z,
    /** 身份证反面 */
    ID_F
}
