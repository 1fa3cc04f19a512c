package com.bribeno.ecarseller.model;

/**
 * The shop's details for the shop-info screens: the same shop fields as after an update.
 */
public class StoreDetailBean extends UpdateStoreBean {
}
