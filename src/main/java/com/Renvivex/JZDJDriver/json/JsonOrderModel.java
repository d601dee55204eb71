/*
 * Holds a payload of an int code, a message and a data block with three lists of records that
 * share one shape. Each record carries text id, name and is_del, a city, an order-mode triple, and
 * four option groups (partner_mode, port, status, wait_mode). Each option group pairs an alias and
 * val with a select_array of alias/val choices. Each record also holds a list of synchronization
 * rows. Every class is a plain holder with public fields, matching get/set pairs and only the
 * implicit no-argument constructor, so unset references stay null and unset ints stay 0. Each
 * shape is declared once per list under a different suffix, so the types are not interchangeable.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Top-level holder. Nothing links its three members, so data can be null while code and msg are
 * set, and readers must check data before descending into its lists.
 */
public class JsonOrderModel {

    /**
     * Null until assigned through setData or a direct field write. A chain such as
     * getData().getNormal_mode() throws NullPointerException while it is null.
     */
    public DataBean data;
    /**
     * Primitive, so a value never assigned reads as 0, which cannot be told apart from a real 0.
     * Because the field is public, writes can also bypass setCode.
     */
    public int code;
    /**
     * Left null when never assigned; no fallback text is supplied anywhere in this class.
     */
    public String msg;

    /**
     * Returns the stored reference itself, so edits made through the returned object change this
     * object's data.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the argument as given, null included, with no copy and no check against code or msg.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negatives included; nothing here limits the range.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null and empty text are both stored unchanged; no trimming or defaulting happens here.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so new JsonOrderModel.DataBean() needs no outer instance. The three lists
     * below use three distinct element classes even though their fields match name for name.
     */
    public static class DataBean {

        /**
         * Null means never assigned, while an empty list means assigned with no records. A
         * for-each over a null list throws NullPointerException.
         */
        public List<NormalModeBean> normal_mode;

        /**
         * A list of whole records, unlike the partner_mode field inside each record (an option
         * group) and the partner_mode inside each order mode (plain text). One name covers three
         * different types in this file.
         */
        public List<PartnerModeBeanXX> partner_mode;

        /**
         * Its elements are WaitModeBeanXXX records, whose own wait_mode field is the option-group
         * type WaitModeBeanXX rather than another record.
         */
        public List<WaitModeBeanXXX> wait_mode;


        /**
         * Hands back the live list; adding or removing through it alters this DataBean directly.
         */
        public List<NormalModeBean> getNormal_mode() {
            return normal_mode;
        }

        /**
         * Keeps the caller's list object without copying. Later changes to that list show up here,
         * and two beans given the same list share it.
         */
        public void setNormal_mode(List<NormalModeBean> normal_mode) {
            this.normal_mode = normal_mode;
        }

        public List<PartnerModeBeanXX> getPartner_mode() {
            return partner_mode;
        }

        /**
         * Stores the reference only. Elements must be PartnerModeBeanXX records; NormalModeBean
         * objects cannot be placed in this list even though their fields match.
         */
        public void setPartner_mode(List<PartnerModeBeanXX> partner_mode) {
            this.partner_mode = partner_mode;
        }

        public List<WaitModeBeanXXX> getWait_mode() {
            return wait_mode;
        }

        /**
         * Replacing this list leaves the other two lists untouched; the three are independent of
         * each other.
         */
        public void setWait_mode(List<WaitModeBeanXXX> wait_mode) {
            this.wait_mode = wait_mode;
        }


        /**
         * Record type for the wait_mode list. Its fields match NormalModeBean and
         * PartnerModeBeanXX, but its nested types end in XX (XXX for its partner group). Moving a
         * record between lists therefore means copying every field and nested object by hand.
         */
        public static class WaitModeBeanXXX {

