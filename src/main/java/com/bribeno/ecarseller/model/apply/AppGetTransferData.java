/*
 * Models a JSON response as plain data: three top-level strings plus a list of ListBean records,
 * each holding a CustomerBean, an Electro3cBean, a RiderinfoBean and a list of PhotoBean entries.
 * Gson fills these classes by reflection, so each field name is its JSON key except the two in
 * Electro3cBean pinned by @SerializedName. The nested beans implement Serializable with fixed
 * serialVersionUID values, so a ListBean can go through Java serialization without the outer
 * class. No call order is needed: unset references stay null, and unset int and boolean fields
 * stay 0 and false.
 */
package com.bribeno.ecarseller.model.apply;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, unlike its nested beans, so only ListBean records can be
 * written by Java serialization; its implicit no-argument constructor is what Gson can use to
 * create it before setting fields.
 */
public class AppGetTransferData {

    /**
     * Gson's string handling reads a JSON number as its literal text and a JSON boolean as "true"
     * or "false", so a numeric 0 arrives as "0" and checks on this field must compare strings.
     */
    private String code;
    /**
     * Left null when the key is missing or holds JSON null; nothing here fills a default.
     */
    private String msg;
    private String desc;
    /**
     * Null when the key is missing or JSON null, and empty when the array is empty, so callers
     * must test for both before iterating.
     */
    private List<ListBean> list;

    /**
     * Gson reads and writes fields directly, so renaming this getter or any other accessor leaves
     * the JSON key unchanged, while renaming the field changes it.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable works only if every non-transient field holds a serializable value at run time;
     * the Object fields get whatever Gson built, and a value that is not serializable makes
     * writing fail with NotSerializableException.
     */
    public static class ListBean implements Serializable {

        /**
         * A fixed serialVersionUID keeps older serialized streams readable after compatible
         * changes such as adding a field; changing a field's type or dropping Serializable from a
         * nested bean breaks reading them.
         */
        private static final long serialVersionUID = 5208339071226653163L;
        /**
         * The same key name also appears as a String field in RiderinfoBean and PhotoBean, but the
         * code never relates the three values.
         */
        private String lsh;
        private String ebike_using;
        private String engine_no;
        /**
         * Kept as a String here, while Electro3cBean holds its own vin as Object, so the two can
         * differ in type and content.
         */
        private String vin;
        private String plate_no;
        private String color;
        /**
         * Null when the response omits the key; callers must check before reading nested fields.
         */
        private CustomerBean customer;
        private Electro3cBean electro_3c;
        /**
         * Typed Object, so Gson's default handling stores a String, Double, Boolean, map or list
         * to match the JSON; a number 2 arrives as the Double 2.0.
         */
        private Object examine_state;
        /**
         * Held as raw text with no date parsing, so any format the response sends is kept
         * unchanged.
         */
        private String register_date;
        /**
         * A primitive boolean stays false when the key is missing or JSON null, so false cannot
         * tell absent from false; a JSON string is read with Boolean.parseBoolean, so only "true"
         * in any case gives true.
         */
        private boolean is_more_5_years;
        private RiderinfoBean riderinfo;
        private String using_nature_name;
        private String using_nature;
        private String ebike_using_name;
        /**
         * Typed String here but int inside Electro3cBean under the same key name; a JSON number 1
         * arrives here as "1" and there as 1.
         */
        private String is_lp;
        /**
         * Each element is built as a PhotoBean; null when the key is missing, so check before
         * looping.
         */
        private List<PhotoBean> photo;

        public String getLsh() {
            return lsh;
        }

