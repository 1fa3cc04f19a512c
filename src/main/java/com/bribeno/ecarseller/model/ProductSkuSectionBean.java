/*
 * Turns SKU lists from server responses into one flat row list for a sectioned adapter. Each SKU
 * group becomes a header row followed by one child row per option, and each child wraps a
 * SkuContentBean. The two list builders share the same logic for two response types, and a third
 * builder makes a fixed sample list. Once rows exist, refreshSkuData copies fresh statuses into
 * the child rows. isSkuSelected checks that a selection map has an entry for each header, and
 * getSelectedSkuJson turns that map into JSON text.
 */
package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.entity.SectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSkuSectionBean extends SectionEntity<SkuContentBean> {
    /**
     * The group's index in the reversed input, as text. The builders set it to the same number as
     * levelCode.
     */
    private String kindId;//种类ID
    /**
     * The group's index in the reversed input, so the caller's first group gets the highest value.
     */
    private int levelCode;//层级编码
    /**
     * The builders set this to true only on the header of the first group they handle. Child rows
     * keep the default false.
     */
    private boolean isEnabled;

    /**
     * Returns null, not an empty list, when skuList is null or empty. Example: keys [A, B, C] are
     * reversed to [C, B, A], then read from index 2 down to 0. The rows therefore come out in the
     * order A, B, C, and A gets kindId "2", levelCode 2 and isEnabled true, B gets "1" and C gets
     * "0".
     */
    public static List<ProductSkuSectionBean> getSkuData(final List<PurchaseProductDetailBean.DataBean.SkuListBean> skuList) {
        List<ProductSkuSectionBean> list = new ArrayList();

        if (skuList == null || skuList.size() <= 0) {
            LogUtil.log("", "--skuList is null");
            return null;
        }
        //翻转
        Collections.reverse(skuList);

        // i is the position in the reversed list. The first pass therefore handles the caller's
        // first group, and i also becomes its kindId and levelCode.
        for (int i = skuList.size() - 1; i >= 0; i--) {
            list.add(i == skuList.size() - 1 ? new ProductSkuSectionBean(true, skuList.get(i).getKey(), i + "", i, true) :
                    new ProductSkuSectionBean(true, skuList.get(i).getKey(), i + "", i, false));
            List<PurchaseProductDetailBean.DataBean.SkuListBean.ValueBean> value = skuList.get(i).getValue();
            if (value != null && value.size() > 0) {
                for (int j = 0; j < value.size(); j++) {
                    if (i == skuList.size() - 1) {
                        // Children of the first group handled get true as the fourth constructor
                        // argument, matching their enabled header. All other children get false.
                        list.add(new ProductSkuSectionBean(new SkuContentBean(value.get(j).getSkuLabel(), j + "", i, true, false, value.get(j).getStatus(), value.get(j).getRemarks())));
                    } else {
                        list.add(new ProductSkuSectionBean(new SkuContentBean(value.get(j).getSkuLabel(), j + "", i, false, false, value.get(j).getStatus(), value.get(j).getRemarks())));
                    }
                }
            } else {
                // A group with no values still gets its header row, so the output can hold a
                // header with no children.
                LogUtil.log("", "--value is null");
            }
        }

        for (int i = 0; i < list.size(); i++) {
            LogUtil.log("", "----list.get(i)2=" + list.get(i).toString());
        }
        return list;
    }

    /**
     * Builds rows the same way as getSkuData but from the shopping-cart query response type. Keep
     * the two in step, because refreshSkuData reads child rows of this shape.
     */
    public static List<ProductSkuSectionBean> getShopCarSkuData(final List<ClickQuerySkuBean.DataBean.SkuListBean> skuList) {
        List<ProductSkuSectionBean> list = new ArrayList();

        if (skuList == null || skuList.size() <= 0) {
            LogUtil.log("", "--skuList is null");
            return null;
        }
        //翻转
        Collections.reverse(skuList);

        for (int i = skuList.size() - 1; i >= 0; i--) {
            list.add(i == skuList.size() - 1 ? new ProductSkuSectionBean(true, skuList.get(i).getKey(), i + "", i, true) :
                    new ProductSkuSectionBean(true, skuList.get(i).getKey(), i + "", i, false));
            List<ClickQuerySkuBean.DataBean.SkuListBean.ValueBean> value = skuList.get(i).getValue();
            if (value != null && value.size() > 0) {
                for (int j = 0; j < value.size(); j++) {
                    if (i == skuList.size() - 1) {
                        list.add(new ProductSkuSectionBean(new SkuContentBean(value.get(j).getSkuLabel(), j + "", i, true, false, value.get(j).getStatus(), value.get(j).getRemarks())));
                    } else {
                        list.add(new ProductSkuSectionBean(new SkuContentBean(value.get(j).getSkuLabel(), j + "", i, false, false, value.get(j).getStatus(), value.get(j).getRemarks())));
                    }
                }
            } else {
                // The header row has already been added, so this group ends up with no children.
                LogUtil.log("", "--value is null");
            }
        }

        for (int i = 0; i < list.size(); i++) {
            LogUtil.log("", "----list.get(i)3=" + list.get(i).toString());
        }
        return list;
    }


    /**
     * Builds a sample list that needs no input: nine groups labelled 规格9 down to 规格1, each with
     * three children, 36 rows in all. Group 8 comes first and is the only enabled one. Each
     * child's remarks is set to its group label, the field refreshSkuData matches on.
     */
    public static List<ProductSkuSectionBean> getSkuData() {
        List<ProductSkuSectionBean> list = new ArrayList();
        for (int i = 8; i >= 0; i--) {
            list.add(i == 8 ? new ProductSkuSectionBean(true, "规格" + (i + 1), i + "", i, true) :
                    new ProductSkuSectionBean(true, "规格" + (i + 1), i + "", i, false));
            for (int j = 0; j < 3; j++) {
                if (i == 8) {
                    list.add(new ProductSkuSectionBean(new SkuContentBean("颜色xxxxxx" + j, j + "", i, true, false, "0", "规格" + (i + 1))));
                } else {
                    list.add(new ProductSkuSectionBean(new SkuContentBean("颜色xxxxxx" + j, j + "", i, false, false, "0", "规格" + (i + 1))));
                }
            }
        }

        for (int i = 0; i < list.size(); i++) {
            LogUtil.log("", "----list.get(i)=" + list.get(i).toString());
        }
        return list;
    }

    /**
     * Copies each map entry into one JSON object and returns its text; an empty map gives "{}". If
     * put throws JSONException for an entry, the stack trace is printed, that entry is left out
     * and the loop goes on.
     */
    public static String getSelectedSkuJson(Map<String, String> map) {
        JSONObject jsonObject2 = new JSONObject();
        Iterator i = map.entrySet().iterator(); // 获得map的Iterator
        while (i.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) i.next();
            LogUtil.log("", "----entry.getKey()2=" + entry.getKey() + ",entry.getValue()=" + map.get(entry.getKey()));

            try {
                jsonObject2.put(entry.getKey(), map.get(entry.getKey()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject2.toString();
    }

    /**
     * 比对如果有选中今日商品却已经下架的的商品，就刷新一下状态
     */
    public static List<ProductSkuSectionBean> refreshSkuData(List<ProductSkuSectionBean> oldSkuList, final List<ClickQuerySkuBean.DataBean.SkuListBean> newSkuList) {
        // Returns null when there is no new data, so the caller should keep its old list.
        // Otherwise oldSkuList is changed in place and the same list is returned.
        if (newSkuList == null || newSkuList.size() <= 0) {
            LogUtil.log("", "sku data is null");
            return null;
        }

        for (int i = 0; i < oldSkuList.size(); i++) {
            // Header rows are skipped before t is read, because header rows built here carry no
            // SkuContentBean.
            if (oldSkuList.get(i).isHeader) {//去掉head head里面的校验不着急
            } else {
                // A child with remarks K and childName V takes the status of the option labelled V
                // in the new group keyed K. If nothing matches, its status stays as it was. If
                // several options match, the last match wins because the loops do not stop early.
                String oldKey = oldSkuList.get(i).t.getRemarks();
                String oldValue = oldSkuList.get(i).t.getChildName();
                for (int j = 0; j < newSkuList.size(); j++) {
                    String newKey = newSkuList.get(j).getKey();
                    // Children with an empty key or label keep their old status.
                    if (StringUtils.isEmpty(oldKey) || StringUtils.isEmpty(oldValue)) {// 判断字符串是否为null或者为空
                    } else if (oldKey.equals(newKey)) {//判断如果HEAD相同就看子项
                        List<ClickQuerySkuBean.DataBean.SkuListBean.ValueBean> newValues = newSkuList.get(j).getValue();
                        if (newValues != null && newValues.size() > 0) {
                            for (int k = 0; k < newValues.size(); k++) {
                                if (oldValue.equals(newValues.get(k).getSkuLabel())) {//判断如果子项sku label也相同
                                    oldSkuList.get(i).t.setStatus(newValues.get(k).getStatus());//就重设下状态
                                }
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < oldSkuList.size(); i++) {
            LogUtil.log("", "----list.get(i)4=" + oldSkuList.get(i).toString());
        }
        return oldSkuList;
    }


    /**
     * Returns true once the map has at least as many entries as the list has header rows. The keys
     * are never checked against the groups. Example: with 3 headers, 2 selections give false and 3
     * or more give true. An empty map gives false even when the list has no headers.
     */
    public static boolean isSkuSelected(Map<String, String> selectedMap, List<ProductSkuSectionBean> list) {
        int headSize = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isHeader) {
                headSize = headSize + 1;
            }
        }

        if (selectedMap.isEmpty()) {
            return false;
        } else if (selectedMap.size() >= headSize) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Child row wrapping t. kindId, levelCode and isEnabled keep their defaults: null, 0 and
     * false.
     */
    public ProductSkuSectionBean(SkuContentBean t) {
        super(t);
    }

    /**
     * Header row. The builders pass the group key as header and the group index as both kindId and
     * levelCode.
     */
    public ProductSkuSectionBean(boolean isHeader, String header, String kindId, int levelCode, boolean isEnabled) {
        super(isHeader, header);
        this.kindId = kindId;
        this.levelCode = levelCode;
        this.isEnabled = isEnabled;
    }

    public String getKindId() {
        return kindId;
    }

    public int getLevelCode() {
        return levelCode;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setKindId(String kindId) {
        this.kindId = kindId;
    }

    public void setLevelCode(int levelCode) {
        this.levelCode = levelCode;
    }

    @Override
    public String toString() {
        // Used for the debug log lines in the builders and in refreshSkuData. It includes t, so
        // child rows also print SkuContentBean's own text.
        return "ProductSkuSectionBean{" +
                "kindId='" + kindId + '\'' +
                ", levelCode=" + levelCode +
                ", isEnabled=" + isEnabled +
                ", isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }
}