            /**
             * Null when no city was assigned; getCity().getName() then throws
             * NullPointerException.
             */
            public CityBeanXX city;
            /**
             * Text, not a number. Sorting by it is lexicographic, so "10" comes before "9" unless
             * the values are parsed first.
             */
            public String id;
            /**
             * Kept as text rather than boolean, so testing it means a string comparison, and null
             * is a separate case from any text value.
             */
            public String is_del;
            public String name;
            /**
             * A three-string order-mode holder, not an option group; it has no select_array.
             */
            public OrderModeBeanXX order_mode;
            /**
             * Option group for this one record, not a list of records, despite sharing its name
             * with DataBean's partner_mode list.
             */
            public PartnerModeBeanXXX partner_mode;
            /**
             * Option group whose choices carry String values, unlike the int-valued choices in the
             * partner, status and wait groups.
             */
            public PortBeanXX port;
            public StatusBeanXX status;
            /**
             * Holds zero or more rows. Null and empty are separate states, and neither is filled
             * in by default.
             */
            public List<SynchronizationBeanXX> synchronization;
            /**
             * Same name as the enclosing list but of an option-group type, WaitModeBeanXX, with
             * alias, val and choices.
             */
            public WaitModeBeanXX wait_mode;

            public CityBeanXX getCity() {
                return city;
            }

            public void setCity(CityBeanXX city) {
                this.city = city;
            }

            public String getId() {
                return id;
            }

            /**
             * Stores the id text unchanged; no format or uniqueness check is made across records.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getIs_del() {
                return is_del;
            }

            /**
             * Any text or null is accepted; no set of allowed values is enforced here.
             */
            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public OrderModeBeanXX getOrder_mode() {
                return order_mode;
            }

            public void setOrder_mode(OrderModeBeanXX order_mode) {
                this.order_mode = order_mode;
            }

            public PartnerModeBeanXXX getPartner_mode() {
                return partner_mode;
            }

            /**
             * The argument must be a PartnerModeBeanXXX. The similarly named PartnerModeBeanXX is
             * the record type of the partner list, so the number of X's does not tell a record
             * from an option group.
             */
            public void setPartner_mode(PartnerModeBeanXXX partner_mode) {
                this.partner_mode = partner_mode;
            }

            public PortBeanXX getPort() {
                return port;
            }

            public void setPort(PortBeanXX port) {
                this.port = port;
            }

            public StatusBeanXX getStatus() {
                return status;
            }

            public void setStatus(StatusBeanXX status) {
                this.status = status;
            }

            /**
             * Returns the live list; callers iterating it must handle null.
             */
            public List<SynchronizationBeanXX> getSynchronization() {
                return synchronization;
            }

            /**
             * Stores the reference only; the rows inside are not checked for order or for
             * overlapping time_start/time_end values.
             */
            public void setSynchronization(List<SynchronizationBeanXX> synchronization) {
                this.synchronization = synchronization;
            }

            public WaitModeBeanXX getWait_mode() {
                return wait_mode;
            }

            public void setWait_mode(WaitModeBeanXX wait_mode) {
                this.wait_mode = wait_mode;
            }

            /**
             * City pair for wait-list records. Code and name are independent strings, with no
             * check that they agree.
             */
            public static class CityBeanXX {

                public String city_code;
                public String name;

                public String getCity_code() {
                    return city_code;
                }

