/*
 * Models a register-record response body that Gson fills by reflection: a desc string plus a list
 * of records, each nesting a customer block, an electro_3c block, rider info and a photo list.
 * Gson matches JSON keys to field names, so the snake_case and abbreviated names must match the
 * server keys exactly. Only codeX and msgX take other keys, through SerializedName. A key missing
 * from the JSON leaves an object field null and a primitive field at 0 or false. The record class
 * and each of its nested beans implement Serializable, so a whole record can go through Java
 * object serialization.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also fills the fields inherited from BaseResponse from the same JSON object, because it
 * walks superclass fields. A field added here with the same name as one in BaseResponse makes Gson
 * throw IllegalArgumentException when it builds the adapter.
 */
public class GetRegisterRecordData extends BaseResponse {

    /**
     * Filled from the "desc" key and stays null when that key is absent or JSON null.
     */
    private String desc;
    /**
     * Stays null when the response has no "list" key or sends JSON null, while an empty JSON array
     * gives an empty list. Callers need both checks before showing records.
     */
    private List<ListBean> list;

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this response object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One register record. Static nesting lets Gson create it without an enclosing
     * GetRegisterRecordData instance. Serializable works for a whole record only because every
     * nested bean type below is Serializable as well; a non-serializable object stored in one of
     * the Object fields would make writeObject throw NotSerializableException.
     */
    public static class ListBean implements Serializable {

        /**
         * Fixed stream id for Java serialization. While it stays the same, added or removed fields
         * still let old streams load, with defaults for the gaps. Changing it makes reading
         * previously written records throw InvalidClassException.
         */
        private static final long serialVersionUID = 5208339071226653163L;
        /**
         * Typed Object so any JSON value parses. Gson turns a number such as 2 into Double 2.0, a
         * string into String, an object into a Map, an array into a List and null into null. Check
         * the runtime type before casting.
         */
        private Object examine_state;
        /**
         * Null when the record omits customer. CustomerBean has no toString, so ListBean.toString
         * prints it in Object's default form: the class name, @ and a hash.
         */
        private CustomerBean customer;
        /**
         * Read from the "electro_3c" key. Its own vin and engine_no are Object-typed and are
         * parsed separately from this record's String vin and engine_no, so the two pairs can
         * differ.
         */
        private Electro3cBean electro_3c;
        private String vin;
        private String engine_no;
        private String plate_no;
        private String color;
        /**
         * A String here but an int in Electro3cBean, so comparing the two needs a conversion
         * first, e.g. Integer.parseInt("1") == 1. The parse throws NumberFormatException on text
         * that isn't a number.
         */
        private String is_lp;
        private String ebike_using;
        /**
         * lsh also appears in RiderinfoBean and PhotoBean. Each copy is parsed from its own JSON
         * key, and nothing in these classes keeps them equal.
         */
        private String lsh;
        /**
         * Null when the record's JSON has no riderinfo object, so callers check it before reading
         * rider fields.
         */
        private RiderinfoBean riderinfo;
        private String ebike_using_name;
        private String using_nature;
        private String using_nature_name;
        /**
         * Null, not empty, when the key is missing. ListBean.toString prints this list through a
         * standard List's toString, which calls each PhotoBean.toString in turn.
         */
        private List<PhotoBean> photo;
        /**
         * A missing key or JSON null leaves false, so absence can't be told apart from an explicit
         * false.
         */
        private boolean is_more_5_years;
        /**
         * Kept as the server's raw text; this class does no date parsing or checking.
         */
        private String register_date;

