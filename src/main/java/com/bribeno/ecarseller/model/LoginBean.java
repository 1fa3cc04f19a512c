/*
 * Maps a login answer onto three levels: BaseResponse's common fields, DataBean with the user's
 * account values and tokens, and StoreBean with the shop's profile inside it. Every value, counts
 * and coordinates included, is held as a String and starts as null, so callers parse what they
 * need and check for null first. No method here checks, copies, trims or converts a value; each
 * setter stores the reference it gets and each getter hands the same reference back. Reading the
 * shop takes getData().getStore(), and either step may return null.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

/**
 * Answer to logging in: the user, the session token and the user's shop.
 */
public class LoginBean extends BaseResponse {

    /**
     * Null until setData runs, for example when the answer has no data part; a chained read such
     * as getData().getToken() then throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The logged-in user's record. Fields are independent: no setter checks or updates any other,
     * so replacing the token leaves userId and store as they were.
     */
    public static class DataBean {

        private String avatar;
        /**
         * canTrade, changeTrade and waiTrade are text, not booleans or numbers; compare them with
         * equals, because == compares references and two equal strings read at different times may
         * be different objects.
         */
        private String canTrade;
        private String changeTrade;
        /**
         * isInput, isRegis and isShiro read like flags but hold text; call equals on a constant
         * rather than on the field, so a null field gives false instead of a NullPointerException.
         */
        private String isInput;
        private String isRegis;
        private String isShiro;
        private String loginName;
        /**
         * Kept as text so leading zeros and a plus sign survive; parsed as a number, "0123" would
         * become 123.
         */
        private String phonenumber;
        private String registerQuery;
        /**
         * Stored and returned unchanged; nothing here ties it to registerQuery or to the store's
         * registrationCount.
         */
        private String registrationId;
        private String sex;
        private String status;
        /**
         * The user's shop as a nested object; null when the answer carries none.
         */
        private StoreBean store;
        /**
         * token and yrToken are separate fields with separate setters; storing one never changes
         * the other, and neither is checked for format or expiry here.
         */
        private String token;
        private String userId;
        private String userName;
        private String waiTrade;
        private String yrToken;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCanTrade() {
            return canTrade;
        }

        public void setCanTrade(String canTrade) {
            this.canTrade = canTrade;
        }

        public String getChangeTrade() {
            return changeTrade;
        }

        public void setChangeTrade(String changeTrade) {
            this.changeTrade = changeTrade;
        }

        /**
         * Named isInput rather than getIsInput though it returns a String; readers call isInput(),
         * while the setter keeps the setIsInput form.
         */
        public String isInput() {
            return isInput;
        }

        public void setIsInput(String isInput) {
            this.isInput = isInput;
        }

        public String getIsRegis() {
            return isRegis;
        }

        public void setIsRegis(String isRegis) {
            this.isRegis = isRegis;
        }

        public String getIsShiro() {
            return isShiro;
        }

