/*
 * Maps the advert response JSON onto plain public fields whose names follow the JSON keys,
 * underscores included, such as link_mode and list_img. Each banner nests a LinkModeBean that
 * decides how a tap opens it and a ListImgBean holding the picture; every level has getters,
 * setters and a toString for logging.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the advert call: the banner entries of one advert slot.
 */
public class JsonAdvertAppoint {

    public int code;
    public String msg;
    /**
     * Stays null unless the response sets it, and may be empty when the slot has no banners, so
     * callers check both before reading entries.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner: name is also shown as HTML when link_mode.val is "0", otherwise link is opened.
     */
    public static class DataBean {

        public String name;
        public String link;
        /**
         * May be null; link_mode itself needs a null check before its val is read.
         */
        public LinkModeBean link_mode;
        public ListImgBean list_img;

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public LinkModeBean getLink_mode() {
            return link_mode;
        }

        public ListImgBean getList_img() {
            return list_img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLink_mode(LinkModeBean link_mode) {
            this.link_mode = link_mode;
        }

        public void setList_img(ListImgBean list_img) {
            this.list_img = list_img;
        }

        @Override
        public String toString() {
            // Nests the members' own toString, giving e.g. {name='A', link='x',
            // link_mode={val='0', alias='y'}, list_img={hash='h', url='u'}}; a null member prints
            // as null.
            return "{" +
                    "name='" + name + '\'' +
                    ", link='" + link + '\'' +
                    ", link_mode=" + link_mode +
                    ", list_img=" + list_img +
                    '}';
        }

        /**
         * How a tap opens the advert; val "0" shows name as the page content.
         */
        public static class LinkModeBean {

            /**
             * Kept as a String, so the test is against the text "0", not a number.
             */
            public String val;
            public String alias;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            @Override
            public String toString() {
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        '}';
            }
        }

        /**
         * Banner picture; url is the one shown.
         */
        public static class ListImgBean {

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
                // Prints both fields, so a missing url shows as url='null' in logs.
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }
    }
}