        /**
         * Returns the raw parsed value. Casting a Gson Double straight to Integer throws
         * ClassCastException, so test with instanceof Number and call intValue().
         */
        public Object getExamine_state() {
            return examine_state;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public Electro3cBean getElectro_3c() {
            return electro_3c;
        }

        public String getVin() {
            return vin;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getPlate_no() {
            return plate_no;
        }

        public RiderinfoBean getRiderinfo() {
            return riderinfo;
        }

        public String getColor() {
            return color;
        }

        public String getIs_lp() {
            return is_lp;
        }

        public String getEbike_using() {
            return ebike_using;
        }

        public String getLsh() {
            return lsh;
        }

        public String getEbike_using_name() {
            return ebike_using_name;
        }

        public String getUsing_nature() {
            return using_nature;
        }

        public String getUsing_nature_name() {
            return using_nature_name;
        }

        /**
         * May return null rather than an empty list when the JSON had no photo key.
         */
        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public boolean isIs_more_5_years() {
            return is_more_5_years;
        }

        public String getRegister_date() {
            return register_date;
        }

        /**
         * Gson sets fields by reflection and does not call these setters. Checks or conversions
         * added to any setter run only for calls from app code, never while parsing.
         */
        public void setExamine_state(Object examine_state) {
            this.examine_state = examine_state;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public void setElectro_3c(Electro3cBean electro_3c) {
            this.electro_3c = electro_3c;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIs_lp(String is_lp) {
            this.is_lp = is_lp;
        }

        public void setEbike_using(String ebike_using) {
            this.ebike_using = ebike_using;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public void setRiderinfo(RiderinfoBean riderinfo) {
            this.riderinfo = riderinfo;
        }

        public void setEbike_using_name(String ebike_using_name) {
            this.ebike_using_name = ebike_using_name;
        }

        public void setUsing_nature(String using_nature) {
            this.using_nature = using_nature;
        }

        public void setUsing_nature_name(String using_nature_name) {
            this.using_nature_name = using_nature_name;
        }

        public void setPhoto(List<PhotoBean> photo) {
            this.photo = photo;
        }

        public void setIs_more_5_years(boolean is_more_5_years) {
            this.is_more_5_years = is_more_5_years;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        /**
         * Prints only examine_state, customer, electro_3c, vin, engine_no, plate_no, color and
         * photo, so fields such as lsh or register_date never show in logs built from it. String
         * fields are wrapped in single quotes, so a null vin prints as vin='null'.
         */
        @Override
        public String toString() {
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

        /**
         * Customer block of a record. Every field is a String except sex and guid, which are
         * Object and so accept whatever JSON type arrives.
         */
        public static class CustomerBean implements Serializable {

            /**
             * Each nested bean has its own stream id. A serialized record reads back only while
             * this id and the ids of ListBean and the other nested beans all stay unchanged.
             */
            private static final long serialVersionUID = -5987489149749687407L;
            private String address;
            /**
             * When the JSON sends a number it arrives as Double, e.g. 1 becomes 1.0, so compare it
             * through ((Number) sex).intValue() rather than equals(1).
             */
            private Object sex;
            private String date_start;
            private String source;
            private String create_time;
            /**
             * phone and tel are separate keys, and each field is filled only from its own key.
             */
            private String phone;
            private String owner_name;
            private String update_time;
            private String identification_type;
            private String residential_address;
            private String identification_type_code;
            private Object guid;
            private String mailing_address;
            private String nation;
            private String date_expire;
            private String birth;
            private String identification_no;
            private String pic;
            private String tel;
            private String visa_authority_admin;
            /**
             * A String here while Electro3cBean.id is an int, so ids from the two beans can't be
             * compared without converting one.
             */
            private String id;

            public String getAddress() {
                return address;
            }

            public Object getSex() {
                return sex;
            }

            public String getDate_start() {
                return date_start;
            }

            public String getSource() {
                return source;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPhone() {
                return phone;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getIdentification_type() {
                return identification_type;
            }

            public String getResidential_address() {
                return residential_address;
            }

            public String getIdentification_type_code() {
                return identification_type_code;
            }

            public Object getGuid() {
                return guid;
            }

            public String getMailing_address() {
                return mailing_address;
            }

            public String getNation() {
                return nation;
            }

            public String getDate_expire() {
                return date_expire;
            }

            public String getBirth() {
                return birth;
            }

            public String getIdentification_no() {
                return identification_no;
            }

            public String getPic() {
                return pic;
            }

            public String getTel() {
                return tel;
            }

            public String getVisa_authority_admin() {
                return visa_authority_admin;
            }

            public String getId() {
                return id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public void setDate_start(String date_start) {
                this.date_start = date_start;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setIdentification_type(String identification_type) {
                this.identification_type = identification_type;
            }

            public void setResidential_address(String residential_address) {
                this.residential_address = residential_address;
            }

            public void setIdentification_type_code(String identification_type_code) {
                this.identification_type_code = identification_type_code;
            }

            public void setGuid(Object guid) {
                this.guid = guid;
            }

            public void setMailing_address(String mailing_address) {
                this.mailing_address = mailing_address;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setDate_expire(String date_expire) {
                this.date_expire = date_expire;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setIdentification_no(String identification_no) {
                this.identification_no = identification_no;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setVisa_authority_admin(String visa_authority_admin) {
                this.visa_authority_admin = visa_authority_admin;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * The electro_3c block. Most fields are Strings, but is_lp, state, id and codeX are ints,
         * and city, creator, vin, engine_no, picarry, examiner_reason, examiner, iscqc,
         * examiner_time and msgX are Object. A JSON value that can't be read as a number in an int
         * field makes Gson throw JsonSyntaxException for the whole response.
         */
        public static class Electro3cBean implements Serializable {

            private static final long serialVersionUID = -5391309865867232511L;
            private String kzqxh;
            private String full_equipments;
            private String continuous_mileage;
            private String glbhz;
            private String remark;
            private String expiration_date;
            private String maximum_speed;
            private String hlltxh;
            private String mpgdwz;
            private String xdcrl;
            private String product;
            private String model;
            private String rated_voltage;
            /**
             * A missing key leaves 0. A numeric string such as "1" still parses, but text that
             * isn't a number fails the whole parse.
             */
            private int is_lp;
            private String company_adress;
            private String cjs_vin_wz;
            /**
             * A missing state reads as 0 and can't be told apart from a real 0.
             */
            private int state;
            private String bldh;
            private String driving_mode;
            private String car_style;
            private Object city;
            private String ddjxh;
            private String qhlzxj;
            private String xdcxh;
            private int id;
            private String qlltxh;
            private String cphgzbh;
            private String clzzs;
            private String zzrq;
            private Object creator;
            /**
             * Object here while ListBean.vin is a String. String.valueOf(vin) on a null value
             * gives the four-letter text "null" rather than null, so test for null first.
             */
            private Object vin;
            private Object engine_no;
            private String factory_card;
            private String zsfzrq;
            private String company;
            private String kzqscqy;
            private String zsbbh;
            /**
             * Gson reads and writes this field under the JSON key "code". The Java name can change
             * without affecting parsing as long as the annotation value stays "code".
             */
            @SerializedName("code")
            private int codeX;
            private String ddjscqy;
            /**
             * A JSON array here arrives as a java.util.List and an object as a Map, so callers
             * branch on the runtime type before reading it.
             */
            private Object picarry;
            private String zsbh;
            private String create_time;
            private String pic;
            private String qybhz;
            private Object examiner_reason;
            private String xdcscqy;
            private String english_trademark;
            private Object examiner;
            private String edzs;
            private Object iscqc;
            private String wkcc;
            private String color;
            private String ddjxs;
            /**
             * examiner, examiner_reason and examiner_time are all Object, so each may be null or
             * any JSON type and needs a type check before use.
             */
            private Object examiner_time;
            private String battery_type;
            private String wheel_size;
            private String power;
            /**
             * Filled from the JSON key "msg". As an Object it keeps a string, number or nested
             * object in the Gson type that matches.
             */
            @SerializedName("msg")
            private Object msgX;

            public String getKzqxh() {
                return kzqxh;
            }

            public String getFull_equipments() {
                return full_equipments;
            }

            public String getContinuous_mileage() {
                return continuous_mileage;
            }

            public String getGlbhz() {
                return glbhz;
            }

            public String getRemark() {
                return remark;
            }

            public String getExpiration_date() {
                return expiration_date;
            }

            public String getMaximum_speed() {
                return maximum_speed;
            }

            public String getHlltxh() {
                return hlltxh;
            }

            public String getMpgdwz() {
                return mpgdwz;
            }

            public String getXdcrl() {
                return xdcrl;
            }

            public String getProduct() {
                return product;
            }

            public String getModel() {
                return model;
            }

            public String getRated_voltage() {
                return rated_voltage;
            }

            public int getIs_lp() {
                return is_lp;
            }

            public String getCompany_adress() {
                return company_adress;
            }

            public String getCjs_vin_wz() {
                return cjs_vin_wz;
            }

            public int getState() {
                return state;
            }

            public String getBldh() {
                return bldh;
            }

            public String getDriving_mode() {
                return driving_mode;
            }

            public String getCar_style() {
                return car_style;
            }

            public Object getCity() {
                return city;
            }

            public String getDdjxh() {
                return ddjxh;
            }

            public String getQhlzxj() {
                return qhlzxj;
            }

            public String getXdcxh() {
                return xdcxh;
            }

            public int getId() {
                return id;
            }

            public String getQlltxh() {
                return qlltxh;
            }

            public String getCphgzbh() {
                return cphgzbh;
            }

            public String getClzzs() {
                return clzzs;
            }

            public String getZzrq() {
                return zzrq;
            }

            public Object getCreator() {
                return creator;
            }

            public Object getVin() {
                return vin;
            }

            public Object getEngine_no() {
                return engine_no;
            }

            public String getFactory_card() {
                return factory_card;
            }

            public String getZsfzrq() {
                return zsfzrq;
            }

            public String getCompany() {
                return company;
            }

            public String getKzqscqy() {
                return kzqscqy;
            }

            public String getZsbbh() {
                return zsbbh;
            }

            public int getCodeX() {
                return codeX;
            }

            public String getDdjscqy() {
                return ddjscqy;
            }

            public Object getPicarry() {
                return picarry;
            }

            public String getZsbh() {
                return zsbh;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPic() {
                return pic;
            }

            public String getQybhz() {
                return qybhz;
            }

            public Object getExaminer_reason() {
                return examiner_reason;
            }

            public String getXdcscqy() {
                return xdcscqy;
            }

            public String getEnglish_trademark() {
                return english_trademark;
            }

            public Object getExaminer() {
                return examiner;
            }

            public String getEdzs() {
                return edzs;
            }

            public Object getIscqc() {
                return iscqc;
            }

            public String getWkcc() {
                return wkcc;
            }

            public String getColor() {
                return color;
            }

            public String getDdjxs() {
                return ddjxs;
            }

            public Object getExaminer_time() {
                return examiner_time;
            }

            public String getBattery_type() {
                return battery_type;
            }

            public String getWheel_size() {
                return wheel_size;
            }

            public String getPower() {
                return power;
            }

            public Object getMsgX() {
                return msgX;
            }

            public void setKzqxh(String kzqxh) {
                this.kzqxh = kzqxh;
            }

            public void setFull_equipments(String full_equipments) {
                this.full_equipments = full_equipments;
            }

            public void setContinuous_mileage(String continuous_mileage) {
                this.continuous_mileage = continuous_mileage;
            }

            public void setGlbhz(String glbhz) {
                this.glbhz = glbhz;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setExpiration_date(String expiration_date) {
                this.expiration_date = expiration_date;
            }

            public void setMaximum_speed(String maximum_speed) {
                this.maximum_speed = maximum_speed;
            }

            public void setHlltxh(String hlltxh) {
                this.hlltxh = hlltxh;
            }

            public void setMpgdwz(String mpgdwz) {
                this.mpgdwz = mpgdwz;
            }

            public void setXdcrl(String xdcrl) {
                this.xdcrl = xdcrl;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setRated_voltage(String rated_voltage) {
                this.rated_voltage = rated_voltage;
            }

            public void setIs_lp(int is_lp) {
                this.is_lp = is_lp;
            }

            public void setCompany_adress(String company_adress) {
                this.company_adress = company_adress;
            }

            public void setCjs_vin_wz(String cjs_vin_wz) {
                this.cjs_vin_wz = cjs_vin_wz;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setBldh(String bldh) {
                this.bldh = bldh;
            }

            public void setDriving_mode(String driving_mode) {
                this.driving_mode = driving_mode;
            }

            public void setCar_style(String car_style) {
                this.car_style = car_style;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setDdjxh(String ddjxh) {
                this.ddjxh = ddjxh;
            }

            public void setQhlzxj(String qhlzxj) {
                this.qhlzxj = qhlzxj;
            }

            public void setXdcxh(String xdcxh) {
                this.xdcxh = xdcxh;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setQlltxh(String qlltxh) {
                this.qlltxh = qlltxh;
            }

            public void setCphgzbh(String cphgzbh) {
                this.cphgzbh = cphgzbh;
            }

            public void setClzzs(String clzzs) {
                this.clzzs = clzzs;
            }

            public void setZzrq(String zzrq) {
                this.zzrq = zzrq;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public void setVin(Object vin) {
                this.vin = vin;
            }

            public void setEngine_no(Object engine_no) {
                this.engine_no = engine_no;
            }

            public void setFactory_card(String factory_card) {
                this.factory_card = factory_card;
            }

            public void setZsfzrq(String zsfzrq) {
                this.zsfzrq = zsfzrq;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setKzqscqy(String kzqscqy) {
                this.kzqscqy = kzqscqy;
            }

            public void setZsbbh(String zsbbh) {
                this.zsbbh = zsbbh;
            }

            public void setCodeX(int codeX) {
                this.codeX = codeX;
            }

            public void setDdjscqy(String ddjscqy) {
                this.ddjscqy = ddjscqy;
            }

            public void setPicarry(Object picarry) {
                this.picarry = picarry;
            }

            public void setZsbh(String zsbh) {
                this.zsbh = zsbh;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setQybhz(String qybhz) {
                this.qybhz = qybhz;
            }

            public void setExaminer_reason(Object examiner_reason) {
                this.examiner_reason = examiner_reason;
            }

            public void setXdcscqy(String xdcscqy) {
                this.xdcscqy = xdcscqy;
            }

            public void setEnglish_trademark(String english_trademark) {
                this.english_trademark = english_trademark;
            }

            public void setExaminer(Object examiner) {
                this.examiner = examiner;
            }

            public void setEdzs(String edzs) {
                this.edzs = edzs;
            }

            public void setIscqc(Object iscqc) {
                this.iscqc = iscqc;
            }

            public void setWkcc(String wkcc) {
                this.wkcc = wkcc;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDdjxs(String ddjxs) {
                this.ddjxs = ddjxs;
            }

            public void setExaminer_time(Object examiner_time) {
                this.examiner_time = examiner_time;
            }

            public void setBattery_type(String battery_type) {
                this.battery_type = battery_type;
            }

            public void setWheel_size(String wheel_size) {
                this.wheel_size = wheel_size;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public void setMsgX(Object msgX) {
                this.msgX = msgX;
            }
        }

        /**
         * Rider details for a record. photoa, photob, photoc, create_time and update_time are
         * Object and the rest are Strings. CustomerBean keeps create_time and update_time as
         * Strings, so timestamps from the two beans need different handling.
         */
        public static class RiderinfoBean implements Serializable {

            private static final long serialVersionUID = 9119792938301792667L;
            private Object photoa;
            private Object photoc;
            private String dep_name;
            private Object photob;
            /**
             * Parsed separately from ListBean.plate_no, and nothing in these classes checks that
             * the two agree.
             */
            private String plate_no;
            private String identification_no;
            private String name;
            private String lsh;
            private Object create_time;
            private String tel;
            private Object update_time;
            private String id;

            public Object getPhotoa() {
                return photoa;
            }

            public Object getPhotoc() {
                return photoc;
            }

            public String getDep_name() {
                return dep_name;
            }

            public Object getPhotob() {
                return photob;
            }

            public String getPlate_no() {
                return plate_no;
            }

            public String getIdentification_no() {
                return identification_no;
            }

            public String getName() {
                return name;
            }

            public String getLsh() {
                return lsh;
            }

            public Object getCreate_time() {
                return create_time;
            }

            public String getTel() {
                return tel;
            }

            public Object getUpdate_time() {
                return update_time;
            }

            public String getId() {
                return id;
            }

            public void setPhotoa(Object photoa) {
                this.photoa = photoa;
            }

            public void setPhotoc(Object photoc) {
                this.photoc = photoc;
            }

            public void setDep_name(String dep_name) {
                this.dep_name = dep_name;
            }

            public void setPhotob(Object photob) {
                this.photob = photob;
            }

            public void setPlate_no(String plate_no) {
                this.plate_no = plate_no;
            }

            public void setIdentification_no(String identification_no) {
                this.identification_no = identification_no;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLsh(String lsh) {
                this.lsh = lsh;
            }

            public void setCreate_time(Object create_time) {
                this.create_time = create_time;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setUpdate_time(Object update_time) {
                this.update_time = update_time;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One photo entry of a record's photo list, carrying its own name, lsh, type and url.
         */
        public static class PhotoBean implements Serializable {

            private static final long serialVersionUID = -2256258310564330352L;
            private String name;
            private String lsh;
            /**
             * A missing type reads as 0.
             */
            private int type;
            private String url;

            public String getName() {
                return name;
            }

            public String getLsh() {
                return lsh;
            }

            public int getType() {
                return type;
            }

            /**
             * Returns the url text exactly as parsed, possibly null; nothing here checks that it
             * is well-formed.
             */
            public String getUrl() {
                return url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLsh(String lsh) {
                this.lsh = lsh;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Prints lsh, name, url and type in that order. The three Strings are quoted and type
             * is not, e.g. type=0 when the key was missing.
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
    }
}