        public String getEbike_using() {
            return ebike_using;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getVin() {
            return vin;
        }

        public String getPlate_no() {
            return plate_no;
        }

        public String getColor() {
            return color;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public Electro3cBean getElectro_3c() {
            return electro_3c;
        }

        /**
         * Callers must test the run-time type with instanceof before casting, since the same key
         * may carry a number, text or a structure.
         */
        public Object getExamine_state() {
            return examine_state;
        }

        public String getRegister_date() {
            return register_date;
        }

        /**
         * The "is" prefix plus the field name follows the bean rule for boolean getters; the odd
         * double "Is" comes straight from the field name.
         */
        public boolean isIs_more_5_years() {
            return is_more_5_years;
        }

        /**
         * May return null; ListBean.toString omits this object, so it never shows up in log output
         * from that method.
         */
        public RiderinfoBean getRiderinfo() {
            return riderinfo;
        }


        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public void setEbike_using(String ebike_using) {
            this.ebike_using = ebike_using;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public void setElectro_3c(Electro3cBean electro_3c) {
            this.electro_3c = electro_3c;
        }

        public void setExamine_state(Object examine_state) {
            this.examine_state = examine_state;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public void setIs_more_5_years(boolean is_more_5_years) {
            this.is_more_5_years = is_more_5_years;
        }

        public void setRiderinfo(RiderinfoBean riderinfo) {
            this.riderinfo = riderinfo;
        }

        public String getUsing_nature() {
            return using_nature;
        }

        public String getEbike_using_name() {
            return ebike_using_name;
        }

        public String getIs_lp() {
            return is_lp;
        }

        public void setUsing_nature(String using_nature) {
            this.using_nature = using_nature;
        }

        public void setEbike_using_name(String ebike_using_name) {
            this.ebike_using_name = ebike_using_name;
        }

        public void setIs_lp(String is_lp) {
            this.is_lp = is_lp;
        }

        public String getUsing_nature_name() {
            return using_nature_name;
        }

        public void setUsing_nature_name(String using_nature_name) {
            this.using_nature_name = using_nature_name;
        }

        /**
         * Returns the live list, so changes made through it alter this record and what toString
         * prints.
         */
        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public void setPhoto(List<PhotoBean> photo) {
            this.photo = photo;
        }

        /**
         * Does not override toString, so ListBean.toString prints it as the class name and hash
         * code, not its field values.
         */
        public static class CustomerBean implements Serializable {

            /**
             * Fixed like the other UIDs so changes that keep field types leave older serialized
             * records readable.
             */
            private static final long serialVersionUID = -5987489149749687407L;
            private String id;
            private String owner_name;
            private String identification_no;
            private String identification_type_code;
            private String identification_type;
            private String nation;
            private String address;
            private String source;
            private String mailing_address;
            private String residential_address;
            private String visa_authority_admin;
            private String phone;
            private String tel;
            /**
             * Typed Object, so with Gson's default handling a numeric value arrives as a Double
             * and a text value as a String.
             */
            private Object sex;
            private String pic;
            private String date_start;
            private String date_expire;
            /**
             * Raw text; no date parsing or validation is done here.
             */
            private String birth;
            private String create_time;
            private String update_time;
            /**
             * Typed Object like sex, so its run-time type follows whatever the JSON holds.
             */
            private Object guid;

            public String getId() {
                return id;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public String getIdentification_no() {
                return identification_no;
            }

            public String getIdentification_type_code() {
                return identification_type_code;
            }

            public String getIdentification_type() {
                return identification_type;
            }

            public String getNation() {
                return nation;
            }

            public String getAddress() {
                return address;
            }

            public String getSource() {
                return source;
            }

            public String getMailing_address() {
                return mailing_address;
            }

            public String getResidential_address() {
                return residential_address;
            }

            public String getVisa_authority_admin() {
                return visa_authority_admin;
            }

            public String getPhone() {
                return phone;
            }

            public String getTel() {
                return tel;
            }

            public Object getSex() {
                return sex;
            }

            public String getPic() {
                return pic;
            }

            public String getDate_start() {
                return date_start;
            }

            public String getDate_expire() {
                return date_expire;
            }

            public String getBirth() {
                return birth;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public Object getGuid() {
                return guid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public void setIdentification_no(String identification_no) {
                this.identification_no = identification_no;
            }

            public void setIdentification_type_code(String identification_type_code) {
                this.identification_type_code = identification_type_code;
            }

            public void setIdentification_type(String identification_type) {
                this.identification_type = identification_type;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setMailing_address(String mailing_address) {
                this.mailing_address = mailing_address;
            }

            public void setResidential_address(String residential_address) {
                this.residential_address = residential_address;
            }

            public void setVisa_authority_admin(String visa_authority_admin) {
                this.visa_authority_admin = visa_authority_admin;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setDate_start(String date_start) {
                this.date_start = date_start;
            }

            public void setDate_expire(String date_expire) {
                this.date_expire = date_expire;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setGuid(Object guid) {
                this.guid = guid;
            }
        }

        /**
         * Most fields are Strings; the four int fields id, is_lp, state and codeX stay 0 when
         * their key is missing or JSON null, so 0 cannot be told apart from absent.
         */
        public static class Electro3cBean implements Serializable {

            /**
             * Fixed UID, as in the sibling beans, so adding fields keeps older serialized streams
             * readable.
             */
            private static final long serialVersionUID = -5391309865867232511L;

            /**
             * Gson reads an int from a JSON number or numeric string; text such as "abc" or a
             * fraction such as 1.5 throws JsonSyntaxException, which aborts parsing of the whole
             * response.
             */
            private int id;
            private String cjs_vin_wz;
            private String pic;
            private Object iscqc;
            private String mpgdwz;
            private String bldh;
            private String edzs;
            private String kzqxh;
            private String xdcxh;
            private String qlltxh;
            private String qhlzxj;
            private String hlltxh;
            private String ddjxh;
            private String rated_voltage;
            private String glbhz;
            private String xdcrl;
            private String battery_type;
            private String zsbh;
            private String model;
            private String car_style;
            private String color;
            private String product;
            private String clzzs;
            private String factory_card;
            private String power;
            private String wkcc;
            private String driving_mode;
            private String ddjscqy;
            private String xdcscqy;
            private String kzqscqy;
            /**
             * Typed Object here while ListBean.vin is a String, so comparing them needs a type
             * check or conversion first.
             */
            private Object vin;
            /**
             * Object like vin above, unlike the String engine_no in ListBean.
             */
            private Object engine_no;
            private String continuous_mileage;
            private String cphgzbh;
            private String zzrq;
            private String company;
            private String company_adress;
            private String zsbbh;
            private String english_trademark;
            private String maximum_speed;
            private String remark;
            private String full_equipments;
            private String wheel_size;
            private String qybhz;
            private String zsfzrq;
            private String expiration_date;
            private String ddjxs;
            /**
             * An int here, so a JSON "1" or 1 both become 1, while ListBean keeps its is_lp as
             * text.
             */
            private int is_lp;
            private Object examiner;
            private Object examiner_time;
            private Object examiner_reason;
            private Object city;
            /**
             * Typed Object; with Gson's default handling a JSON array arrives as a List and an
             * object as a Map.
             */
            private Object picarry;
            /**
             * Stays 0 when missing or JSON null, the same as an explicit 0.
             */
            private int state;
            private Object creator;
            private String create_time;
            /**
             * Pinned to the JSON key "code", so renaming this field keeps the mapping; unlike the
             * top-level String code, it is read as an int.
             */
            @SerializedName("code")
            private int codeX;
            /**
             * Pinned to the key "msg" and typed Object, so its run-time type follows the JSON
             * value.
             */
            @SerializedName("msg")
            private Object msgX;

            public int getId() {
                return id;
            }

            public String getCjs_vin_wz() {
                return cjs_vin_wz;
            }

            public String getPic() {
                return pic;
            }

            public Object getIscqc() {
                return iscqc;
            }

            public String getMpgdwz() {
                return mpgdwz;
            }

            public String getBldh() {
                return bldh;
            }

            public String getEdzs() {
                return edzs;
            }

            public String getKzqxh() {
                return kzqxh;
            }

            public String getXdcxh() {
                return xdcxh;
            }

            public String getQlltxh() {
                return qlltxh;
            }

            public String getQhlzxj() {
                return qhlzxj;
            }

            public String getHlltxh() {
                return hlltxh;
            }

            public String getDdjxh() {
                return ddjxh;
            }

            public String getRated_voltage() {
                return rated_voltage;
            }

            public String getGlbhz() {
                return glbhz;
            }

            public String getXdcrl() {
                return xdcrl;
            }

            public String getBattery_type() {
                return battery_type;
            }

            public String getZsbh() {
                return zsbh;
            }

            public String getModel() {
                return model;
            }

            public String getCar_style() {
                return car_style;
            }

            public String getColor() {
                return color;
            }

            public String getProduct() {
                return product;
            }

            public String getClzzs() {
                return clzzs;
            }

            public String getFactory_card() {
                return factory_card;
            }

            public String getPower() {
                return power;
            }

            public String getWkcc() {
                return wkcc;
            }

            public String getDriving_mode() {
                return driving_mode;
            }

            public String getDdjscqy() {
                return ddjscqy;
            }

            public String getXdcscqy() {
                return xdcscqy;
            }

            public String getKzqscqy() {
                return kzqscqy;
            }

            public Object getVin() {
                return vin;
            }

            public Object getEngine_no() {
                return engine_no;
            }

            public String getContinuous_mileage() {
                return continuous_mileage;
            }

            public String getCphgzbh() {
                return cphgzbh;
            }

            public String getZzrq() {
                return zzrq;
            }

            public String getCompany() {
                return company;
            }

            public String getCompany_adress() {
                return company_adress;
            }

            public String getZsbbh() {
                return zsbbh;
            }

            public String getEnglish_trademark() {
                return english_trademark;
            }

            public String getMaximum_speed() {
                return maximum_speed;
            }

            public String getRemark() {
                return remark;
            }

            public String getFull_equipments() {
                return full_equipments;
            }

            public String getWheel_size() {
                return wheel_size;
            }

            public String getQybhz() {
                return qybhz;
            }

            public String getZsfzrq() {
                return zsfzrq;
            }

            public String getExpiration_date() {
                return expiration_date;
            }

            public String getDdjxs() {
                return ddjxs;
            }

            public int getIs_lp() {
                return is_lp;
            }

            public Object getExaminer() {
                return examiner;
            }

            public Object getExaminer_time() {
                return examiner_time;
            }

            public Object getExaminer_reason() {
                return examiner_reason;
            }

            public Object getCity() {
                return city;
            }

            public Object getPicarry() {
                return picarry;
            }

            public int getState() {
                return state;
            }

            public Object getCreator() {
                return creator;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * Returns the value read from the "code" key inside this nested object, not the outer
             * response's code.
             */
            public int getCodeX() {
                return codeX;
            }

            /**
             * Returns the value read from this object's own "msg" key, which is separate from the
             * top-level msg string.
             */
            public Object getMsgX() {
                return msgX;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCjs_vin_wz(String cjs_vin_wz) {
                this.cjs_vin_wz = cjs_vin_wz;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setIscqc(Object iscqc) {
                this.iscqc = iscqc;
            }

            public void setMpgdwz(String mpgdwz) {
                this.mpgdwz = mpgdwz;
            }

            public void setBldh(String bldh) {
                this.bldh = bldh;
            }

            public void setEdzs(String edzs) {
                this.edzs = edzs;
            }

            public void setKzqxh(String kzqxh) {
                this.kzqxh = kzqxh;
            }

            public void setXdcxh(String xdcxh) {
                this.xdcxh = xdcxh;
            }

            public void setQlltxh(String qlltxh) {
                this.qlltxh = qlltxh;
            }

            public void setQhlzxj(String qhlzxj) {
                this.qhlzxj = qhlzxj;
            }

            public void setHlltxh(String hlltxh) {
                this.hlltxh = hlltxh;
            }

            public void setDdjxh(String ddjxh) {
                this.ddjxh = ddjxh;
            }

            public void setRated_voltage(String rated_voltage) {
                this.rated_voltage = rated_voltage;
            }

            public void setGlbhz(String glbhz) {
                this.glbhz = glbhz;
            }

            public void setXdcrl(String xdcrl) {
                this.xdcrl = xdcrl;
            }

            public void setBattery_type(String battery_type) {
                this.battery_type = battery_type;
            }

            public void setZsbh(String zsbh) {
                this.zsbh = zsbh;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setCar_style(String car_style) {
                this.car_style = car_style;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public void setClzzs(String clzzs) {
                this.clzzs = clzzs;
            }

            public void setFactory_card(String factory_card) {
                this.factory_card = factory_card;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public void setWkcc(String wkcc) {
                this.wkcc = wkcc;
            }

            public void setDriving_mode(String driving_mode) {
                this.driving_mode = driving_mode;
            }

            public void setDdjscqy(String ddjscqy) {
                this.ddjscqy = ddjscqy;
            }

            public void setXdcscqy(String xdcscqy) {
                this.xdcscqy = xdcscqy;
            }

            public void setKzqscqy(String kzqscqy) {
                this.kzqscqy = kzqscqy;
            }

            public void setVin(Object vin) {
                this.vin = vin;
            }

            public void setEngine_no(Object engine_no) {
                this.engine_no = engine_no;
            }

            public void setContinuous_mileage(String continuous_mileage) {
                this.continuous_mileage = continuous_mileage;
            }

            public void setCphgzbh(String cphgzbh) {
                this.cphgzbh = cphgzbh;
            }

            public void setZzrq(String zzrq) {
                this.zzrq = zzrq;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setCompany_adress(String company_adress) {
                this.company_adress = company_adress;
            }

            public void setZsbbh(String zsbbh) {
                this.zsbbh = zsbbh;
            }

            public void setEnglish_trademark(String english_trademark) {
                this.english_trademark = english_trademark;
            }

            public void setMaximum_speed(String maximum_speed) {
                this.maximum_speed = maximum_speed;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setFull_equipments(String full_equipments) {
                this.full_equipments = full_equipments;
            }

            public void setWheel_size(String wheel_size) {
                this.wheel_size = wheel_size;
            }

            public void setQybhz(String qybhz) {
                this.qybhz = qybhz;
            }

            public void setZsfzrq(String zsfzrq) {
                this.zsfzrq = zsfzrq;
            }

            public void setExpiration_date(String expiration_date) {
                this.expiration_date = expiration_date;
            }

            public void setDdjxs(String ddjxs) {
                this.ddjxs = ddjxs;
            }

            public void setIs_lp(int is_lp) {
                this.is_lp = is_lp;
            }

            public void setExaminer(Object examiner) {
                this.examiner = examiner;
            }

            public void setExaminer_time(Object examiner_time) {
                this.examiner_time = examiner_time;
            }

            public void setExaminer_reason(Object examiner_reason) {
                this.examiner_reason = examiner_reason;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setPicarry(Object picarry) {
                this.picarry = picarry;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCodeX(int codeX) {
                this.codeX = codeX;
            }

            public void setMsgX(Object msgX) {
                this.msgX = msgX;
            }
        }

        /**
         * Not included in ListBean.toString, and without a toString of its own it would print as
         * class name and hash code.
         */
        public static class RiderinfoBean implements Serializable {

            /**
             * Fixed UID so compatible changes keep serialized riders readable.
             */
            private static final long serialVersionUID = 9119792938301792667L;
            private String lsh;
            private String id;
            private String name;
            private String tel;
            private String plate_no;
            private String identification_no;
            /**
             * The three photo fields are Objects, so their run-time types follow the JSON value in
             * each case.
             */
            private Object photoa;
            private Object photob;
            private Object photoc;
            private String dep_name;
            /**
             * Object here while CustomerBean holds create_time as a String, so the same key is
             * read differently per bean.
             */
            private Object create_time;
            private Object update_time;

            public String getLsh() {
                return lsh;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getPlate_no() {
                return plate_no;
            }

            public String getIdentification_no() {
                return identification_no;
            }

            public Object getPhotoa() {
                return photoa;
            }

            public Object getPhotob() {
                return photob;
            }

            public Object getPhotoc() {
                return photoc;
            }

            public String getDep_name() {
                return dep_name;
            }

            public Object getCreate_time() {
                return create_time;
            }

            public Object getUpdate_time() {
                return update_time;
            }

            public void setLsh(String lsh) {
                this.lsh = lsh;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setPlate_no(String plate_no) {
                this.plate_no = plate_no;
            }

            public void setIdentification_no(String identification_no) {
                this.identification_no = identification_no;
            }

            public void setPhotoa(Object photoa) {
                this.photoa = photoa;
            }

            public void setPhotob(Object photob) {
                this.photob = photob;
            }

            public void setPhotoc(Object photoc) {
                this.photoc = photoc;
            }

            public void setDep_name(String dep_name) {
                this.dep_name = dep_name;
            }

            public void setCreate_time(Object create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(Object update_time) {
                this.update_time = update_time;
            }
        }

        /**
         * Overrides toString, so a photo list prints each entry's fields rather than hash codes.
         */
        public static class PhotoBean implements Serializable {

            private static final long serialVersionUID = -2256258310564330352L;

            private String lsh;
            private String name;
            private String url;
            /**
             * A primitive int, so a missing or null type reads as 0.
             */
            private int type;

            public String getLsh() {
                return lsh;
            }

            public void setLsh(String lsh) {
                this.lsh = lsh;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Builds a readable form of all four fields; a null String prints as the word null, so
             * lsh null, name "a", url null and type 3 gives PhotoBean{lsh='null', name='a',
             * url='null', type=3}.
             */
            @Override
            public String toString() {
                return "PhotoBean{" +
                        "lsh='" + lsh + '\'' +
                        ", name='" + name + '\'' +
                        ", url='" + url + '\'' +
                        ", type=" + type +
                        '}';
            }
        }

        /**
         * Prints only examine_state, customer, electro_3c, vin, engine_no, plate_no, color and
         * photo; lsh, riderinfo, dates and the other fields are left out.
         */
        @Override
        public String toString() {
            // Nested beans go through their own toString: customer and electro_3c print class name
            // and hash, photo prints as a bracketed list of PhotoBean strings, and a numeric
            // examine_state of 2 shows as 2.0.
            return "ListBean{" +
                    "examine_state=" + examine_state +
                    ", customer=" + customer +
                    ", electro_3c=" + electro_3c +
                    ", vin='" + vin + '\'' +
                    ", engine_no='" + engine_no + '\'' +
                    ", plate_no='" + plate_no + '\'' +
                    ", color='" + color + '\'' +
                    ", photo=" + photo +
                    '}';
        }
    }
}
