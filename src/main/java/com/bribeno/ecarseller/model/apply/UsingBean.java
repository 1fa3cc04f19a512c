/*
 * Supplies fixed code-and-label pairs for a usage choice: four entries with codes 1 to 4 through
 * getList and getMap, and a two-entry subset with codes 2 and 3 through getListDelivery. Each
 * collection is built on first use, or again when empty, and cached in a static field, and each
 * holds its own objects. getMapCountFlag maps a chosen bean's code to a second code.
 */
package com.bribeno.ecarseller.model.apply;

import cn.rallera.cplibrary.util.dialog.BaseDialogBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsingBean extends BaseDialogBean {
    private static List<UsingBean> list;
    private static List<UsingBean> listDelivery;
    private static Map<String, UsingBean> map;

    private String id;

    private String name;

    public UsingBean(String id, String name) {
        super(name);
        this.name = name;
        this.id = id;
    }

    public static List<UsingBean> getList() {
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            list.add(new UsingBean("1", "自用"));
            list.add(new UsingBean("2", "快递"));
            list.add(new UsingBean("3", "外卖"));
            // The label starts with a space, and getMap keeps the same spacing.
            list.add(new UsingBean("4", " 其它"));
        }
        return list;
    }
    public static List<UsingBean> getListDelivery() {
        if (listDelivery == null || listDelivery.size() == 0) {
            listDelivery = new ArrayList<>();
            listDelivery.add(new UsingBean("2", "快递"));
            listDelivery.add(new UsingBean("3", "外卖"));
        }
        return listDelivery;
    }

    public static Map<String, UsingBean> getMap() {
        if (map == null || map.size() == 0) {
            map = new HashMap<>();
            map.put("1", new UsingBean("1", "自用"));
            map.put("2", new UsingBean("2", "快递"));
            map.put("3", new UsingBean("3", "外卖"));
            map.put("4", new UsingBean("4", " 其它"));
        }
        return map;
    }
    /**
     * Builds a fresh two-entry map on each call: code 2 gives "4" and code 3 gives "3", while
     * codes 1, 4 or any other give null; a null bean throws NullPointerException.
     */
    public static String getMapCountFlag(UsingBean bean) {
        Map<String, String> countMap = new HashMap<String, String>();
        countMap.put("2", "4");//快递
        countMap.put("3", "3");//外卖
        return countMap.get(bean.getId() );
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