                public void setCity_code(String city_code) {
                    this.city_code = city_code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Plain text triple. Its partner_mode is a String, so it cannot hold the
             * PartnerModeBeanXXX option group that the record stores under the same name.
             */
            public static class OrderModeBeanXX {

                public String name;
                public String order_mode_code;
                public String partner_mode;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrder_mode_code() {
                    return order_mode_code;
                }

                public void setOrder_mode_code(String order_mode_code) {
                    this.order_mode_code = order_mode_code;
                }

                public String getPartner_mode() {
                    return partner_mode;
                }

                public void setPartner_mode(String partner_mode) {
                    this.partner_mode = partner_mode;
                }
            }

            /**
             * Option group in which the group's val is a String while each choice's val is an int.
             * Matching them needs a conversion: choice val 3 becomes "3" via String.valueOf before
             * equals against a group val of "3".
             */
            public static class PartnerModeBeanXXX {

                public String alias;
                public String val;
                /**
                 * Choices in declared order, null when absent. Nothing here guarantees that the
                 * group's val matches any of them.
                 */
                public List<SelectArrayBeanXXXXXXXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXXXXXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXXXXXXXX> select_array) {
                    this.select_array = select_array;
                }

                /**
                 * One choice: alias text plus an int val that reads 0 when never assigned.
                 */
                public static class SelectArrayBeanXXXXXXXXXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Option group for port. Here both the group's val and each choice's val are Strings,
             * so equals compares them directly, and "03" does not equal "3".
             */
            public static class PortBeanXX {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXXXXXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXXXXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXXXXXXX> select_array) {
                    this.select_array = select_array;
                }

                /**
                 * Port choice with a String val. Unlike the int-valued choice types, an unset val
                 * here is null rather than 0.
                 */
                public static class SelectArrayBeanXXXXXXXXX {

                    public String alias;
                    public String val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getVal() {
                        return val;
                    }

                    public void setVal(String val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Status option group with a String val and int-valued choices. A choice val of 0
             * matches a group val of "0" only after conversion, and an unset choice also reads 0.
             */
            public static class StatusBeanXX {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXXXXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXXXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXXXXXX> select_array) {
                    this.select_array = select_array;
                }

                public static class SelectArrayBeanXXXXXXXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Wait option group of a wait-list record, with the same shape as the status and
             * partner groups and int choice values.
             */
            public static class WaitModeBeanXX {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXXXXXXXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXXXXXXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXXXXXXXXX> select_array) {
                    this.select_array = select_array;
                }

                /**
                 * Choice type distinct from every other SelectArrayBean variant despite identical
                 * fields, so a list of one cannot be assigned to another group's select_array.
                 */
                public static class SelectArrayBeanXXXXXXXXXXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Row of eleven String fields. Any arithmetic needs parsing first:
             * Double.parseDouble("12.5") gives 12.5, while null throws NullPointerException and an
             * empty or non-numeric string throws NumberFormatException.
             */
            public static class SynchronizationBeanXX {

                public String out_free_kilometre_price;
                /**
                 * Held as text like the price fields; no set of allowed modes is enforced here.
                 */
                public String out_free_time_mode;
                public String out_free_time_price;
                public String out_free_waiting_price;
                public String starting_free_kilometre;
                public String starting_free_time;
                public String starting_free_waiting;
                public String starting_price;
                /**
                 * time_end and time_start are text. Compared as strings, they order correctly only
                 * at equal width; for example, "8:00" sorts after "20:00".
                 */
                public String time_end;
                public String time_start;
                public String ultra_far_price;

                public String getOut_free_kilometre_price() {
                    return out_free_kilometre_price;
                }

                public void setOut_free_kilometre_price(String out_free_kilometre_price) {
                    this.out_free_kilometre_price = out_free_kilometre_price;
                }

                public String getOut_free_time_mode() {
                    return out_free_time_mode;
                }

                public void setOut_free_time_mode(String out_free_time_mode) {
                    this.out_free_time_mode = out_free_time_mode;
                }

                public String getOut_free_time_price() {
                    return out_free_time_price;
                }

                public void setOut_free_time_price(String out_free_time_price) {
                    this.out_free_time_price = out_free_time_price;
                }

                public String getOut_free_waiting_price() {
                    return out_free_waiting_price;
                }

                public void setOut_free_waiting_price(String out_free_waiting_price) {
                    this.out_free_waiting_price = out_free_waiting_price;
                }

                public String getStarting_free_kilometre() {
                    return starting_free_kilometre;
                }

                public void setStarting_free_kilometre(String starting_free_kilometre) {
                    this.starting_free_kilometre = starting_free_kilometre;
                }

                public String getStarting_free_time() {
                    return starting_free_time;
                }

                public void setStarting_free_time(String starting_free_time) {
                    this.starting_free_time = starting_free_time;
                }

                public String getStarting_free_waiting() {
                    return starting_free_waiting;
                }

                public void setStarting_free_waiting(String starting_free_waiting) {
                    this.starting_free_waiting = starting_free_waiting;
                }

                /**
                 * Returns the raw text. No parsing happens here, so a bad value fails only where a
                 * caller converts it.
                 */
                public String getStarting_price() {
                    return starting_price;
                }

                public void setStarting_price(String starting_price) {
                    this.starting_price = starting_price;
                }

                public String getTime_end() {
                    return time_end;
                }

                public void setTime_end(String time_end) {
                    this.time_end = time_end;
                }

                public String getTime_start() {
                    return time_start;
                }

                public void setTime_start(String time_start) {
                    this.time_start = time_start;
                }

                public String getUltra_far_price() {
                    return ultra_far_price;
                }

                public void setUltra_far_price(String ultra_far_price) {
                    this.ultra_far_price = ultra_far_price;
                }
            }
        }

        /**
         * Record type for the partner_mode list, with the same fields as the other two record
         * types and nested classes suffixed X. Its partner_mode field is PartnerModeBeanX, an
         * option group, not another record.
         */
        public static class PartnerModeBeanXX {

            public CityBeanX city;
            /**
             * Text id, so comparing two records' ids must use equals, since == compares String
             * references.
             */
            public String id;
            public String is_del;
            public String name;
            public OrderModeBeanX order_mode;
            public PartnerModeBeanX partner_mode;
            public PortBeanX port;
            public StatusBeanX status;
            /**
             * List of SynchronizationBeanX rows. These cannot be added to a NormalModeBean's list
             * of SynchronizationBean, even with equal values.
             */
            public List<SynchronizationBeanX> synchronization;
            public WaitModeBeanX wait_mode;

            public CityBeanX getCity() {
                return city;
            }

            public void setCity(CityBeanX city) {
                this.city = city;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public OrderModeBeanX getOrder_mode() {
                return order_mode;
            }

            public void setOrder_mode(OrderModeBeanX order_mode) {
                this.order_mode = order_mode;
            }

            public PartnerModeBeanX getPartner_mode() {
                return partner_mode;
            }

            /**
             * No null check here; after setting null, a later getPartner_mode().getVal() throws
             * NullPointerException.
             */
            public void setPartner_mode(PartnerModeBeanX partner_mode) {
                this.partner_mode = partner_mode;
            }

            public PortBeanX getPort() {
                return port;
            }

            public void setPort(PortBeanX port) {
                this.port = port;
            }

            public StatusBeanX getStatus() {
                return status;
            }

            public void setStatus(StatusBeanX status) {
                this.status = status;
            }

            public List<SynchronizationBeanX> getSynchronization() {
                return synchronization;
            }

            /**
             * Replaces the whole list reference; nothing is merged with the previous rows.
             */
            public void setSynchronization(List<SynchronizationBeanX> synchronization) {
                this.synchronization = synchronization;
            }

            public WaitModeBeanX getWait_mode() {
                return wait_mode;
            }

            public void setWait_mode(WaitModeBeanX wait_mode) {
                this.wait_mode = wait_mode;
            }

            /**
             * City pair for partner-list records. It is a separate class from CityBean and
             * CityBeanXX although its fields are identical.
             */
            public static class CityBeanX {

                public String city_code;
                public String name;

                public String getCity_code() {
                    return city_code;
                }

                public void setCity_code(String city_code) {
                    this.city_code = city_code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Order mode for partner-list records. No code here ties its partner_mode String to
             * the record's partner_mode group.
             */
            public static class OrderModeBeanX {

                public String name;
                public String order_mode_code;
                public String partner_mode;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrder_mode_code() {
                    return order_mode_code;
                }

                public void setOrder_mode_code(String order_mode_code) {
                    this.order_mode_code = order_mode_code;
                }

                public String getPartner_mode() {
                    return partner_mode;
                }

                public void setPartner_mode(String partner_mode) {
                    this.partner_mode = partner_mode;
                }
            }

            /**
             * Option group inside a partner-list record. The group val is text while choice vals
             * are ints, so "1" and 1 match only after a conversion such as Integer.parseInt("1"),
             * which throws NumberFormatException on non-numeric text.
             */
            public static class PartnerModeBeanX {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXXXX> select_array) {
                    this.select_array = select_array;
                }

                /**
                 * Because val is an int, an absent value and an explicit 0 look the same when read
                 * back.
                 */
                public static class SelectArrayBeanXXXXXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Port group of a partner-list record; String vals on both sides allow a direct equals
             * comparison.
             */
            public static class PortBeanX {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXXX> select_array) {
                    this.select_array = select_array;
                }

                public static class SelectArrayBeanXXXXX {

                    public String alias;
                    public String val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getVal() {
                        return val;
                    }

                    public void setVal(String val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Status group of a partner-list record; its choices hold int vals while its own val
             * is text.
             */
            public static class StatusBeanX {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXX> select_array) {
                    this.select_array = select_array;
                }

                public static class SelectArrayBeanXXXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Wait group of a partner-list record, with int choice values and a String val of its
             * own.
             */
            public static class WaitModeBeanX {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXXXXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXXXXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXXXXXX> select_array) {
                    this.select_array = select_array;
                }

                public static class SelectArrayBeanXXXXXXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Same eleven text fields as SynchronizationBeanXX, but a separate class, so a row
             * from one list must be rebuilt field by field for another.
             */
            public static class SynchronizationBeanX {

                public String out_free_kilometre_price;
                public String out_free_time_mode;
                public String out_free_time_price;
                public String out_free_waiting_price;
                public String starting_free_kilometre;
                public String starting_free_time;
                public String starting_free_waiting;
                /**
                 * Starting price as text. Parse it before adding it to other prices, since string
                 * + concatenates: "5" + "3" gives "53".
                 */
                public String starting_price;
                public String time_end;
                public String time_start;
                public String ultra_far_price;

                public String getOut_free_kilometre_price() {
                    return out_free_kilometre_price;
                }

                public void setOut_free_kilometre_price(String out_free_kilometre_price) {
                    this.out_free_kilometre_price = out_free_kilometre_price;
                }

                public String getOut_free_time_mode() {
                    return out_free_time_mode;
                }

                public void setOut_free_time_mode(String out_free_time_mode) {
                    this.out_free_time_mode = out_free_time_mode;
                }

                public String getOut_free_time_price() {
                    return out_free_time_price;
                }

                public void setOut_free_time_price(String out_free_time_price) {
                    this.out_free_time_price = out_free_time_price;
                }

                public String getOut_free_waiting_price() {
                    return out_free_waiting_price;
                }

                public void setOut_free_waiting_price(String out_free_waiting_price) {
                    this.out_free_waiting_price = out_free_waiting_price;
                }

                public String getStarting_free_kilometre() {
                    return starting_free_kilometre;
                }

                public void setStarting_free_kilometre(String starting_free_kilometre) {
                    this.starting_free_kilometre = starting_free_kilometre;
                }

                public String getStarting_free_time() {
                    return starting_free_time;
                }

                public void setStarting_free_time(String starting_free_time) {
                    this.starting_free_time = starting_free_time;
                }

                public String getStarting_free_waiting() {
                    return starting_free_waiting;
                }

                public void setStarting_free_waiting(String starting_free_waiting) {
                    this.starting_free_waiting = starting_free_waiting;
                }

                public String getStarting_price() {
                    return starting_price;
                }

                public void setStarting_price(String starting_price) {
                    this.starting_price = starting_price;
                }

                public String getTime_end() {
                    return time_end;
                }

                public void setTime_end(String time_end) {
                    this.time_end = time_end;
                }

                public String getTime_start() {
                    return time_start;
                }

                public void setTime_start(String time_start) {
                    this.time_start = time_start;
                }

                public String getUltra_far_price() {
                    return ultra_far_price;
                }

                public void setUltra_far_price(String ultra_far_price) {
                    this.ultra_far_price = ultra_far_price;
                }
            }
        }

        /**
         * Record type for the normal_mode list, using the unsuffixed nested classes. It declares
         * wait_mode before synchronization, the reverse of the other two records, which has no
         * effect on its getters or setters.
         */
        public static class NormalModeBean {

            public CityBean city;
            /**
             * Text id, held in the same way as in the other two record types.
             */
            public String id;
            public String is_del;
            public String name;
            public OrderModeBean order_mode;
            public PartnerModeBean partner_mode;
            public PortBean port;
            public StatusBean status;
            public WaitModeBean wait_mode;
            /**
             * Rows may be null, empty or many, and each one must be a SynchronizationBean.
             */
            public List<SynchronizationBean> synchronization;

            public CityBean getCity() {
                return city;
            }

            public void setCity(CityBean city) {
                this.city = city;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public OrderModeBean getOrder_mode() {
                return order_mode;
            }

            public void setOrder_mode(OrderModeBean order_mode) {
                this.order_mode = order_mode;
            }

            public PartnerModeBean getPartner_mode() {
                return partner_mode;
            }

            /**
             * Takes a PartnerModeBean option group. The unsuffixed name here does not make it the
             * same type as any group in the other records.
             */
            public void setPartner_mode(PartnerModeBean partner_mode) {
                this.partner_mode = partner_mode;
            }

            public PortBean getPort() {
                return port;
            }

            public void setPort(PortBean port) {
                this.port = port;
            }

            public StatusBean getStatus() {
                return status;
            }

            public void setStatus(StatusBean status) {
                this.status = status;
            }

            public WaitModeBean getWait_mode() {
                return wait_mode;
            }

            public void setWait_mode(WaitModeBean wait_mode) {
                this.wait_mode = wait_mode;
            }

            public List<SynchronizationBean> getSynchronization() {
                return synchronization;
            }

            public void setSynchronization(List<SynchronizationBean> synchronization) {
                this.synchronization = synchronization;
            }

            /**
             * City pair for normal-list records; the code and name are not checked against each
             * other.
             */
            public static class CityBean {

                public String city_code;
                public String name;

                public String getCity_code() {
                    return city_code;
                }

                public void setCity_code(String city_code) {
                    this.city_code = city_code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Order-mode text triple for normal-list records; its partner_mode is a plain String.
             */
            public static class OrderModeBean {

                public String name;
                public String order_mode_code;
                public String partner_mode;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrder_mode_code() {
                    return order_mode_code;
                }

                public void setOrder_mode_code(String order_mode_code) {
                    this.order_mode_code = order_mode_code;
                }

                public String getPartner_mode() {
                    return partner_mode;
                }

                public void setPartner_mode(String partner_mode) {
                    this.partner_mode = partner_mode;
                }
            }

            /**
             * Partner option group whose choices are SelectArrayBeanXX. The suffix on the choice
             * type differs from the group's own unsuffixed name, so the two cannot be matched by
             * name.
             */
            public static class PartnerModeBean {

                public String alias;
                public String val;
                public List<SelectArrayBeanXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXX> select_array) {
                    this.select_array = select_array;
                }

                /**
                 * Int-valued choice; an unset val reads 0.
                 */
                public static class SelectArrayBeanXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Port group whose choices are SelectArrayBeanX, holding String vals that compare
             * directly with this group's val.
             */
            public static class PortBean {

                public String alias;
                public String val;
                public List<SelectArrayBeanX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanX> select_array) {
                    this.select_array = select_array;
                }

                /**
                 * Port choice with a String val, so an unset value is null and must be checked
                 * before calling equals on it.
                 */
                public static class SelectArrayBeanX {

                    public String alias;
                    public String val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getVal() {
                        return val;
                    }

                    public void setVal(String val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Status group; the unsuffixed choice type SelectArrayBean belongs to this group, not
             * to port or partner.
             */
            public static class StatusBean {

                public String alias;
                public String val;
                public List<SelectArrayBean> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBean> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBean> select_array) {
                    this.select_array = select_array;
                }

                /**
                 * Status choice with an int val defaulting to 0.
                 */
                public static class SelectArrayBean {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Wait group whose choices are SelectArrayBeanXXX with int vals.
             */
            public static class WaitModeBean {

                public String alias;
                public String val;
                public List<SelectArrayBeanXXX> select_array;

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public List<SelectArrayBeanXXX> getSelect_array() {
                    return select_array;
                }

                public void setSelect_array(List<SelectArrayBeanXXX> select_array) {
                    this.select_array = select_array;
                }

                public static class SelectArrayBeanXXX {

                    public String alias;
                    public int val;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public int getVal() {
                        return val;
                    }

                    public void setVal(int val) {
                        this.val = val;
                    }
                }
            }

            /**
             * Pricing and time row for normal-list records, identical in fields to the X and XX
             * variants but not assignable to them.
             */
            public static class SynchronizationBean {

                public String out_free_kilometre_price;
                public String out_free_time_mode;
                public String out_free_time_price;
                public String out_free_waiting_price;
                public String starting_free_kilometre;
                public String starting_free_time;
                public String starting_free_waiting;
                public String starting_price;
                /**
                 * Kept as text; ordering these rows by time requires parsing or fixed-width
                 * values, as with the other row types.
                 */
                public String time_end;
                public String time_start;
                public String ultra_far_price;

                public String getOut_free_kilometre_price() {
                    return out_free_kilometre_price;
                }

                public void setOut_free_kilometre_price(String out_free_kilometre_price) {
                    this.out_free_kilometre_price = out_free_kilometre_price;
                }

                public String getOut_free_time_mode() {
                    return out_free_time_mode;
                }

                public void setOut_free_time_mode(String out_free_time_mode) {
                    this.out_free_time_mode = out_free_time_mode;
                }

                public String getOut_free_time_price() {
                    return out_free_time_price;
                }

                public void setOut_free_time_price(String out_free_time_price) {
                    this.out_free_time_price = out_free_time_price;
                }

                public String getOut_free_waiting_price() {
                    return out_free_waiting_price;
                }

                public void setOut_free_waiting_price(String out_free_waiting_price) {
                    this.out_free_waiting_price = out_free_waiting_price;
                }

                public String getStarting_free_kilometre() {
                    return starting_free_kilometre;
                }

                public void setStarting_free_kilometre(String starting_free_kilometre) {
                    this.starting_free_kilometre = starting_free_kilometre;
                }

                public String getStarting_free_time() {
                    return starting_free_time;
                }

                public void setStarting_free_time(String starting_free_time) {
                    this.starting_free_time = starting_free_time;
                }

                public String getStarting_free_waiting() {
                    return starting_free_waiting;
                }

                public void setStarting_free_waiting(String starting_free_waiting) {
                    this.starting_free_waiting = starting_free_waiting;
                }

                public String getStarting_price() {
                    return starting_price;
                }

                public void setStarting_price(String starting_price) {
                    this.starting_price = starting_price;
                }

                public String getTime_end() {
                    return time_end;
                }

                public void setTime_end(String time_end) {
                    this.time_end = time_end;
                }

                public String getTime_start() {
                    return time_start;
                }

                public void setTime_start(String time_start) {
                    this.time_start = time_start;
                }

                /**
                 * Returned as stored, null included; a caller summing it with other prices must
                 * parse it and handle a failed parse.
                 */
                public String getUltra_far_price() {
                    return ultra_far_price;
                }

                /**
                 * Last setter in the file; like every setter here, it stores the value as given,
                 * without checks.
                 */
                public void setUltra_far_price(String ultra_far_price) {
                    this.ultra_far_price = ultra_far_price;
                }
            }
        }
    }
}
