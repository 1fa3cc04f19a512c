/*
 * Gives a distinct response type that adds nothing to BaseResponse's inherited members.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

public class VerifShopCodeBean extends BaseResponse {
}
