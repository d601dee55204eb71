/*
 * Holds a response whose data nests the cancel reasons two levels down: data.order_cancel.label is
 * a list of LabelBean, each holding one label string. Reaching the reasons takes
 * getData().getOrder_cancel().getLabel(), and any link in that chain stays null when never set, so
 * each step needs a check.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the cancel-reason labels of a city.
 */
public class JsonCancleOrder {

    public int code;
    public String msg;
    /**
     * A single object, not a list; the list sits two levels further in.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public OrderCancelBean order_cancel;

        public OrderCancelBean getOrder_cancel() {
            return order_cancel;
        }

        public void setOrder_cancel(OrderCancelBean order_cancel) {
            this.order_cancel = order_cancel;
        }

        @Override
        public String toString() {
            // The text nests each level's own toString, and the list prints in square brackets, so
            // one reason with no text set gives {order_cancel={label=[{label='null'}]}}.
            return "{" +
                    "order_cancel=" + order_cancel +
                    '}';
        }

        /**
         * Labels offered when the driver cancels an order.
         */
        public static class OrderCancelBean {

            /**
             * The list and the string inside each item share the name label, so label.get(0).label
             * is the text of the first reason.
             */
            public List<LabelBean> label;

            public List<LabelBean> getLabel() {
                return label;
            }

            public void setLabel(List<LabelBean> label) {
                this.label = label;
            }

            @Override
            public String toString() {
                return "{" +
                        "label=" + label +
                        '}';
            }

            /**
             * One cancel reason.
             */
            public static class LabelBean {

                public String label;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                @Override
                public String toString() {
                    // Only the single string is printed, wrapped in single quotes.
                    return "{" +
                            "label='" + label + '\'' +
                            '}';
                }
            }
        }
    }
}
