/*
 * Dialog entry whose label goes to BaseDialogBean, plus a dictValue and a remark exposed through
 * read-only getters.
 */
package com.bribeno.ecarseller.model.sales.ucmanage;

import cn.rallera.cplibrary.util.dialog.BaseDialogBean;

public class NationStandardDialogBean extends BaseDialogBean {
    private String remark;
    private String dictValue;

    /**
     * Arguments are label, dictValue, remark; swapping the last two still compiles, since both are
     * strings.
     */
    public NationStandardDialogBean(String label, String dictValue, String remark) {
        super(label);
        this.remark = remark;
        this.dictValue = dictValue;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getRemark() {
        return remark;
    }
}
