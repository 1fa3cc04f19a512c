/*
 * Holds one record of an int id, a mobile string and a search text, with accessors and no other
 * logic.
 */
package com.bribeno.ecarseller.model;

public class SHInfoBean {

    /**
     * _ID and searchInfo are public and can be changed directly as well as through their setters.
     * mobile can only be reached through its accessors.
     */
    public int _ID;
    public String searchInfo;
    private String mobile;

    public SHInfoBean(int _ID,String mobile, String searchInfo) {
        this._ID = _ID;
        this.mobile = mobile;
        this.searchInfo = searchInfo;
    }


    public String getMobile() {
        return mobile;
    }

    public int get_ID(){return _ID;}
    public String getsearchInfo(){return searchInfo;}

    public void setMobile(String mobile) {this.mobile = mobile;}
    public void set_ID(int _ID){this._ID = _ID;}
    public void setsearchInfo(String searchInfo){this.searchInfo = searchInfo;}
}
