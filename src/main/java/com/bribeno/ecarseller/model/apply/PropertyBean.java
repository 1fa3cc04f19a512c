/*
 * Supplies five fixed code-and-label pairs for picking in a dialog, as an ordered list through
 * getList and as a map keyed by code through getMap. Each getter builds its collection on first
 * use and caches it in a static field, so all callers share one instance. The list and the map
 * hold separate objects, so renaming an entry in one leaves the other unchanged.
 */
package com.bribeno.ecarseller.model.apply;

import cn.rallera.cplibrary.util.dialog.BaseDialogBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyBean extends BaseDialogBean {
    private static List<PropertyBean> list;
    private static Map<String, PropertyBean> map;

    private String id;

    private String name;

    /**
     * Passes name to BaseDialogBean as well as keeping it here, since getName and setName read and
     * write only this class's field.
     */
    public PropertyBean(String id, String name) {
        super(name);
        this.name = name;
        this.id = id;
    }

    public static List<PropertyBean> getList() {
        // Also rebuilds the list when a caller has emptied the shared one.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            list.add(new PropertyBean("A", "非营运"));
            list.add(new PropertyBean("H", "警用"));
            list.add(new PropertyBean("G", "租赁"));
            list.add(new PropertyBean("D", "出租客运"));
            list.add(new PropertyBean("L", "营转非"));
        }
        return list;
    }

    public static Map<String, PropertyBean> getMap() {
        if (map == null || map.size() == 0) {
            map = new HashMap<>();
            map.put("A", new PropertyBean("A", "非营运"));
            map.put("H", new PropertyBean("H", "警用"));
            map.put("G", new PropertyBean("G", "租赁"));
            map.put("D", new PropertyBean("D", "出租客运"));
            map.put("L", new PropertyBean("L", "营转非"));
        }
        return map;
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

    /**
     * Does not forward to BaseDialogBean, so only this class's copy of the name changes.
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }
}
