/*
 * Holds the reply to a profile edit, whose data holds name, sex, urgent_name, urgent_phone,
 * address and logo_img. Four of them are plain strings, while sex is a val/alias pair and logo_img
 * a hash/url pair. A caller reads whichever field it changed and skips the rest, since nothing
 * here marks which one is filled.
 */
package com.Renvivex.JZDJDriver.json;

/**
 * Response envelope of a profile edit; data echoes only the field that changed, the others stay null.
 */
public class JsonChangeMyInfo {

    /**
     * A primitive int, so an unset code reads 0.
     */
    public int code;
    public String msg;
    /**
     * Stays null until set, so getData() needs a null check before its fields are read.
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

        public String name;
        /**
         * An object rather than a string, so showing it takes getSex().getAlias() after a null
         * check.
         */
        public SexBean sex;
        public String urgent_name;
        public String urgent_phone;
        public String address;
        /**
         * An object carrying both a hash and a url; it is null when the reply is for some other
         * field.
         */
        public LogoImgBean logo_img;

        public String getName() {
            return name;
        }

        public SexBean getSex() {
            return sex;
        }

        public String getUrgent_name() {
            return urgent_name;
        }

        public String getUrgent_phone() {
            return urgent_phone;
        }

        public String getAddress() {
            return address;
        }

        public LogoImgBean getLogo_img() {
            return logo_img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(SexBean sex) {
            this.sex = sex;
        }

        public void setUrgent_name(String urgent_name) {
            this.urgent_name = urgent_name;
        }

        public void setUrgent_phone(String urgent_phone) {
            this.urgent_phone = urgent_phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLogo_img(LogoImgBean logo_img) {
            this.logo_img = logo_img;
        }

        @Override
        public String toString() {
            // Strings are single-quoted and the nested beans print through their own toString, so
            // a reply that changed only the address gives name='null', sex=null,
            // urgent_name='null', urgent_phone='null', then the address, then logo_img=null.
            return "{" +
                    "name='" + name + '\'' +
                    ", sex=" + sex +
                    ", urgent_name='" + urgent_name + '\'' +
                    ", urgent_phone='" + urgent_phone + '\'' +
                    ", address='" + address + '\'' +
                    ", logo_img=" + logo_img +
                    '}';
        }

        /**
         * The sex chosen; alias is shown.
         */
        public static class SexBean {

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
         * The new avatar.
         */
        public static class LogoImgBean {

            /**
             * Two separate strings; nothing in this class derives one from the other, so each must
             * be read on its own.
             */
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
                // Prints as {hash='…', url='…'}, with 'null' inside the quotes for a part never
                // set.
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }
    }
}
