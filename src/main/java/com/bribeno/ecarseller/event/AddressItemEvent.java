/*
 * Event carrying one MyAddressListBean.DataBean address, set once in the constructor and read back
 * through getAddress.
 */
package com.bribeno.ecarseller.event;

import com.bribeno.ecarseller.model.MyAddressListBean;

/**
 * @ClassName: AddressItemEvent
 */
public class AddressItemEvent {
    private MyAddressListBean.DataBean address;

    public AddressItemEvent(MyAddressListBean.DataBean address) {
        this.address = address;
    }

    public MyAddressListBean.DataBean getAddress() {
        return address;
    }
}
