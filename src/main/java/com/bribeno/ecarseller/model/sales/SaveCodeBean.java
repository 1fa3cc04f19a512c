/*
 * Holds a reply's alert and alertMsg strings alongside whatever BaseResponse provides; both stay
 * null unless the response sets them.
 */
package com.bribeno.ecarseller.model.sales;

import com.bribeno.ecarseller.callback.BaseResponse;

public class SaveCodeBean extends BaseResponse {

    private String alert;
    private String alertMsg;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }
}
