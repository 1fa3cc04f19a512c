/*
 * Models a server response that Gson fills from JSON: the outer object holds one DataBean, and
 * DataBean holds two lists of records with the same fields plus a string read from the key "msg".
 * Gson sets each field by its Java name, except msgX, which is renamed by annotation. The static
 * getListIngBeans then reads the deserialized listDown records and builds new ListIngBean objects
 * from a chosen subset of their fields. Callers first let Gson populate the object, then pass
 * getData() to the converter. No static state is kept; the converter returns a fresh list and
 * writes nothing back into the DataBean it reads.
 */
package com.bribeno.ecarseller.model;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.callback.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits whatever common response fields BaseResponse declares; this subclass adds only the
 * nested data payload.
 */
public class OldForNewListBean extends BaseResponse {
    /**
     * Filled from the JSON key "data"; stays null when that key is absent or null, so callers must
     * check it before handing it to getListIngBeans.
     */
    private DataBean data;

    /**
     * Builds one ListIngBean per ListDownBean, in the same order, copying eleven fields: publish
     * time, bike image, customer name, battery type, battery voltage, address, longitude,
     * latitude, customer mobile, price and service id. Every other field of each new bean keeps
     * its Java default (null for references, 0 for ints). The data argument must not be null,
     * because it is dereferenced at once. The result is never null: a missing or empty listDown
     * yields an empty list.
     */
    public static List<DataBean.ListIngBean> getListIngBeans(DataBean data) {
        // Reads the list as Gson left it; null when the JSON had no "listDown" key.
        List<DataBean.ListDownBean> listDown = data.getListDown();
        // A new list is created on every call, so the caller owns it; it is not stored into
        // data.listIng.
        List<DataBean.ListIngBean> listIng = new ArrayList<>();
        // Covers both a null list and an empty one, so in both cases the loop is skipped and an
        // empty list is returned.
        if (listDown != null && listDown.size() > 0) {
            // Index loop over the source list; a null element inside the JSON array would reach
            // getPublishTime below as a null reference and throw.
            for (int i = 0; i < listDown.size(); i++) {
                // Source record for this position; it is only read here and never modified.
                DataBean.ListDownBean listDownBean = listDown.get(i);
                // A separate target object for each entry, so changing one converted row never
                // affects another or the source record.
                DataBean.ListIngBean listIngBean = new DataBean.ListIngBean();
                // Publish time and image are copied as references with no check, so a null in the
                // source stays null in the result.
                listIngBean.setPublishTime(listDownBean.getPublishTime());
                listIngBean.setEbikeImage(listDownBean.getEbikeImage());
                listIngBean.setCustomName(listDownBean.getCustomName());

                // Battery type is copied unchanged, including null.
                listIngBean.setBatteryType(listDownBean.getBatteryType());

                // Voltage is also copied as-is; unlike address and price it is not normalized to
                // an empty string.
                listIngBean.setBatteryVoltage(listDownBean.getBatteryVoltage());// 电池电压

                //地址
                if (StringUtils.isEmpty(listDownBean.getAddress())) listIngBean.setAddress("");
                else listIngBean.setAddress(listDownBean.getAddress());// 地址
                // 定位
                listIngBean.setCustomLon(listDownBean.getCustomLon());
                // Coordinates are primitive doubles, so they can never be null; when the JSON
                // omitted them Gson leaves 0.0, and 0.0 is what gets copied. By this point the
                // address has been normalized: when StringUtils.isEmpty reports it empty, "" is
                // stored instead of the original value.
                listIngBean.setCustomLat(listDownBean.getCustomLat());

                // Mobile number is copied without the empty check used for address and price, so
                // callers should expect null here.
                listIngBean.setCustomMobile(listDownBean.getCustomMobile());
                //电池成交价
                if (StringUtils.isEmpty(listDownBean.getPrice()))
                    listIngBean.setPrice("");
                else listIngBean.setPrice(listDownBean.getPrice());

                // Price was normalized just above in the same way as address: a value that
                // StringUtils.isEmpty reports empty becomes "", while a value such as "120" is
                // copied unchanged. The service id is copied as-is and is the last field set
                // before the bean is added.
                listIngBean.setOldfornewServiceId(listDownBean.getOldfornewServiceId());

                // Appended in loop order, so the element at index i of the result comes from index
                // i of listDown; for a source of three records the result has exactly three.
                listIng.add(listIngBean);
            }
        }
        // Returned even when nothing was added; for a DataBean whose listDown is null the caller
        // gets an empty ArrayList.
        return listIng;
    }

