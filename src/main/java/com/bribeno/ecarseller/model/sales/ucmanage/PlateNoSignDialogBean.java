/*
 * Dialog entry whose name goes to BaseDialogBean, with a dictCode string stored beside it.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import cn.rallera.cplibrary.util.dialog.BaseDialogBean;

public class PlateNoSignDialogBean extends BaseDialogBean {
    private String dictCode;
    public PlateNoSignDialogBean(String name, String dictCode) {
        super(name);
        this.dictCode = dictCode;
    }
}
