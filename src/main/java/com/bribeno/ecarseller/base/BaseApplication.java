/*
 * Keeps the logged-in seller's session and store profile for the whole process, backing each value
 * with a preferences entry under a fixed key. Every preference-backed setter writes its key, and
 * the ones with a matching field also update that in-memory copy. The cached getters return the
 * copy and reread the preference only while the copy is empty, so values survive a process
 * restart. saveLogin and saveStoreUpdate spread a server response across these setters, and
 * clearSession removes and then blanks the same keys. fillParams, state and dataService live only
 * in memory.
 */
package com.bribeno.ecarseller.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.PreferenceUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.BuildType;
import com.bribeno.ecarseller.location.LocationBean;
import com.bribeno.ecarseller.model.LoginBean;
import com.bribeno.ecarseller.model.UpdateStoreBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillParamsBean;
import com.bribeno.ecarseller.util.jpush.JPushHelper;

@SuppressLint("Registered")
public class BaseApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the platform has
     * created the application object.
     */
    private static BaseApplication instance;
    /**
     * 用户token
     */
    private String token;
    /**
     * Held only in memory with no preference key behind it, so it is lost when the process ends;
     * clearSession does not reset it either.
     */
    private UCFillParamsBean fillParams;
    /**
     * 登录名称
     */
    private String loginName;
    /**
     * 手机号码
     */
    private String phonenumber;
    /**
     * 门店id
     */
    private String storeId;
    /**
     * Starts at -1 and changes only through setState; it is never persisted and clearSession
     * leaves it as it is.
     */
    private int state = -1;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 门店Logo
     */
    private String storeLogo;
    /**
     * 联系人
     */
    private String contactPeople;
    /**
     * 联系人电话
     */
    private String contactPhone;
    /**
     * 详细地址
     */
    private String storeAddress;
    /**
     * 省份编码
     */
    private String proCode;
    /**
     * 城市
     */
    private String city;
    private String cityCode;
    /**
     * 区县编码
     */
    private String adCode;
    /**注册人数**/
    private String registrationCount;
    /**
     * 城市检索关键字
     */
    private String cityKeyWord;
    /**
     * 是否专营 0：不是，1：是
     */
    private String isShiro;
    /**
     * 是否可交易 0：不可，1：可
     */
    private String canTrade;
    /**
     * 是否可以进行登录注册 1：可以登录注册，0：不可以
     */
    private String isRegis;
    /**
     * 是否信息填报完成 1：填过,0：没填
     */
    private String isInput;
    /**
     * 变价类型开关 1:开，0:关
     */
    private String changeTrade;
    /**
     * 外地交易开关 1:开，0:关
     */
    private String waiTrade;
    /**
     * 注册查询开关 1:开，0:关
     */
    private String registerQuery;

    /**
     * relAcctNo, relName and relPhone change only through their own setters: saveLogin does not
     * fill them, while clearSession blanks them.
     */
    private String relAcctNo;

    private String relName;
    private String relPhone;
    /**
     * Created on first use by getDataService and never written to preferences.
     */
    private LocationBean dataService;


    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Returns the cached name and rereads the "storeName" preference while the cache is empty. For
     * example, after a process restart the field starts null, so the first call loads the stored
     * value and later calls reuse it. After setStoreName("") every call rereads the preference,
     * because "" counts as empty.
     */
    public String getStoreName() {
        if (StringUtils.isEmpty(storeName)) {
            storeName = PreferenceUtil.getString(this, "storeName");
        }
        return storeName;
    }

    /**
     * isLoggedIn depends on this value, so a token stored before a restart still counts as a
     * session once it is reread here.
     */
    public String getToken() {
        if (StringUtils.isEmpty(token)) {
            token = PreferenceUtil.getString(this, "token");
        }
        return token;
    }

    /**
     * Returns null until setFillParams has been called in this process.
     */
    public UCFillParamsBean getFillParams() {
        return fillParams;
    }

    /**
     * Writes only the preference: no field or getter for "postage" exists in this class, and
     * clearSession blanks it like the other keys.
     */
    public void setPostage(String  s) {
        PreferenceUtil.put(this, "postage", s);
    }

    /**
     * The preference is written before the field, so getProCode returns the new value whether or
     * not the cache is empty.
     */
    public void setProCode(String  s) {
        PreferenceUtil.put(this, "proCode", s);
        proCode = s;
    }

    public void setProvince(String  s) {
        PreferenceUtil.put(this, "province", s);
    }

    public void setRegistUser(String  s) {
        PreferenceUtil.put(this, "registUser", s);
    }

    public void setRegisterQuery(String  s) {
        PreferenceUtil.put(this, "registerQuery", s);
        registerQuery = s;
    }

    public void setRegistrationId(String  s) {
        PreferenceUtil.put(this, "registrationId", s);
    }

    public void setRelAcctNo(String  s) {
        PreferenceUtil.put(this, "relAcctNo", s);
        relAcctNo = s;
    }

    public void setRelName(String  s) {
        PreferenceUtil.put(this, "relName", s);
        relName = s;
    }

    public void setRelPhone(String  s) {
        PreferenceUtil.put(this, "relPhone", s);
        relPhone = s;
    }

    public void setSalesBrand(String  s) {
        PreferenceUtil.put(this, "salesBrand", s);
    }

    public void setSex(String  s) {
        PreferenceUtil.put(this, "sex", s);
    }

    public void setStatus(String  s) {
        PreferenceUtil.put(this, "status", s);
    }

    public void setStoreAddress(String  s) {
        PreferenceUtil.put(this, "storeAddress", s);
        storeAddress = s;
    }

    public void setStoreBanner(String  s) {
        PreferenceUtil.put(this, "storeBanner", s);
    }

    /**
     * storeId is cached, so getStoreId sees the new value immediately without reading preferences.
     */
    public void setStoreId(String  s) {
        PreferenceUtil.put(this, "storeId", s);
        storeId = s;
    }

    public void setStoreIntro(String  s) {
        PreferenceUtil.put(this, "storeIntro", s);
    }

    public void setStoreLat(String  s) {
        PreferenceUtil.put(this, "storeLat", s);
    }

    public void setStoreLogo(String  s) {
        PreferenceUtil.put(this, "storeLogo", s);
        storeLogo = s;
    }

    public void setStoreLon(String  s) {
        PreferenceUtil.put(this, "storeLon", s);
    }

    public void setStoreName(String  s) {
        PreferenceUtil.put(this, "storeName", s);
        storeName = s;
    }

    public void setSupportStoreUpbrand(String  s) {
        PreferenceUtil.put(this, "supportStoreUpbrand", s);
    }

    /**
     * Setting "" here makes isLoggedIn return false, because the getter then finds an empty cache
     * and an empty stored value.
     */
    public void setToken(String s) {
        PreferenceUtil.put(this, "token", s);
        token = s;
    }

    public void setFillParams(UCFillParamsBean bean) {
        this.fillParams = bean;
    }

    public void setUserId(String  s) {
        PreferenceUtil.put(this, "userId", s);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs multidex support on the base context as soon as it is attached, before onCreate
        // runs, so classes in secondary dex files can be loaded during startup.
        MultiDex.install(base);
    }

    public void setAlipayAccount(String  s) {
        PreferenceUtil.put(this, "alipayAccount", s);
    }

    /**
     * No field backs userName, so getUserName reads the preference on every call.
     */
    public void setUserName(String  s) {
        PreferenceUtil.put(this, "userName", s);
    }

    public String getAdCode() {
        if (StringUtils.isEmpty(adCode)) {
            adCode = PreferenceUtil.getString(this, "adCode");
        }
        return adCode;
    }

    public void setWaiTrade(String  s) {
        PreferenceUtil.put(this, "waiTrade", s);
        waiTrade = s;
    }

    public void setAutograph(String  s) {
        PreferenceUtil.put(this, "autograph", s);
    }

    public void setYrToken(String  s) {
        PreferenceUtil.put(this, "yrToken", s);
    }

    public void setAvatar(String  s) {
        PreferenceUtil.put(this, "avatar", s);
    }

    public void setBrandWarrant(String  s) {
        PreferenceUtil.put(this, "brandWarrant", s);
    }

    public void setBusinessCategory(String  s) {
        PreferenceUtil.put(this, "businessCategory", s);
    }

    /**
     * The cached value is reread only while it is empty, so a later write made through
     * PreferenceUtil directly, bypassing setCityKeyWord, is not seen once a non-empty value is
     * cached.
     */
    public String getCityKeyWord() {
        if (StringUtils.isEmpty(cityKeyWord)) {
            cityKeyWord = PreferenceUtil.getString(this, "cityKeyWord");
        }
        return cityKeyWord;
    }

    public String getContactPeople() {
        if (StringUtils.isEmpty(contactPeople)) {
            contactPeople = PreferenceUtil.getString(this, "contactPeople");
        }
        return contactPeople;
    }

    public String getContactPhone() {
        if (StringUtils.isEmpty(contactPhone)) {
            contactPhone = PreferenceUtil.getString(this, "contactPhone");
        }
        return contactPhone;
    }

    /**
     * Writes the preference and the cache together, so getCity and the "city" preference stay
     * equal.
     */
    public void setCity(String city) {
        PreferenceUtil.put(this, "city", city);
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        PreferenceUtil.put(this, "cityCode", cityCode);
        this.cityCode = cityCode;
    }

    public void setCityKeyWord(String cityKeyWord) {
        PreferenceUtil.put(this, "cityKeyWord", cityKeyWord);
        this.cityKeyWord = cityKeyWord;
    }

    public void setClickNum(String  s) {
        PreferenceUtil.put(this, "clickNum", s);
    }

    /**
     * Never returns null: the first call creates an empty LocationBean and later calls return that
     * same instance, so every caller shares and changes one object.
     */
    public LocationBean getDataService() {
        if (dataService==null){
            dataService=new LocationBean();
        }
        return dataService;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // instance is assigned before JPushHelper.init runs, so getInstance already returns this
        // application during that call.
        instance = this;

        // Debug logging is switched on for every environment except RELEASE.
        LogUtil.setDebug(AppConfig.ENV != BuildType.RELEASE);

        JPushHelper.init(this);
    }

    /**
     * clearSession neither removes nor blanks loginName, so after logging out this still returns
     * the last stored login name.
     */
    public String getLoginName() {
        if (StringUtils.isEmpty(loginName)) {
            loginName = PreferenceUtil.getString(this, "loginName");
        }
        return loginName;
    }

    public String getPhonenumber() {
        if (StringUtils.isEmpty(phonenumber)) {
            phonenumber = PreferenceUtil.getString(this, "phonenumber");
        }
        return phonenumber;
    }

    public void setDeliverMode(String deliverMode) {
        PreferenceUtil.put(this, "deliverMode", deliverMode);
    }

    public void setDeliverRange(String deliverRange) {
        PreferenceUtil.put(this, "deliverRange", deliverRange);
    }

    public void setFansCount(String fansCount) {
        PreferenceUtil.put(this, "fansCount", fansCount);
    }

    /**
     * Reread from preferences when empty, the same as the other cached getters; saveLogin never
     * sets this key.
     */
    public String getRelAcctNo() {
        if (StringUtils.isEmpty(relAcctNo)) {
            relAcctNo = PreferenceUtil.getString(this, "relAcctNo");
        }
        return relAcctNo;
    }

    public String getRelName() {
        if (StringUtils.isEmpty(relName)) {
            relName = PreferenceUtil.getString(this, "relName");
        }
        return relName;
    }

    public String getRelPhone() {
        if (StringUtils.isEmpty(relPhone)) {
            relPhone = PreferenceUtil.getString(this, "relPhone");
        }
        return relPhone;
    }

    public String getStoreAddress() {
        if (StringUtils.isEmpty(storeAddress)) {
            storeAddress = PreferenceUtil.getString(this, "storeAddress");
        }
        return storeAddress;
    }

    /**
     * Only saveLogin and direct callers change this value; clearSession does not.
     */
    public void setLoginName(String  s) {
        PreferenceUtil.put(this, "loginName", s);
        this.loginName = s;
    }

    public String getStoreLogo() {
        if (StringUtils.isEmpty(storeLogo)) {
            storeLogo = PreferenceUtil.getString(this, "storeLogo");
        }
        return storeLogo;
    }

    public void setPhonenumber(String  s) {
        PreferenceUtil.put(this, "phonenumber", s);
        this.phonenumber = s;
    }

    public String getWaiTrade() {
        if (StringUtils.isEmpty(waiTrade)) {
            waiTrade = PreferenceUtil.getString(this, "waiTrade");
        }
        return waiTrade;
    }

    /**
     * 注册查询开关 1:开，0:关
     */
    public boolean isRegisterQueryOff() {
        // True only when the stored value is exactly "0". An empty or missing value, for example
        // after clearSession, returns false, and so does "1", so an unknown switch is treated as
        // on.
        return "0".equals(getRegisterQuery());
    }

    /**
     * 外地交易开关 1:开，0:关
     */
    public boolean isWaiTradeOff() {
        // Same rule as isRegisterQueryOff: only "0" returns true.
        return "0".equals(getWaiTrade());
    }


    public void setRegistrationCount(String s) {
        PreferenceUtil.put(this, "registrationCount", s);
        this.registrationCount = s;
    }




    /**
     * Logs out by first removing each session key through ctx, then calling each setter with "" so
     * the cached fields are blanked too. Because those setters write through to preferences on
     * this application, the keys end up present again holding empty strings rather than absent.
     * After this call isLoggedIn returns false, and every blanked getter rereads "". loginName,
     * fillParams, state and dataService are left as they were.
     */
    public void clearSession(Context ctx) {
        PreferenceUtil.remove(ctx, "token");
        PreferenceUtil.remove(ctx, "userName");
        PreferenceUtil.remove(ctx, "userId");
        PreferenceUtil.remove(ctx, "phonenumber");
        PreferenceUtil.remove(ctx, "sex");
        PreferenceUtil.remove(ctx, "avatar");
        PreferenceUtil.remove(ctx, "status");
        PreferenceUtil.remove(ctx, "registrationId");
        PreferenceUtil.remove(ctx, "yrToken");
        PreferenceUtil.remove(ctx, "storeId");
        PreferenceUtil.remove(ctx, "managerId");
        PreferenceUtil.remove(ctx, "storeName");
        PreferenceUtil.remove(ctx, "storeLogo");
        PreferenceUtil.remove(ctx, "storeBanner");
        PreferenceUtil.remove(ctx, "businessLicense");
        PreferenceUtil.remove(ctx, "brandWarrant");
        PreferenceUtil.remove(ctx, "businessCategory");
        PreferenceUtil.remove(ctx, "managementModel");
        PreferenceUtil.remove(ctx, "deliverMode");
        PreferenceUtil.remove(ctx, "deliverRange");
        PreferenceUtil.remove(ctx, "supportStoreUpbrand");
        PreferenceUtil.remove(ctx, "fansCount");
        PreferenceUtil.remove(ctx, "contactPeople");
        PreferenceUtil.remove(ctx, "contactPhone");
        PreferenceUtil.remove(ctx, "storeAddress");
        PreferenceUtil.remove(ctx, "openTime");
        PreferenceUtil.remove(ctx, "closeTime");
        PreferenceUtil.remove(ctx, "isBusinn");
        PreferenceUtil.remove(ctx, "storeLon");
        PreferenceUtil.remove(ctx, "storeLat");
        PreferenceUtil.remove(ctx, "province");
        PreferenceUtil.remove(ctx, "city");
        PreferenceUtil.remove(ctx, "area");
        PreferenceUtil.remove(ctx, "proCode");
        PreferenceUtil.remove(ctx, "cityCode");
        PreferenceUtil.remove(ctx, "adCode");
        PreferenceUtil.remove(ctx, "autograph");
        PreferenceUtil.remove(ctx, "clickNum");
        PreferenceUtil.remove(ctx, "registUser");
        PreferenceUtil.remove(ctx, "salesBrand");
        PreferenceUtil.remove(ctx, "storeIntro");
        PreferenceUtil.remove(ctx, "postage");
        PreferenceUtil.remove(ctx, "alipayAccount");
        PreferenceUtil.remove(ctx, "registrationCount");
        PreferenceUtil.remove(ctx, "isShiro");
        PreferenceUtil.remove(ctx, "canTrade");
        PreferenceUtil.remove(ctx, "isRegis");
        PreferenceUtil.remove(ctx, "isInput");
        PreferenceUtil.remove(ctx, "changeTrade");
        PreferenceUtil.remove(ctx, "waiTrade");
        PreferenceUtil.remove(ctx, "registerQuery");

        // Blanking must follow the removals: removing the keys alone would leave the cached fields
        // returning their old values, because the getters reread preferences only when the field
        // is empty.
        setToken("");
        setUserName("");
        setUserId("");
        setPhonenumber("");
        setSex("");
        setAvatar("");
        setStatus("");
        setRegistrationId("");
        setYrToken("");
        setStoreId("");
        setManagerId("");
        setStoreName("");
        setStoreLogo("");
        setStoreBanner("");
        setBusinessLicense("");
        setBrandWarrant("");
        setBusinessCategory("");
        setManagementModel("");
        setDeliverMode("");
        setDeliverRange("");
        setSupportStoreUpbrand("");
        setFansCount("");
        setContactPeople("");
        setContactPhone("");
        setStoreAddress("");
        setOpenTime("");
        setCloseTime("");
        setRegistrationCount("");
        setIsRegis("");
        setIsShiro("");
        setCanTrade("");
        setIsBusinn("");
        setStoreLon("");
        setStoreLat("");
        setProCode("");
        setProvince("");
        setCity("");
        setCityCode("");
        setArea("");
        setAdCode("");
        setAutograph("");
        setClickNum("");
        setRegistUser("");
        setSalesBrand("");
        setStoreIntro("");
        setPostage("");
        setAlipayAccount("");
        setRelAcctNo("");
        setRelName("");
        setRelPhone("");
        setIsInput("");
        setChangeTrade("");
        setWaiTrade("");
        setRegisterQuery("");

    }

    /**
     * 变价类型开关 1:开，0:关
     */
    public boolean isChangeTradeOff() {
        // Returns true only for "0"; an empty value after clearSession returns false.
        return "0".equals(getChangeTrade());
    }

    public String getCanTrade() {
        if (StringUtils.isEmpty(canTrade)) {
            canTrade = PreferenceUtil.getString(this, "canTrade");
        }
        return canTrade;
    }

    public String getChangeTrade() {
        if (StringUtils.isEmpty(changeTrade)) {
            changeTrade = PreferenceUtil.getString(this, "changeTrade");
        }
        return changeTrade;
    }

    public String getCity() {
        if (StringUtils.isEmpty(city)) {
            city = PreferenceUtil.getString(this, "city");
        }
        return city;
    }

    public String getCityCode() {
        if (StringUtils.isEmpty(cityCode)) {
            cityCode = PreferenceUtil.getString(this, "cityCode");
        }
        return cityCode;
    }

    public String getIsShiro() {
        if (StringUtils.isEmpty(isShiro)) {
            isShiro = PreferenceUtil.getString(this, "isShiro");
        }
        return isShiro;
    }

    public String getProCode() {
        if (StringUtils.isEmpty(proCode)) {
            proCode = PreferenceUtil.getString(this, "proCode");
        }
        return proCode;
    }

    /**
     * Read by isRegisterQueryOff; an empty result there counts as the switch being on.
     */
    public String getRegisterQuery() {
        if (StringUtils.isEmpty(registerQuery)) {
            registerQuery = PreferenceUtil.getString(this, "registerQuery");
        }
        return registerQuery;
    }

    public String getRegistrationCount() {
        if (StringUtils.isEmpty(registrationCount)) {
            registrationCount = PreferenceUtil.getString(this, "registrationCount");
        }
        return registrationCount;
    }


    /**
     * 是否已经登录
     *
     * @return true 已经登陆  false没有登陆
     */
    public boolean isLoggedIn() {
        // Logged in means getToken is non-empty, whether the token comes from the cache or from
        // the stored preference.
        return !StringUtils.isEmpty(getToken());
    }

    /**
     * Returns true only when canTrade is exactly "0".
     */
    public boolean isCanTradeOff() {
        return "0".equals(getCanTrade());
    }

    public int getState() {
        return state;
    }

    /**
     * The flag stored at login or account opening, read back from preferences when not held.
     */
    public String getIsInput() {
        if (StringUtils.isEmpty(isInput)) {
            isInput = PreferenceUtil.getString(this, "isInput");
        }
        return isInput;
    }

    public String getIsRegis() {
        if (StringUtils.isEmpty(isRegis)) {
            isRegis = PreferenceUtil.getString(this, "isRegis");
        }
        return isRegis;
    }

    /**
     * Empty after clearSession, and also when a login response had no store, unless an earlier
     * login stored one.
     */
    public String getStoreId() {
        if (StringUtils.isEmpty(storeId)) {
            storeId = PreferenceUtil.getString(this, "storeId");
        }
        return storeId;
    }

    public void setManagerId(String  s) {
        PreferenceUtil.put(this, "managerId", s);
    }

    public void setOpenTime(String  s) {
        PreferenceUtil.put(this, "openTime", s);
    }

    public void setArea(String  s) {
        PreferenceUtil.put(this, "area", s);
    }

    public void setBusinessLicense(String  s) {
        PreferenceUtil.put(this, "businessLicense", s);
    }

    /**
     * Switch values are stored as strings; the is...Off checks compare them with "0".
     */
    public void setCanTrade(String  s) {
        PreferenceUtil.put(this, "canTrade", s);
        canTrade = s;
    }

    public void setChangeTrade(String  s) {
        PreferenceUtil.put(this, "changeTrade", s);
        changeTrade = s;
    }

    public void setCloseTime(String  s) {
        PreferenceUtil.put(this, "closeTime", s);
    }

    public void setContactPeople(String  s) {
        PreferenceUtil.put(this, "contactPeople", s);
        contactPeople = s;
    }

    public void setContactPhone(String  s) {
        PreferenceUtil.put(this, "contactPhone", s);
        contactPhone = s;
    }

    public void setIsBusinn(String  s) {
        PreferenceUtil.put(this, "isBusinn", s);
    }

    public void setIsInput(String  s) {
        PreferenceUtil.put(this, "isInput", s);
        isInput = s;
    }

    public void setIsRegis(String  s) {
        PreferenceUtil.put(this, "isRegis", s);
        isRegis = s;
    }

    public void setIsShiro(String  s) {
        PreferenceUtil.put(this, "isShiro", s);
        isShiro = s;
    }

    public void setManagementModel(String  s) {
        PreferenceUtil.put(this, "managementModel", s);
    }

    /**
     * Stores a login response. loginBean.getData() must not be null, because its fields are read
     * without a check. The session fields and switches are written first. Store fields are written
     * only when the response carries a store, so a login without one keeps whatever store values
     * were already stored. Each setter writes both the preference and any cache.
     */
    public void saveLogin(LoginBean loginBean) {
        LoginBean.DataBean dataBean = loginBean.getData();

        setToken(dataBean.getToken());
        setLoginName(dataBean.getLoginName());

        setUserName(dataBean.getUserName());
        setUserId(dataBean.getUserId());
        setPhonenumber(dataBean.getPhonenumber());
        setSex(dataBean.getSex());
        setAvatar(dataBean.getAvatar());
        setStatus(dataBean.getStatus());
        setRegistrationId(dataBean.getRegistrationId());
        setYrToken(dataBean.getYrToken());

        setIsShiro(dataBean.getIsShiro());
        setCanTrade(dataBean.getCanTrade());
        setIsRegis(dataBean.getIsRegis());
        setIsInput(dataBean.isInput());
        setChangeTrade(dataBean.getChangeTrade());
        setWaiTrade(dataBean.getWaiTrade());
        setRegisterQuery(dataBean.getRegisterQuery());

        // When this is null, every store setter below is skipped.
        LoginBean.DataBean.StoreBean storeBean = dataBean.getStore();
        if (storeBean != null) {

            setStoreId(storeBean.getStoreId());
            setManagerId(storeBean.getManagerId());
            setStoreName(storeBean.getStoreName());
            setStoreLogo(storeBean.getStoreLogo());
            setStoreBanner(storeBean.getStoreBanner());
            setBusinessLicense(storeBean.getBusinessLicense());
            setBrandWarrant(storeBean.getBrandWarrant());
            setBusinessCategory(storeBean.getBusinessCategory());
            setManagementModel(storeBean.getManagementModel());
            setDeliverMode(storeBean.getDeliverMode());
            setDeliverRange(storeBean.getDeliverRange());
            setSupportStoreUpbrand(storeBean.getSupportStoreUpbrand());
            setFansCount(storeBean.getFansCount());
            setContactPeople(storeBean.getContactPeople());
            setContactPhone(storeBean.getContactPhone());
            setStoreAddress(storeBean.getStoreAddress());
            setOpenTime(storeBean.getOpenTime());
            setCloseTime(storeBean.getCloseTime());
            setRegistrationCount(storeBean.getRegistrationCount());
            setIsBusinn(storeBean.getIsBusinn());
            setStoreLon(storeBean.getStoreLon());
            setStoreLat(storeBean.getStoreLat());
            setProvince(storeBean.getProvince());
            setProCode(storeBean.getProCode());
            setCity(storeBean.getCity());
            setCityCode(storeBean.getCityCode());
            setArea(storeBean.getArea());
            setAdCode(storeBean.getAdCode());
            setAutograph(storeBean.getAutograph());
            setClickNum(storeBean.getClickNum());
            setRegistUser(storeBean.getRegistUser());
            setSalesBrand(storeBean.getSalesBrand());
            setStoreIntro(storeBean.getStoreIntro());
            setPostage(storeBean.getPostage());
            setAlipayAccount(storeBean.getAlipayAccount());
        }
    }



    /**
     * Applies an edited store profile by overwriting only the fields listed here. Other values
     * such as storeId, storeBanner and the contact details keep what saveLogin stored. A null
     * dataBean changes nothing.
     */
    public void saveStoreUpdate(UpdateStoreBean.DataBean dataBean) {
        if (dataBean != null) {
            setStoreName(dataBean.getStoreName());
            setStoreLogo(dataBean.getStoreLogo());

            setStoreAddress(dataBean.getStoreAddress());
            setOpenTime(dataBean.getOpenTime());
            setCloseTime(dataBean.getCloseTime());
            setStoreLon(dataBean.getStoreLon());
            setStoreLat(dataBean.getStoreLat());
            setProvince(dataBean.getProvince());
            setProCode(dataBean.getProCode());
            setCity(dataBean.getCity());
            setCityCode(dataBean.getCityCode());
            setArea(dataBean.getArea());
            setAdCode(dataBean.getAdCode());
            setSalesBrand(dataBean.getSalesBrand());

        }
    }

    /**
     * adCode is cached like the other location codes, so getAdCode reads preferences only while
     * this field is empty.
     */
    public void setAdCode(String  s) {
        PreferenceUtil.put(this, "adCode", s);
        adCode = s;
    }

    public void setState(int s) {
        this.state = s;
    }

    /**
     * Returns true only when isShiro is exactly "0".
     */
    public boolean isShiroOff() {
        return "0".equals(getIsShiro());
    }

    /**
     * The account status that setStatus stores at login ("0": the shop is open).
     */
    public String getAccountStatus() {
        return PreferenceUtil.getString(this, "status");
    }

    /**
     * area, province, companyNo and userName have no cached field, so these getters read the
     * preference directly on every call.
     */
    public String getArea() {
        return PreferenceUtil.getString(this, "area");
    }

    public String getProvince() {
        return PreferenceUtil.getString(this, "province");
    }

    public String getCompanyNo() {
        return PreferenceUtil.getString(this, "companyNo");
    }

    public String getUserName() {
        return PreferenceUtil.getString(this, "userName");
    }
}
