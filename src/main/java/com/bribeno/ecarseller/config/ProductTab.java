/*
 * Names the three product tabs: parameters, product info and dealer info.
 */
package com.bribeno.ecarseller.config;

public enum ProductTab {

    PRODUCT_PARAM,
    PRODUCT_INFO,
    DEALER_INFO
}
