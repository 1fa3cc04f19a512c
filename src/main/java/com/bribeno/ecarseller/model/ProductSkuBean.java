/*
 * Models SKU attribute groups, each with a level, an enabled flag and a list of DataBean options,
 * and builds sample lists of them. Both initList builders count levels downward, so the first
 * group in the list has the highest level, and each copies a group's enabled flag onto all its
 * options. Only the group whose level equals a fixed number starts enabled: 2 for initList() and 4
 * for initList(int).
 */
package com.bribeno.ecarseller.model;

import java.util.ArrayList;
import java.util.List;

public class ProductSkuBean {


    private String kindName;//属性名称
    private String kindId;//属性id
    /**
     * Level of the group; each option's childLevelCode is set to the same value by the builders,
     * linking an option to its group.
     */
    private int levelCode;//属性等级

    /**
     * Defaults to false; the initList builders set it and copy it onto every option of the group.
     */
    private boolean isEnabled;//是否允许切换

    /**
     * skuList stays null until setSkuList is called.
     */
    public ProductSkuBean(String kindName, String kindId, int levelCode) {
        this.kindName = kindName;
        this.kindId = kindId;
        this.levelCode = levelCode;
    }

    private List<DataBean> skuList;

    public String getKindId() {
        return kindId;
    }

    public String getKindName() {
        return kindName;
    }

    public int getLevelCode() {
        return levelCode;
    }

    public List<DataBean> getSkuList() {
        return skuList;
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

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setLevelCode(int levelCode) {
        this.levelCode = levelCode;
    }

    public void setSkuList(List<DataBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Builds three groups at levels 2, 1 and 0 in that order, named 规格3, 规格2 and 规格1 with kindId
     * "2", "1" and "0". Only level 2 starts enabled. Each group gets two options with ids "0" and
     * "1" whose childLevelCode equals the group's level.
     */
    public static List<ProductSkuBean> initList() {
        List<ProductSkuBean> fathers = new ArrayList<>();

        for (int i = 2; i >= 0; i--) {

            ProductSkuBean productSkuBean = new ProductSkuBean(("规格" + (i + 1)), i + "", i);

            if (i == 2) {
                productSkuBean.setEnabled(true);
            } else {
                productSkuBean.setEnabled(false);
            }

            List<DataBean> sons = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                DataBean dataBean = new DataBean("颜色" + j, j + "", i);
                // Options inherit the group's flag, so every option of a disabled group also
                // starts disabled.
                dataBean.setEnabled(productSkuBean.isEnabled());
                sons.add(dataBean);
            }

            productSkuBean.setSkuList(sons);

            fathers.add(productSkuBean);
        }

        return fathers;
    }

    /**
     * skuList is printed through each option's own toString, or as null if the list was never set.
     */
    @Override
    public String toString() {
        return "ProductSkuBean{" +
                "kindName='" + kindName + '\'' +
                ", kindId='" + kindId + '\'' +
                ", levelCode=" + levelCode +
                ", isEnabled=" + isEnabled +
                ", skuList=" + skuList +
                '}';
    }

    /**
     * One option inside a group; childLevelCode holds the owning group's level, and isEnabled
     * starts false until setEnabled is called.
     */
    public static class DataBean {

        private String childName;//等级名称
        private String childId;//等级id
        private int childLevelCode;//等级code

        private boolean isEnabled;//是否可选中


        public DataBean(String childName, String childId, int childLevelCode) {
            this.childName = childName;
            this.childId = childId;
            this.childLevelCode = childLevelCode;
        }

        public String getChildId() {
            return childId;
        }

        public int getChildLevelCode() {
            return childLevelCode;
        }

        public String getChildName() {
            return childName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public void setChildLevelCode(int childLevelCode) {
            this.childLevelCode = childLevelCode;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }


        @Override
        public String toString() {
            return "DataBean{" +
                    "childName='" + childName + '\'' +
                    ", childId='" + childId + '\'' +
                    ", childLevelCode=" + childLevelCode +
                    ", isEnabled=" + isEnabled +
                    '}';
        }
    }


    /**
     * Builds num + 1 groups at levels num down to 0, each with six options. Only level 4 starts
     * enabled, so with num below 4 every group and option starts disabled. Example: num 5 gives
     * levels 5, 4, 3, 2, 1, 0 with only the second group enabled. A negative num gives an empty
     * list.
     */
    public static List<ProductSkuBean> initList(int num) {
        List<ProductSkuBean> fathers = new ArrayList<>();

        for (int i = num; i >= 0; i--) {

            ProductSkuBean productSkuBean = new ProductSkuBean(("规格" + (i + 1)), i + "", i);

            if (i == 4) {
                productSkuBean.setEnabled(true);
            } else {
                productSkuBean.setEnabled(false);
            }

            List<DataBean> sons = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                DataBean dataBean = new DataBean("颜色xxxxxx" + j, j + "", i);
                dataBean.setEnabled(productSkuBean.isEnabled());
                sons.add(dataBean);
            }

            productSkuBean.setSkuList(sons);

            fathers.add(productSkuBean);
        }

        return fathers;
    }
}
