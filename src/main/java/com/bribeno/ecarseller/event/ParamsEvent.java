/*
 * Carries one ParamsERPInTLBean as an event object, read back through getBean().
 */
package com.bribeno.ecarseller.event;

import com.bribeno.ecarseller.model.params.ParamsERPInTLBean;

/**
 * @ClassName: ParamsEvent
 */
public class ParamsEvent {
    private ParamsERPInTLBean bean;

    public ParamsEvent(ParamsERPInTLBean bean) {
        this.bean = bean;
    }

    public ParamsERPInTLBean getBean() {
        return bean;
    }
}
