package com.bribeno.ecarseller.model.params;

import cn.rallera.cplibrary.util.dialog.BaseDialogBean;

/**
 * A picker option: the name shown and the code sent to the server.
 */
public class ComDialogBean extends BaseDialogBean {

    private String code;

    public ComDialogBean(String name, String code) {
        super(name);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
