/*
 * Models a response carrying a list of records whose fields all hold String values under
 * snake_case names. Their getters and setters store and return each value unchanged. Unlike
 * GetRegisterPlateList.DataBean, this DataBean does not implement Serializable, so writing it with
 * Java serialization throws NotSerializableException.
 */
package com.bribeno.ecarseller.model.apply;

import com.bribeno.ecarseller.callback.BaseResponse;

import java.util.List;

public class GetRegisterPlateListZhuxiaoBean extends BaseResponse
{
    /**
     * Null until set; setData keeps the list it is given, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData()
    {
        return data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    /**
     * Does no validation or conversion: every field accepts null or any text.
     */
    public static class DataBean
    {
        /**
         * Accessor names keep the fields' underscores (getPlate_no, getExamin_time), so renaming a
         * field means renaming its pair of accessors to keep them matched.
         */
        private String vin;
        private String plate_no;
        private String lsh;
        /**
         * examin_time and operator_time are plain text; nothing here parses them or compares them
         * as dates.
         */
        private String examin_time;
        private String examiner;
        /**
         * examine_state is a String, so this class places no limit on which states it can hold.
         */
        private String examine_state;
        private String reason;
        private String owner_name;
        private String operator_time;
        /**
         * identification_type and identification_type_name are stored separately. This class never
         * derives the name from the type, for example through CertificateBean.getMap, so the two
         * can disagree if only one is set.
         */
        private String identification_type;
        private String identification_type_name;
        private String identification_no;
        private String engine_no;
        private String source;
        /**
         * is_lp, is_zr and is_submit are Strings rather than booleans, so checks against them need
         * string equality and must handle null.
         */
        private String is_lp;
        private String is_zr;
        private String company_no;
        private String is_submit;

        public String getVin()
        {
            return vin;
        }

        public void setVin(String vin)
        {
            this.vin = vin;
        }

        public String getPlate_no()
        {
            return plate_no;
        }

        public void setPlate_no(String plate_no)
        {
            this.plate_no = plate_no;
        }

        public String getLsh()
        {
            return lsh;
        }

        public void setLsh(String lsh)
        {
            this.lsh = lsh;
        }

        public String getExamin_time()
        {
            return examin_time;
        }

        public void setExamin_time(String examin_time)
        {
            this.examin_time = examin_time;
        }

        public String getExaminer()
        {
            return examiner;
        }

        public void setExaminer(String examiner)
        {
            this.examiner = examiner;
        }

        public String getExamine_state()
        {
            return examine_state;
        }

        public void setExamine_state(String examine_state)
        {
            this.examine_state = examine_state;
        }

        public String getReason()
        {
            return reason;
        }

        public void setReason(String reason)
        {
            this.reason = reason;
        }

        public String getOwner_name()
        {
            return owner_name;
        }

        public void setOwner_name(String owner_name)
        {
            this.owner_name = owner_name;
        }

        public String getOperator_time()
        {
            return operator_time;
        }

        public void setOperator_time(String operator_time)
        {
            this.operator_time = operator_time;
        }

        public String getIdentification_type()
        {
            return identification_type;
        }

        public void setIdentification_type(String identification_type)
        {
            this.identification_type = identification_type;
        }

        public String getIdentification_type_name()
        {
            return identification_type_name;
        }

        public void setIdentification_type_name(String identification_type_name)
        {
            this.identification_type_name = identification_type_name;
        }

        public String getIdentification_no()
        {
            return identification_no;
        }

        public void setIdentification_no(String identification_no)
        {
            this.identification_no = identification_no;
        }

        public String getEngine_no()
        {
            return engine_no;
        }

        public void setEngine_no(String engine_no)
        {
            this.engine_no = engine_no;
        }

        public String getSource()
        {
            return source;
        }

        public void setSource(String source)
        {
            this.source = source;
        }

        public String getIs_lp()
        {
            return is_lp;
        }

        public void setIs_lp(String is_lp)
        {
            this.is_lp = is_lp;
        }

        public String getIs_zr()
        {
            return is_zr;
        }

        public void setIs_zr(String is_zr)
        {
            this.is_zr = is_zr;
        }

        public String getCompany_no()
        {
            return company_no;
        }

        public void setCompany_no(String company_no)
        {
            this.company_no = company_no;
        }

        /**
         * The last accessor pair; like the rest, setIs_submit replaces the value outright, so
         * passing null clears it.
         */
        public String getIs_submit()
        {
            return is_submit;
        }

        public void setIs_submit(String is_submit)
        {
            this.is_submit = is_submit;
        }
    }
}
