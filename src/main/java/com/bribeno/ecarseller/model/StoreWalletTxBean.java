package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to a withdraw request; only code and msg are read.
 */
public class StoreWalletTxBean extends BaseResponse {
}