    /**
     * Returns the payload reference itself, so the converter and any other caller see the same
     * DataBean Gson built.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload; later calls to getData return this object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload object holding two record lists and a message string; all three stay null unless the
     * JSON supplies them or a setter is called.
     */
    public static class DataBean
    {

        /**
         * Source list for getListIngBeans; Gson fills it from the JSON key "listDown".
         */
        private List<ListDownBean> listDown;
        /**
         * Filled only from the JSON key "listIng" or through setListIng; getListIngBeans neither
         * reads nor writes this field.
         */
        private List<ListIngBean> listIng;
        /**
         * The annotation binds the JSON key "msg" to the field msgX, so the Java field can be
         * renamed freely, but changing the annotation value breaks the mapping.
         */
        @SerializedName("msg")
        private String msgX;

        public List<ListDownBean> getListDown() {
            return listDown;
        }

        public void setListDown(List<ListDownBean> listDown) {
            this.listDown = listDown;
        }

        public List<ListIngBean> getListIng() {
            return listIng;
        }

        public void setListIng(List<ListIngBean> listIng) {
            this.listIng = listIng;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        /**
         * One record of the "listDown" array. No field carries a SerializedName annotation, so
         * each Java field name must match its JSON key exactly or that value is silently left at
         * its default.
         */
        public static class ListDownBean
        {

            /**
             * Fields typed Object take whatever Gson produces for the JSON value: a String for
             * text, a Double for a number, a Map for an object, a List for an array, or null.
             */
            private Object area;
            private Object city;
            private Object province;
            private Object storeId;
            private Object storeName;
            private Object storeLog;
            private Object orderStatus;
            private Object couponQuantity;
            private Object userCouponId;
            private Object selectFlag;
            private Object usedFlag;
            private Object usedStatus;
            private Object couponTitle;
            private Object validBeginTime;
            private Object validEndTime;
            private Object flag;
            private Object storeJoinStaus;
            private Object ebikeStore;
            private Object count;
            private Object myBiddingInfo;
            private Object merchantPrice;
            private Object userPrice;
            private Object brandId;
            /**
             * The String fields from the image down to the custom fields include the ones
             * getListIngBeans copies; the others are carried here only.
             */
            private String ebikeImage;
            private Object chargerImage;
            private Object batteryCapacity;
            /**
             * Kept as text; no numeric parsing is done on voltage anywhere in this class.
             */
            private String batteryVoltage;
            private String batteryType;
            /**
             * Price is a String, so formatting such as decimals is whatever the JSON held; the
             * converter only checks it for emptiness.
             */
            private String price;
            /**
             * Copied by the converter without change, with no date parsing.
             */
            private String publishTime;
            /**
             * May be null here; only the converted bean replaces an empty value with "".
             */
            private String address;
            /**
             * Kept only on the source record; the converter does not copy it, so a converted bean
             * always has null here.
             */
            private String ebike32Id;
            private Object charger32Id;
            /**
             * Copied unchanged into each converted bean.
             */
            private String oldfornewServiceId;
            private String isPublish;
            private Object oldfornewServices;
            /**
             * Primitive int, so a missing key or a JSON null leaves 0, and 0 cannot be told apart
             * from a real value of zero.
             */
            private int oldfornewMerchantId;
            private String dataVersion;
            /**
             * Flag kept as a String, not a boolean, so any check on it must compare text values.
             */
            private String isEdit;
            private String isChoose;
            private String isDelete;
            /**
             * Longitude as a primitive double; defaults to 0.0 when absent and is copied by the
             * converter.
             */
            private double customLon;
            /**
             * Latitude behaves like longitude: 0.0 when absent, copied as-is.
             */
            private double customLat;
            /**
             * Customer name and mobile are copied unchanged into the converted bean.
             */
            private String customName;
            private String customMobile;
            private Object oldfornewId;
            /**
             * Primitive int like the merchant id: missing or null JSON leaves 0; the converter
             * does not copy it.
             */
            private int userId;
            private Object orderId;
            private Object content;
            private Object title;
            private Object remark;
            private Object nickName;
            private Object userName;
            private Object mobile;
            private Object num;
            private Object productNum;
            /**
             * Audit strings from here down are not copied, so converted beans keep null in these
             * fields.
             */
            private String createBy;
            private String createTime;
            private Object updateBy;
            private String updateTime;

            /**
             * The accessors below only read or write one field each, with no checks or conversion.
             */
            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getStoreId() {
                return storeId;
            }

            public void setStoreId(Object storeId) {
                this.storeId = storeId;
            }

            public Object getStoreName() {
                return storeName;
            }

            public void setStoreName(Object storeName) {
                this.storeName = storeName;
            }

            public Object getStoreLog() {
                return storeLog;
            }

            public void setStoreLog(Object storeLog) {
                this.storeLog = storeLog;
            }

            public Object getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(Object orderStatus) {
                this.orderStatus = orderStatus;
            }

            public Object getCouponQuantity() {
                return couponQuantity;
            }

            public void setCouponQuantity(Object couponQuantity) {
                this.couponQuantity = couponQuantity;
            }

            public Object getUserCouponId() {
                return userCouponId;
            }

            public void setUserCouponId(Object userCouponId) {
                this.userCouponId = userCouponId;
            }

            public Object getSelectFlag() {
                return selectFlag;
            }

            public void setSelectFlag(Object selectFlag) {
                this.selectFlag = selectFlag;
            }

            public Object getUsedFlag() {
                return usedFlag;
            }

            public void setUsedFlag(Object usedFlag) {
                this.usedFlag = usedFlag;
            }

            public Object getUsedStatus() {
                return usedStatus;
            }

            public void setUsedStatus(Object usedStatus) {
                this.usedStatus = usedStatus;
            }

            public Object getCouponTitle() {
                return couponTitle;
            }

            public void setCouponTitle(Object couponTitle) {
                this.couponTitle = couponTitle;
            }

            public Object getValidBeginTime() {
                return validBeginTime;
            }

            public void setValidBeginTime(Object validBeginTime) {
                this.validBeginTime = validBeginTime;
            }

            public Object getValidEndTime() {
                return validEndTime;
            }

            public void setValidEndTime(Object validEndTime) {
                this.validEndTime = validEndTime;
            }

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }

            public Object getStoreJoinStaus() {
                return storeJoinStaus;
            }

            public void setStoreJoinStaus(Object storeJoinStaus) {
                this.storeJoinStaus = storeJoinStaus;
            }

            public Object getEbikeStore() {
                return ebikeStore;
            }

            public void setEbikeStore(Object ebikeStore) {
                this.ebikeStore = ebikeStore;
            }

            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            public Object getMyBiddingInfo() {
                return myBiddingInfo;
            }

            public void setMyBiddingInfo(Object myBiddingInfo) {
                this.myBiddingInfo = myBiddingInfo;
            }

            public Object getMerchantPrice() {
                return merchantPrice;
            }

            public void setMerchantPrice(Object merchantPrice) {
                this.merchantPrice = merchantPrice;
            }

            public Object getUserPrice() {
                return userPrice;
            }

            public void setUserPrice(Object userPrice) {
                this.userPrice = userPrice;
            }

            public Object getBrandId() {
                return brandId;
            }

            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            public String getEbikeImage() {
                return ebikeImage;
            }

            public void setEbikeImage(String ebikeImage) {
                this.ebikeImage = ebikeImage;
            }

            public Object getChargerImage() {
                return chargerImage;
            }

            public void setChargerImage(Object chargerImage) {
                this.chargerImage = chargerImage;
            }

            public Object getBatteryCapacity() {
                return batteryCapacity;
            }

            public void setBatteryCapacity(Object batteryCapacity) {
                this.batteryCapacity = batteryCapacity;
            }

            public String getBatteryVoltage() {
                return batteryVoltage;
            }

            public void setBatteryVoltage(String batteryVoltage) {
                this.batteryVoltage = batteryVoltage;
            }

            public String getBatteryType() {
                return batteryType;
            }

            public void setBatteryType(String batteryType) {
                this.batteryType = batteryType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            /**
             * Returns the raw value from JSON, which may be null or empty; the converter turns an
             * empty result into "".
             */
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getEbike32Id() {
                return ebike32Id;
            }

            public void setEbike32Id(String ebike32Id) {
                this.ebike32Id = ebike32Id;
            }

            public Object getCharger32Id() {
                return charger32Id;
            }

            public void setCharger32Id(Object charger32Id) {
                this.charger32Id = charger32Id;
            }

            public String getOldfornewServiceId() {
                return oldfornewServiceId;
            }

            public void setOldfornewServiceId(String oldfornewServiceId) {
                this.oldfornewServiceId = oldfornewServiceId;
            }

            public String getIsPublish() {
                return isPublish;
            }

            public void setIsPublish(String isPublish) {
                this.isPublish = isPublish;
            }

            public Object getOldfornewServices() {
                return oldfornewServices;
            }

            public void setOldfornewServices(Object oldfornewServices) {
                this.oldfornewServices = oldfornewServices;
            }

            /**
             * Returns 0 both when the JSON held 0 and when the key was missing.
             */
            public int getOldfornewMerchantId() {
                return oldfornewMerchantId;
            }

            public void setOldfornewMerchantId(int oldfornewMerchantId) {
                this.oldfornewMerchantId = oldfornewMerchantId;
            }

            public String getDataVersion() {
                return dataVersion;
            }

            public void setDataVersion(String dataVersion) {
                this.dataVersion = dataVersion;
            }

            public String getIsEdit() {
                return isEdit;
            }

            public void setIsEdit(String isEdit) {
                this.isEdit = isEdit;
            }

            public String getIsChoose() {
                return isChoose;
            }

            public void setIsChoose(String isChoose) {
                this.isChoose = isChoose;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * Returns 0.0 when no longitude was received, which is also what the converted bean
             * gets.
             */
            public double getCustomLon() {
                return customLon;
            }

            public void setCustomLon(double customLon) {
                this.customLon = customLon;
            }

            public double getCustomLat() {
                return customLat;
            }

            public void setCustomLat(double customLat) {
                this.customLat = customLat;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public String getCustomMobile() {
                return customMobile;
            }

            public void setCustomMobile(String customMobile) {
                this.customMobile = customMobile;
            }

            public Object getOldfornewId() {
                return oldfornewId;
            }

            public void setOldfornewId(Object oldfornewId) {
                this.oldfornewId = oldfornewId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getNickName() {
                return nickName;
            }

            public void setNickName(Object nickName) {
                this.nickName = nickName;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public Object getProductNum() {
                return productNum;
            }

            public void setProductNum(Object productNum) {
                this.productNum = productNum;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Holds the same fields, in the same order, as ListDownBean. An instance either comes from
         * Gson reading the "listIng" array, with every field filled by name, or from
         * getListIngBeans, where only the eleven copied fields are set and the rest stay at their
         * defaults.
         */
        public static class ListIngBean {
            /**
             * Like in the source record, Object fields hold whatever Gson produced for the JSON
             * value; in converter-built beans they are all null.
             */
            private Object area;
            private Object city;
            private Object province;
            private Object storeId;
            private Object storeName;
            private Object storeLog;
            private Object orderStatus;
            private Object couponQuantity;
            private Object userCouponId;
            private Object selectFlag;
            private Object usedFlag;
            private Object usedStatus;
            private Object couponTitle;
            private Object validBeginTime;
            private Object validEndTime;
            private Object flag;
            private Object storeJoinStaus;
            private Object ebikeStore;
            private Object count;
            private Object myBiddingInfo;
            private Object merchantPrice;
            private Object userPrice;
            private Object brandId;
            /**
             * Set by the converter straight from the source image, including null.
             */
            private String ebikeImage;
            private Object chargerImage;
            private Object batteryCapacity;
            /**
             * Voltage and type come from the source unchanged when built by the converter.
             */
            private String batteryVoltage;
            private String batteryType;
            /**
             * In converter-built beans, price is never the empty source value itself: an empty
             * price becomes "".
             */
            private String price;
            private String publishTime;
            /**
             * In converter-built beans, an empty source address becomes "", so null only appears
             * when Gson filled this bean directly.
             */
            private String address;
            private String ebike32Id;
            private Object charger32Id;
            /**
             * Set by the converter from the source record's service id.
             */
            private String oldfornewServiceId;
            private String isPublish;
            private Object oldfornewServices;
            /**
             * Never set by the converter, so it is 0 in every converted bean.
             */
            private int oldfornewMerchantId;
            private String dataVersion;
            private String isEdit;
            private String isChoose;
            private String isDelete;
            /**
             * Coordinates are set by the converter; a bean filled directly by Gson has 0.0 when
             * the key is missing.
             */
            private double customLon;
            private double customLat;
            /**
             * Name and mobile are copied unchanged by the converter; mobile gets no empty-string
             * normalization.
             */
            private String customName;
            private String customMobile;
            private Object oldfornewId;
            /**
             * Stays 0 in converted beans, because the converter does not copy userId.
             */
            private int userId;
            private Object orderId;
            private Object content;
            private Object title;
            private Object remark;
            private Object nickName;
            private Object userName;
            private Object mobile;
            private Object num;
            private Object productNum;
            /**
             * The audit fields are null in converter-built beans and filled only when Gson
             * deserializes this bean directly.
             */
            private String createBy;
            private String createTime;
            private Object updateBy;
            private String updateTime;


            /**
             * The accessors below read or write a single field with no validation.
             */
            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getStoreId() {
                return storeId;
            }

            public void setStoreId(Object storeId) {
                this.storeId = storeId;
            }

            public Object getStoreName() {
                return storeName;
            }

            public void setStoreName(Object storeName) {
                this.storeName = storeName;
            }

            public Object getStoreLog() {
                return storeLog;
            }

            public void setStoreLog(Object storeLog) {
                this.storeLog = storeLog;
            }

            public Object getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(Object orderStatus) {
                this.orderStatus = orderStatus;
            }

            public Object getCouponQuantity() {
                return couponQuantity;
            }

            public void setCouponQuantity(Object couponQuantity) {
                this.couponQuantity = couponQuantity;
            }

            public Object getUserCouponId() {
                return userCouponId;
            }

            public void setUserCouponId(Object userCouponId) {
                this.userCouponId = userCouponId;
            }

            public Object getSelectFlag() {
                return selectFlag;
            }

            public void setSelectFlag(Object selectFlag) {
                this.selectFlag = selectFlag;
            }

            public Object getUsedFlag() {
                return usedFlag;
            }

            public void setUsedFlag(Object usedFlag) {
                this.usedFlag = usedFlag;
            }

            public Object getUsedStatus() {
                return usedStatus;
            }

            public void setUsedStatus(Object usedStatus) {
                this.usedStatus = usedStatus;
            }

            public Object getCouponTitle() {
                return couponTitle;
            }

            public void setCouponTitle(Object couponTitle) {
                this.couponTitle = couponTitle;
            }

            public Object getValidBeginTime() {
                return validBeginTime;
            }

            public void setValidBeginTime(Object validBeginTime) {
                this.validBeginTime = validBeginTime;
            }

            public Object getValidEndTime() {
                return validEndTime;
            }

            public void setValidEndTime(Object validEndTime) {
                this.validEndTime = validEndTime;
            }

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }

            public Object getStoreJoinStaus() {
                return storeJoinStaus;
            }

            public void setStoreJoinStaus(Object storeJoinStaus) {
                this.storeJoinStaus = storeJoinStaus;
            }

            public Object getEbikeStore() {
                return ebikeStore;
            }

            public void setEbikeStore(Object ebikeStore) {
                this.ebikeStore = ebikeStore;
            }

            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            public Object getMyBiddingInfo() {
                return myBiddingInfo;
            }

            public void setMyBiddingInfo(Object myBiddingInfo) {
                this.myBiddingInfo = myBiddingInfo;
            }

            public Object getMerchantPrice() {
                return merchantPrice;
            }

            public void setMerchantPrice(Object merchantPrice) {
                this.merchantPrice = merchantPrice;
            }

            public Object getUserPrice() {
                return userPrice;
            }

            public void setUserPrice(Object userPrice) {
                this.userPrice = userPrice;
            }

            public Object getBrandId() {
                return brandId;
            }

            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            public String getEbikeImage() {
                return ebikeImage;
            }

            public void setEbikeImage(String ebikeImage) {
                this.ebikeImage = ebikeImage;
            }

            public Object getChargerImage() {
                return chargerImage;
            }

            public void setChargerImage(Object chargerImage) {
                this.chargerImage = chargerImage;
            }

            public Object getBatteryCapacity() {
                return batteryCapacity;
            }

            public void setBatteryCapacity(Object batteryCapacity) {
                this.batteryCapacity = batteryCapacity;
            }

            public String getBatteryVoltage() {
                return batteryVoltage;
            }

            public void setBatteryVoltage(String batteryVoltage) {
                this.batteryVoltage = batteryVoltage;
            }

            public String getBatteryType() {
                return batteryType;
            }

            public void setBatteryType(String batteryType) {
                this.batteryType = batteryType;
            }

            /**
             * For a converter-built bean this returns "" instead of an empty source price;
             * otherwise the source text as-is.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            /**
             * For a converter-built bean this returns "" when the source address was empty; for a
             * Gson-filled bean it may be null.
             */
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getEbike32Id() {
                return ebike32Id;
            }

            public void setEbike32Id(String ebike32Id) {
                this.ebike32Id = ebike32Id;
            }

            public Object getCharger32Id() {
                return charger32Id;
            }

            public void setCharger32Id(Object charger32Id) {
                this.charger32Id = charger32Id;
            }

            public String getOldfornewServiceId() {
                return oldfornewServiceId;
            }

            public void setOldfornewServiceId(String oldfornewServiceId) {
                this.oldfornewServiceId = oldfornewServiceId;
            }

            public String getIsPublish() {
                return isPublish;
            }

            public void setIsPublish(String isPublish) {
                this.isPublish = isPublish;
            }

            public Object getOldfornewServices() {
                return oldfornewServices;
            }

            public void setOldfornewServices(Object oldfornewServices) {
                this.oldfornewServices = oldfornewServices;
            }

            /**
             * Returns 0 for every bean built by getListIngBeans.
             */
            public int getOldfornewMerchantId() {
                return oldfornewMerchantId;
            }

            public void setOldfornewMerchantId(int oldfornewMerchantId) {
                this.oldfornewMerchantId = oldfornewMerchantId;
            }

            public String getDataVersion() {
                return dataVersion;
            }

            public void setDataVersion(String dataVersion) {
                this.dataVersion = dataVersion;
            }

            public String getIsEdit() {
                return isEdit;
            }

            public void setIsEdit(String isEdit) {
                this.isEdit = isEdit;
            }

            public String getIsChoose() {
                return isChoose;
            }

            public void setIsChoose(String isChoose) {
                this.isChoose = isChoose;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * Returns 0.0 whenever the source record had no longitude, since primitives cannot
             * carry null.
             */
            public double getCustomLon() {
                return customLon;
            }

            public void setCustomLon(double customLon) {
                this.customLon = customLon;
            }

            public double getCustomLat() {
                return customLat;
            }

            public void setCustomLat(double customLat) {
                this.customLat = customLat;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public String getCustomMobile() {
                return customMobile;
            }

            public void setCustomMobile(String customMobile) {
                this.customMobile = customMobile;
            }

            public Object getOldfornewId() {
                return oldfornewId;
            }

            public void setOldfornewId(Object oldfornewId) {
                this.oldfornewId = oldfornewId;
            }

            /**
             * Returns 0 for converter-built beans and for Gson-filled beans whose JSON lacked the
             * key.
             */
            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getNickName() {
                return nickName;
            }

            public void setNickName(Object nickName) {
                this.nickName = nickName;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public Object getProductNum() {
                return productNum;
            }

            public void setProductNum(Object productNum) {
                this.productNum = productNum;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            /**
             * Null in converter-built beans; only a bean filled directly by Gson can carry a
             * creation time.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * Same as the creation time: set only when Gson fills the bean from the "listIng"
             * array.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
