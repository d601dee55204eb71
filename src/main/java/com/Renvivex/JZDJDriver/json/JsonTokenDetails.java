/*
 * Models one detailed record: an outer object with an int code, a String msg and a DataBean
 * holding nineteen flat String fields plus ten nested beans. The nested beans come in three
 * shapes. The first is a val/alias pair with a select_array list (signing_status, sex, status,
 * is_full_time). The second is a three-String time holder (reg_time, last_order_time,
 * signing_end_time), and the third a small two-String holder (company, city, logo_img). Accessors
 * only move values in and out of public fields. DataBean and every nested bean define toString(),
 * which chains into the children, so printing DataBean dumps the whole tree on one line; the outer
 * class has no toString().
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

public class JsonTokenDetails {

    public int code;
    /**
     * The only way into the detail. When it is null, every nested access must stop here, because
     * no accessor in this file substitutes a default object.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String msg;

    /**
     * Every id, code and point value is a String. Numeric use such as comparing star_point needs
     * parsing: Double.parseDouble throws NumberFormatException on an empty value and
     * NullPointerException on null.
     */
    public static class DataBean {
        public String id;
        public String driver_code;
        public String name;
        public String phone;
        public String urgent_name;
        public String urgent_phone;
        public String activity_point;
        public String address;
        public String star_point;
        public String remarks;
        public String system_remarks;
        public String priority_point;
        public String platform;
        public String app_version;
        public String priority_coupon;
        public String registration_id;
        public String reg_from;
        public String monitor_point;
        public String refuse_point;
        /**
         * Each of the ten nested beans below is null unless set, independently of the others.
         * Getters hand back the stored reference, so changing a returned bean changes this
         * DataBean as well.
         */
        public SigningStatusBean signing_status;
        public CompanyBean company;
        public CityBean city;
        public SexBean sex;
        public StatusBean status;
        public RegTimeBean reg_time;
        public LastOrderTimeBean last_order_time;
        public LogoImgBean logo_img;
        public IsFullTimeBean is_full_time;
        public SigningEndTimeBean signing_end_time;

        public String getId() {
            return id;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUrgent_name() {
            return urgent_name;
        }

        public String getUrgent_phone() {
            return urgent_phone;
        }

        public String getActivity_point() {
            return activity_point;
        }

        public String getAddress() {
            return address;
        }

        public String getStar_point() {
            return star_point;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSystem_remarks() {
            return system_remarks;
        }

        public String getPriority_point() {
            return priority_point;
        }

        public String getPlatform() {
            return platform;
        }

        public String getApp_version() {
            return app_version;
        }

        public String getPriority_coupon() {
            return priority_coupon;
        }

        public String getRegistration_id() {
            return registration_id;
        }

        public String getReg_from() {
            return reg_from;
        }

        public String getMonitor_point() {
            return monitor_point;
        }

        public String getRefuse_point() {
            return refuse_point;
        }

        public SigningStatusBean getSigning_status() {
            return signing_status;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public CityBean getCity() {
            return city;
        }

        public SexBean getSex() {
            return sex;
        }

        public StatusBean getStatus() {
            return status;
        }

        public RegTimeBean getReg_time() {
            return reg_time;
        }

        public LastOrderTimeBean getLast_order_time() {
            return last_order_time;
        }

        public LogoImgBean getLogo_img() {
            return logo_img;
        }

        public IsFullTimeBean getIs_full_time() {
            return is_full_time;
        }

        public SigningEndTimeBean getSigning_end_time() {
            return signing_end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUrgent_name(String urgent_name) {
            this.urgent_name = urgent_name;
        }

        public void setUrgent_phone(String urgent_phone) {
            this.urgent_phone = urgent_phone;
        }

        public void setActivity_point(String activity_point) {
            this.activity_point = activity_point;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStar_point(String star_point) {
            this.star_point = star_point;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSystem_remarks(String system_remarks) {
            this.system_remarks = system_remarks;
        }

        public void setPriority_point(String priority_point) {
            this.priority_point = priority_point;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public void setPriority_coupon(String priority_coupon) {
            this.priority_coupon = priority_coupon;
        }

        public void setRegistration_id(String registration_id) {
            this.registration_id = registration_id;
        }

        public void setReg_from(String reg_from) {
            this.reg_from = reg_from;
        }

        public void setMonitor_point(String monitor_point) {
            this.monitor_point = monitor_point;
        }

        public void setRefuse_point(String refuse_point) {
            this.refuse_point = refuse_point;
        }

        public void setSigning_status(SigningStatusBean signing_status) {
            this.signing_status = signing_status;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public void setSex(SexBean sex) {
            this.sex = sex;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setReg_time(RegTimeBean reg_time) {
            this.reg_time = reg_time;
        }

        public void setLast_order_time(LastOrderTimeBean last_order_time) {
            this.last_order_time = last_order_time;
        }

        public void setLogo_img(LogoImgBean logo_img) {
            this.logo_img = logo_img;
        }

        public void setIs_full_time(IsFullTimeBean is_full_time) {
            this.is_full_time = is_full_time;
        }

        public void setSigning_end_time(SigningEndTimeBean signing_end_time) {
            this.signing_end_time = signing_end_time;
        }

        /**
         * Lists the fields in a different order from their declarations and appends each nested
         * bean through its own toString(). Concatenation turns a null bean into company=null and a
         * null String into name='null', so missing parts do not make this method throw.
         */
        @Override
        public String toString() {
            return "{" +
                    "id='" + id + '\'' +
                    ", driver_code='" + driver_code + '\'' +
                    ", name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", urgent_name='" + urgent_name + '\'' +
                    ", urgent_phone='" + urgent_phone + '\'' +
                    ", address='" + address + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", system_remarks='" + system_remarks + '\'' +
                    ", platform='" + platform + '\'' +
                    ", app_version='" + app_version + '\'' +
                    ", registration_id='" + registration_id + '\'' +
                    ", reg_from='" + reg_from + '\'' +
                    ", star_point='" + star_point + '\'' +
                    ", activity_point='" + activity_point + '\'' +
                    ", priority_point='" + priority_point + '\'' +
                    ", monitor_point='" + monitor_point + '\'' +
                    ", refuse_point='" + refuse_point + '\'' +
                    ", priority_coupon='" + priority_coupon + '\'' +
                    ", company=" + company +
                    ", city=" + city +
                    ", sex=" + sex +
                    ", status=" + status +
                    ", reg_time=" + reg_time +
                    ", last_order_time=" + last_order_time +
                    ", logo_img=" + logo_img +
                    ", is_full_time=" + is_full_time +
                    ", signing_status=" + signing_status +
                    ", signing_end_time=" + signing_end_time +
                    '}';
        }

        /**
         * Holds a String val and alias plus select_array, a list of SelectArrayBeanXXX entries
         * that each pair an int val with an alias. Because val here is a String and each entry's
         * val is an int, matching one to an entry needs a conversion. For example, val "2" matches
         * the entry whose getVal() returns 2 once Integer.parseInt("2") is applied, and parseInt
         * throws if val is null or empty.
         */
        public static class SigningStatusBean {
            public String val;
            public String alias;
            public List<SelectArrayBeanXXX> select_array;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBeanXXX> getSelect_array() {
                return select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBeanXXX> select_array) {
                this.select_array = select_array;
            }

            @Override
            public String toString() {
                // select_array is printed through the List's own toString(), which for standard
                // lists wraps each entry's toString() in brackets, e.g. [{val=1, alias='a'}]. A
                // null list prints as select_array=null.
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        ", select_array=" + select_array +
                        '}';
            }

            /**
             * Same layout as SelectArrayBean, SelectArrayBeanX and SelectArrayBeanXX but a
             * distinct type. A List of one cannot be assigned where a List of another is expected,
             * so moving entries between them means copying val and alias one by one.
             */
            public static class SelectArrayBeanXXX {
                public int val;
                public String alias;

                public int getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setVal(int val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                @Override
                public String toString() {
                    return "{" +
                            "val=" + val +
                            ", alias='" + alias + '\'' +
                            '}';
                }
            }
        }

        /**
         * Two independent Strings with no link enforced to any other field of DataBean; both stay
         * null until set.
         */
        public static class CompanyBean {
            public String company_code;
            public String name;

            public String getCompany_code() {
                return company_code;
            }

            public String getName() {
                return name;
            }

            public void setCompany_code(String company_code) {
                this.company_code = company_code;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return "{" +
                        "company_code='" + company_code + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }

        /**
         * name here is separate from DataBean.name, and city_code is not checked against anything,
         * so the two fields can be set to any pair of values.
         */
        public static class CityBean {
            public String city_code;
            public String name;

            public String getCity_code() {
                return city_code;
            }

            public String getName() {
                return name;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return "{" +
                        "city_code='" + city_code + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }

        /**
         * Same val, alias and select_array layout as SigningStatusBean, but with SelectArrayBean
         * entries. The same String-to-int conversion is needed when matching val to an entry.
         */
        public static class SexBean {
            public String val;
            public String alias;
            public List<SelectArrayBean> select_array;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBean> getSelect_array() {
                return select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBean> select_array) {
                this.select_array = select_array;
            }

            @Override
            public String toString() {
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        ", select_array=" + select_array +
                        '}';
            }

            /**
             * val is a primitive int, so an entry built without setVal() reports 0 rather than
             * null, and that cannot be told apart from a real 0.
             */
            public static class SelectArrayBean {
                public int val;
                public String alias;

                public int getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setVal(int val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                @Override
                public String toString() {
                    return "{" +
                            "val=" + val +
                            ", alias='" + alias + '\'' +
                            '}';
                }
            }
        }

        /**
         * Same layout as SexBean with SelectArrayBeanX entries. Keep in mind that the String val
         * must be parsed before it is compared with an entry's int val.
         */
        public static class StatusBean {
            public String val;
            public String alias;
            public List<SelectArrayBeanX> select_array;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBeanX> getSelect_array() {
                return select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBeanX> select_array) {
                this.select_array = select_array;
            }

            @Override
            public String toString() {
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        ", select_array=" + select_array +
                        '}';
            }

            /**
             * A separate copy of the val/alias entry shape used only by StatusBean. Its int val
             * defaults to 0 and its alias to null.
             */
            public static class SelectArrayBeanX {
                public int val;
                public String alias;

                public int getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setVal(int val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                @Override
                public String toString() {
                    return "{" +
                            "val=" + val +
                            ", alias='" + alias + '\'' +
                            '}';
                }
            }
        }

        /**
         * Keeps stamp, YmdHis and Ymd as three independent Strings. Nothing checks that they agree
         * or parses them, so a caller needing a number must parse stamp itself, e.g.
         * Long.parseLong(stamp), which throws on null or empty input.
         */
        public static class RegTimeBean {
            public String stamp;
            public String YmdHis;
            public String Ymd;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            @Override
            public String toString() {
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        '}';
            }
        }

        /**
         * Same three fields as RegTimeBean and SigningEndTimeBean but a separate class. A helper
         * written for one of them will not accept the others without an overload or a copy.
         */
        public static class LastOrderTimeBean {
            public String stamp;
            public String YmdHis;
            public String Ymd;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            @Override
            public String toString() {
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        '}';
            }
        }

        /**
         * Holds hash and url exactly as set; nothing here fetches, checks or combines them.
         */
        public static class LogoImgBean {
            public String hash;
            public String url;

            public String getHash() {
                return hash;
            }

            public String getUrl() {
                return url;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

        /**
         * Same val, alias and select_array layout as the other three selection beans, with
         * SelectArrayBeanXX entries and the same String-versus-int rule for val.
         */
        public static class IsFullTimeBean {
            public String val;
            public String alias;
            public List<SelectArrayBeanXX> select_array;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBeanXX> getSelect_array() {
                return select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBeanXX> select_array) {
                this.select_array = select_array;
            }

            @Override
            public String toString() {
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        ", select_array=" + select_array +
                        '}';
            }

            /**
             * Entry type used only by IsFullTimeBean. Building one with new leaves val at 0 and
             * alias at null.
             */
            public static class SelectArrayBeanXX {
                public int val;
                public String alias;

                public int getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setVal(int val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                @Override
                public String toString() {
                    return "{" +
                            "val=" + val +
                            ", alias='" + alias + '\'' +
                            '}';
                }
            }
        }

        /**
         * Third holder with the stamp, YmdHis and Ymd Strings; like the others it stores them
         * unparsed and unrelated.
         */
        public static class SigningEndTimeBean {
            public String stamp;
            public String YmdHis;
            public String Ymd;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            /**
             * Quotes all three values, so an unset field reads as stamp='null' rather than being
             * left out.
             */
            @Override
            public String toString() {
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        '}';
            }
        }
    }
}
