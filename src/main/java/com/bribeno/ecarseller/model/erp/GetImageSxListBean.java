/*
 * Holds a list of DataBean entries, each carrying paths, URLs, a type, a prompt, an isMust flag
 * and audit fields. Every getter returns its field unchanged except getName. getName passes the
 * name to StringUtils.isEmpty and returns a literal empty string when that check reports it empty.
 * Seven fields are typed Object and accept a value of any type.
 */
package com.bribeno.ecarseller.model.erp;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetImageSxListBean extends BaseResponse {


    /**
     * Null until setData is called, so callers must tell a null list apart from an empty one
     * before iterating.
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
         * Fixed so that serialized entries stay readable across compatible changes to the class.
         */
        private static final long serialVersionUID = -4299415736287821096L;

        /**
         * area, city, createBy, createTime, remark, updateBy and updateTime are Object, so callers
         * must check the runtime type before casting. province, by contrast, is a String.
         */
        private Object area;
        private Object city;
        private Object createBy;
        private Object createTime;
        private String filePath;
        private String fileType;
        private String id;
        /**
         * A String, not a boolean, so any check against it compares text and must allow for null.
         */
        private String isMust;
        /**
         * lsh has no conversion in either accessor and is returned exactly as stored.
         */
        private String lsh;
        private String name;
        private String prompt;
        private String province;
        private Object remark;
        private String type;
        private Object updateBy;
        private Object updateTime;
        /**
         * url and url_up are separate fields with their own accessors, and setting one never
         * changes the other.
         */
        private String url;
        private String url_up;

        public Object getArea() {
            return area;
        }

        public Object getCity() {
            return city;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public String getId() {
            return id;
        }

        public String getIsMust() {
            return isMust;
        }

        public String getLsh() {
            return lsh;
        }

        // falls back to an empty string when the name is empty
        public String getName() {
            // The fallback happens only on read. The field itself keeps whatever setName stored,
            // and the emptiness test is left to StringUtils.
            return StringUtils.isEmpty(name) ? "" : name;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getProvince() {
            return province;
        }

        public Object getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl_up() {
            return url_up;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsMust(String isMust) {
            this.isMust = isMust;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        /**
         * Stores the raw value, so the empty-name fallback is seen only when reading through
         * getName.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Stores url_up independently of url, with no check that either one is well formed.
         */
        public void setUrl_up(String url_up) {
            this.url_up = url_up;
        }
    }
}
