/*
 * Holds a list of DataBean entries, each with an id, a name, a type, a discount, a price and audit
 * fields. Only getSetPrice changes a value on the way out, by dividing the stored price by 100.0.
 * Every other getter returns its field unchanged.
 */
package com.bribeno.ecarseller.model.erp;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetAllSetBean extends BaseResponse {


    /**
     * Kept and returned as the same reference. It is null until set, and an empty list means there
     * are no entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A fixed serial version keeps serialized DataBean instances readable after compatible
         * changes to the class.
         */
        private static final long serialVersionUID = -7746913462466218068L;

        private Object createBy;
        private Object createTime;
        private String id;
        private String remark;
        /**
         * Unlike the price, the discount is stored and returned with no scaling.
         */
        private double setDiscount;
        private String setName;
        private double setPrice;
        private int setType;
        private Object updateBy;
        private Object updateTime;

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public double getSetDiscount() {
            return setDiscount;
        }

        public String getSetName() {
            return setName;
        }

        // the stored price is in hundredths of the displayed unit
        public double getSetPrice() {
            // A stored 1999 reads back as 19.99, and an unset price reads as 0.0. Because this is
            // double arithmetic, some results are only close to the exact decimal value.
            return setPrice / 100.0;
        }

        public int getSetType() {
            return setType;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSetDiscount(double setDiscount) {
            this.setDiscount = setDiscount;
        }

        public void setSetName(String setName) {
            this.setName = setName;
        }

        /**
         * Stores the raw value without scaling. Feeding a value read from getSetPrice back in
         * therefore shrinks it a hundredfold: 1999 reads as 19.99, and after setting 19.99 it
         * reads as 0.1999.
         */
        public void setSetPrice(double setPrice) {
            this.setPrice = setPrice;
        }

        /**
         * setType is a plain int, so it reads 0 until set, and a stored 0 cannot be told apart
         * from an unset value.
         */
        public void setSetType(int setType) {
            this.setType = setType;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
