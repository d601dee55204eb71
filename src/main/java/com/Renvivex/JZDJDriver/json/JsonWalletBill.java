/*
 * Holds a bill response as plain nested holder objects: a numeric code and message around a
 * payload with a record count, income and expenditure totals, and a list of records. Each record
 * carries string identifiers and an amount, plus nested time, driver and mode objects, and a mode
 * may hold a list of add/sub string pairs. Every class exposes public fields alongside getter and
 * setter pairs that read or assign them directly, with no checks or conversion. The toString
 * methods chain downward, so printing the payload prints every record and all of its nested
 * objects.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

public class JsonWalletBill {

    /**
     * Set only by direct assignment or setCode; it stays 0 when never assigned, so a 0 here cannot
     * be told apart from an absent value.
     */
    public int code;
    /**
     * Null until assigned, so callers of getData must handle a missing payload before reading
     * count or result.
     */
    public DataBean data;
    public String msg;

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

    /**
     * Payload type; count and the two totals are separate fields, and nothing here ties count to
     * the size of result or the totals to the record amounts.
     */
    public static class DataBean {

        public int count;
        public double income;
        public double expenditure;
        /**
         * Null until set; an empty list and an absent list are distinct states that callers of
         * getResult have to check separately.
         */
        public List<ResultBean> result;

        public int getCount() {
            return count;
        }

        public double getIncome() {
            return income;
        }

        public double getExpenditure() {
            return expenditure;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list are seen by
         * this object.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setExpenditure(double expenditure) {
            this.expenditure = expenditure;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * up here.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One bill record; all scalar fields are strings, so none is parsed or range-checked on
         * assignment.
         */
        public static class ResultBean {

            public String operation;
            public TimeBean time;
            public String table_name;
            public String record_code;
            /**
             * Stored as text, unlike the double totals in DataBean, so any arithmetic on it needs
             * a parse by the caller.
             */
            public String amount;
            public String description;
            public String id;
            public String driver_record_code;
            public DriverBean driver;
            public ModeBean mode;

            public String getOperation() {
                return operation;
            }

            public TimeBean getTime() {
                return time;
            }

            public String getTable_name() {
                return table_name;
            }

            public String getRecord_code() {
                return record_code;
            }

            public String getAmount() {
                return amount;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public String getDriver_record_code() {
                return driver_record_code;
            }

            public DriverBean getDriver() {
                return driver;
            }

            public ModeBean getMode() {
                return mode;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public void setTime(TimeBean time) {
                this.time = time;
            }

            public void setTable_name(String table_name) {
                this.table_name = table_name;
            }

            public void setRecord_code(String record_code) {
                this.record_code = record_code;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDriver_record_code(String driver_record_code) {
                this.driver_record_code = driver_record_code;
            }

            public void setDriver(DriverBean driver) {
                this.driver = driver;
            }

            public void setMode(ModeBean mode) {
                this.mode = mode;
            }

            @Override
            public String toString() {
                // String concatenation renders null fields as the text null, and driver, time and
                // mode delegate to their own toString, so the output nests one brace level per
                // object.
                return "{" +
                        "id='" + id + '\'' +
                        ", driver_record_code='" + driver_record_code + '\'' +
                        ", operation='" + operation + '\'' +
                        ", amount='" + amount + '\'' +
                        ", description='" + description + '\'' +
                        ", table_name='" + table_name + '\'' +
                        ", record_code='" + record_code + '\'' +
                        ", driver=" + driver +
                        ", time=" + time +
                        ", mode=" + mode +
                        '}';
            }

            /**
             * Four independent string forms of the record's time; setting one does not update the
             * others.
             */
            public static class TimeBean {

                public String stamp;
                public String YmdHis;
                public String Ymd;
                public String mdHi;

                public String getMdHi() {
                    return mdHi;
                }

                public String getStamp() {
                    return stamp;
                }

                public String getYmd() {
                    return Ymd;
                }

                public String getYmdHis() {
                    return YmdHis;
                }

                public void setMdHi(String mdHi) {
                    this.mdHi = mdHi;
                }

                public void setStamp(String stamp) {
                    this.stamp = stamp;
                }

                public void setYmd(String Ymd) {
                    this.Ymd = Ymd;
                }

                public void setYmdHis(String YmdHis) {
                    this.YmdHis = YmdHis;
                }

                @Override
                public String toString() {
                    // Each field is wrapped in single quotes, so a null field shows as 'null'
                    // inside the quotes.
                    return "{" +
                            "stamp='" + stamp + '\'' +
                            ", YmdHis='" + YmdHis + '\'' +
                            ", Ymd='" + Ymd + '\'' +
                            ", mdHi='" + mdHi + '\'' +
                            '}';
                }
            }

            /**
             * The record's driver as a code and a name, both plain strings.
             */
            public static class DriverBean {

                public String driver_code;
                public String name;

                public String getDriver_code() {
                    return driver_code;
                }

                public String getName() {
                    return name;
                }

                public void setDriver_code(String driver_code) {
                    this.driver_code = driver_code;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String toString() {
                    return "{" +
                            "driver_code='" + driver_code + '\'' +
                            ", name='" + name + '\'' +
                            '}';
                }
            }

            /**
             * A record's mode as val and alias strings plus an optional list of add/sub pairs.
             */
            public static class ModeBean {

                public String val;
                public String alias;
                /**
                 * Null until set; in toString its printed form comes from the list's own toString,
                 * which calls each SelectArrayBean's toString.
                 */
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
                 * An add and sub string pair; nothing here relates them to the record amount.
                 */
                public static class SelectArrayBean {

                    public String add;
                    public String sub;

                    public String getAdd() {
                        return add;
                    }

                    public String getSub() {
                        return sub;
                    }

                    public void setAdd(String add) {
                        this.add = add;
                    }

                    public void setSub(String sub) {
                        this.sub = sub;
                    }

                    @Override
                    public String toString() {
                        return "{" +
                                "add='" + add + '\'' +
                                ", sub='" + sub + '\'' +
                                '}';
                    }
                }
            }
        }

        @Override
        public String toString() {
            // Printing result walks every record through ResultBean.toString, so the string grows
            // with the list; a null list prints as null.
            return "{" +
                    "count=" + count +
                    ", income=" + income +
                    ", expenditure=" + expenditure +
                    ", result=" + result +
                    '}';
        }
    }
}