        public void setIsShiro(String isShiro) {
            this.isShiro = isShiro;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getRegisterQuery() {
            return registerQuery;
        }

        public void setRegisterQuery(String registerQuery) {
            this.registerQuery = registerQuery;
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored reference, possibly null; check it before calls such as
         * getStore().getStoreId().
         */
        public StoreBean getStore() {
            return store;
        }

        /**
         * Keeps the StoreBean given, not a copy, so later changes made through that object show up
         * in this bean as well.
         */
        public void setStore(StoreBean store) {
            this.store = store;
        }

        public String getToken() {
            return token;
        }

        /**
         * Nothing rejects null, so passing null clears the token.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWaiTrade() {
            return waiTrade;
        }

        public void setWaiTrade(String waiTrade) {
            this.waiTrade = waiTrade;
        }

        public String getYrToken() {
            return yrToken;
        }

        public void setYrToken(String yrToken) {
            this.yrToken = yrToken;
        }

        /**
         * The shop's profile from the login answer: place, contact, hours, delivery, sales and
         * display values. Like the outer class it only stores Strings, each null until set.
         */
        public static class StoreBean {

            /**
             * adCode, cityCode and proCode are held apart from province, city and area; setting
             * one never updates another, so code changing the place sets every field it relies on.
             */
            private String adCode;
            private String alipayAccount;
            private String area;
            private String autograph;
            private String brandWarrant;
            private String businessCategory;
            private String businessLicense;
            private String city;
            private String cityCode;
            /**
             * clickNum, fansCount and registrationCount are counts held as text;
             * Integer.parseInt("12") gives 12, while an empty string or null throws
             * NumberFormatException, so check before parsing.
             */
            private String clickNum;
            /**
             * openTime and closeTime are free text; comparing them as strings orders them right
             * only in one zero-padded form: "09:00" sorts before "18:00", but "9:00" sorts after
             * it.
             */
            private String closeTime;
            private String contactPeople;
            /**
             * Held as text for the same reason as the user's phonenumber: a numeric type would
             * drop leading zeros.
             */
            private String contactPhone;
            private String deliverMode;
            /**
             * deliverMode and deliverRange are stored as given; no value range or unit is enforced
             * here.
             */
            private String deliverRange;
            private String fansCount;
            /**
             * Text, like the user's flags; compare with equals on a constant so a null value does
             * not throw.
             */
            private String isBusinn;
            private String managementModel;
            private String managerId;
            private String openTime;
            /**
             * Parse with new BigDecimal before adding to a price: BigDecimal sums "0.10" and
             * "0.20" to exactly 0.30, while double gives 0.30000000000000004.
             */
            private String postage;
            private String proCode;
            private String province;
            private String registUser;
            private String registrationCount;
            private String salesBrand;
            private String storeAddress;
            private String storeBanner;
            /**
             * The shop's key as text; compare ids with equals, never ==.
             */
            private String storeId;
            private String storeIntro;
            /**
             * storeLat and storeLon are coordinates as text; Double.parseDouble("30.25") gives
             * 30.25, but null throws NullPointerException and an empty string
             * NumberFormatException.
             */
            private String storeLat;
            private String storeLogo;
            private String storeLon;
            private String storeName;
            private String supportStoreUpbrand;

            public String getAdCode() {
                return adCode;
            }

            public void setAdCode(String adCode) {
                this.adCode = adCode;
            }

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(String alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAutograph() {
                return autograph;
            }

            public void setAutograph(String autograph) {
                this.autograph = autograph;
            }

            public String getBrandWarrant() {
                return brandWarrant;
            }

            public void setBrandWarrant(String brandWarrant) {
                this.brandWarrant = brandWarrant;
            }

            public String getBusinessCategory() {
                return businessCategory;
            }

            public void setBusinessCategory(String businessCategory) {
                this.businessCategory = businessCategory;
            }

            public String getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(String businessLicense) {
                this.businessLicense = businessLicense;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getClickNum() {
                return clickNum;
            }

            public void setClickNum(String clickNum) {
                this.clickNum = clickNum;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getContactPeople() {
                return contactPeople;
            }

            public void setContactPeople(String contactPeople) {
                this.contactPeople = contactPeople;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getDeliverMode() {
                return deliverMode;
            }

            public void setDeliverMode(String deliverMode) {
                this.deliverMode = deliverMode;
            }

            public String getDeliverRange() {
                return deliverRange;
            }

            public void setDeliverRange(String deliverRange) {
                this.deliverRange = deliverRange;
            }

            public String getFansCount() {
                return fansCount;
            }

            public void setFansCount(String fansCount) {
                this.fansCount = fansCount;
            }

            public String getIsBusinn() {
                return isBusinn;
            }

            public void setIsBusinn(String isBusinn) {
                this.isBusinn = isBusinn;
            }

            public String getManagementModel() {
                return managementModel;
            }

            public void setManagementModel(String managementModel) {
                this.managementModel = managementModel;
            }

            public String getManagerId() {
                return managerId;
            }

            public void setManagerId(String managerId) {
                this.managerId = managerId;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getRegistUser() {
                return registUser;
            }

            public void setRegistUser(String registUser) {
                this.registUser = registUser;
            }

            public String getRegistrationCount() {
                return registrationCount;
            }

            public void setRegistrationCount(String registrationCount) {
                this.registrationCount = registrationCount;
            }

            public String getSalesBrand() {
                return salesBrand;
            }

            public void setSalesBrand(String salesBrand) {
                this.salesBrand = salesBrand;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getStoreBanner() {
                return storeBanner;
            }

            public void setStoreBanner(String storeBanner) {
                this.storeBanner = storeBanner;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreIntro() {
                return storeIntro;
            }

            public void setStoreIntro(String storeIntro) {
                this.storeIntro = storeIntro;
            }

            public String getStoreLat() {
                return storeLat;
            }

            public void setStoreLat(String storeLat) {
                this.storeLat = storeLat;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            public String getStoreLon() {
                return storeLon;
            }

            public void setStoreLon(String storeLon) {
                this.storeLon = storeLon;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getSupportStoreUpbrand() {
                return supportStoreUpbrand;
            }

            public void setSupportStoreUpbrand(String supportStoreUpbrand) {
                this.supportStoreUpbrand = supportStoreUpbrand;
            }
        }
    }
}
