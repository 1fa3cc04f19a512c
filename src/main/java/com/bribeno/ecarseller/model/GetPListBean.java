/*
 * Models a paged list response: an outer bean with a desc string and one DataBean, which holds two
 * page counters and a list of ModelLstBean rows. A caller walks getData(), then getModelLst(),
 * then each row's getters. No method computes or checks anything, and every value is whatever the
 * setters were given. The counts and the list are therefore not kept in step by this code.
 */
package com.bribeno.ecarseller.model;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

public class GetPListBean extends BaseResponse {

    /**
     * Null until setData runs; reading getData().getModelLst() needs a guard on both steps, since
     * either can be null.
     */
    private DataBean data;
    private String desc;

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * totalNumber and totalPage are set independently: setTotalNumber(25) leaves totalPage at 0
     * until setTotalPage is called, and neither counter is compared with modelLst.size().
     */
    public static class DataBean {

        /**
         * An int field, so an unset value reads as 0 rather than null, which can't be told apart
         * from a real zero.
         */
        private int totalNumber;
        private int totalPage;
        /**
         * Null until setModelLst runs, so no list and an empty list are two different states here.
         */
        private List<ModelLstBean> modelLst;

        public int getTotalNumber() {
            return totalNumber;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ModelLstBean> getModelLst() {
            return modelLst;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show through
         * getModelLst(), which hands out the same reference.
         */
        public void setModelLst(List<ModelLstBean> modelLst) {
            this.modelLst = modelLst;
        }

        /**
         * One row of the list. Most fields are strings, including amount, examin_amount, rowNum
         * and no_file_num, so any arithmetic on them needs a conversion first. Integer.parseInt on
         * a null or non-numeric value throws NumberFormatException.
         */
        public static class ModelLstBean {

            private String amount;
            private String applicant;
            private String apply_time;
            private String built;
            /**
             * The Object-typed fields (city_code, company_name, end_no, examiner, examiner_name,
             * explain, remark, start_no) accept any value, so a caller must check the runtime
             * type, for example with instanceof, before casting.
             */
            private Object city_code;
            private Object company_name;
            private String company_no;
            private Object end_no;
            private String examin_amount;
            private String examin_time;
            private Object examiner;
            private Object examiner_name;
            private Object explain;
            private String guid;
            /**
             * isCityA and is_lp are strings rather than booleans, so a flag test is a string
             * comparison and null is a possible third value.
             */
            private String isCityA;
            private String is_lp;
            private String name;
            private String no_file_num;
            private Object remark;
            private String rowNum;
            private Object start_no;
            /**
             * state and type are free strings; this class defines no set of allowed values and
             * accepts any text.
             */
            private String state;
            private String type;

            public String getAmount() {
                return amount;
            }

            public String getApplicant() {
                return applicant;
            }

            public String getApply_time() {
                return apply_time;
            }

            public String getBuilt() {
                return built;
            }

            public Object getCity_code() {
                return city_code;
            }

            public Object getCompany_name() {
                return company_name;
            }

            public String getCompany_no() {
                return company_no;
            }

            public Object getEnd_no() {
                return end_no;
            }

            public String getExamin_amount() {
                return examin_amount;
            }

            public String getExamin_time() {
                return examin_time;
            }

            public Object getExaminer() {
                return examiner;
            }

            public Object getExaminer_name() {
                return examiner_name;
            }

            public Object getExplain() {
                return explain;
            }

            public String getGuid() {
                return guid;
            }

            public String getIsCityA() {
                return isCityA;
            }

            public String getIs_lp() {
                return is_lp;
            }

            public String getName() {
                return name;
            }

            public String getNo_file_num() {
                return no_file_num;
            }

            public Object getRemark() {
                return remark;
            }

            public String getRowNum() {
                return rowNum;
            }

            public Object getStart_no() {
                return start_no;
            }

            public String getState() {
                return state;
            }

            public String getType() {
                return type;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public void setBuilt(String built) {
                this.built = built;
            }

            public void setCity_code(Object city_code) {
                this.city_code = city_code;
            }

            public void setCompany_name(Object company_name) {
                this.company_name = company_name;
            }

            public void setCompany_no(String company_no) {
                this.company_no = company_no;
            }

            public void setEnd_no(Object end_no) {
                this.end_no = end_no;
            }

            public void setExamin_amount(String examin_amount) {
                this.examin_amount = examin_amount;
            }

            public void setExamin_time(String examin_time) {
                this.examin_time = examin_time;
            }

            public void setExaminer(Object examiner) {
                this.examiner = examiner;
            }

            public void setExaminer_name(Object examiner_name) {
                this.examiner_name = examiner_name;
            }

            public void setExplain(Object explain) {
                this.explain = explain;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setIsCityA(String isCityA) {
                this.isCityA = isCityA;
            }

            public void setIs_lp(String is_lp) {
                this.is_lp = is_lp;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNo_file_num(String no_file_num) {
                this.no_file_num = no_file_num;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setRowNum(String rowNum) {
                this.rowNum = rowNum;
            }

            public void setStart_no(Object start_no) {
                this.start_no = start_no;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
