/*
 * Holds a list of records: an int code, a msg string and a List of DataBean. Each DataBean carries
 * eight string fields and eight nested bean references for images, time, port, mode, city and
 * company. Getters and setters read and write the public fields directly, without checks or
 * copies. DataBean and every nested bean override toString to build brace-delimited text by
 * concatenation, with each child's output nested inside its parent's. The outer class does not
 * override toString, so printing it shows Object's default text.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

public class JsonMainNotice {

    public int code;
    public String msg;
    /**
     * Null until set, so callers must check it before iterating. An empty list and a null list are
     * different states to callers.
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
     * Its three image beans are distinct classes sharing one hash-and-url shape, and its two
     * choice beans (port, mode) use different entry types.
     */
    public static class DataBean {

        public String id;
        public String article_code;
        public String title;
        public String content;
        public String author;
        public String source;
        /**
         * top and weights are Strings, so compareTo orders them lexically: "10" sorts before "9".
         * Parse them first for a numeric order.
         */
        public String top;
        public String weights;
        public LogoImgBean logo_img;
        public ListImgBean list_img;
        public CoverImgBean cover_img;
        public TimeBean time;
        public PortBean port;
        public ModeBean mode;
        public CityBean city;
        public CompanyBean company;

        public String getId() {
            return id;
        }

        public String getArticle_code() {
            return article_code;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

        public String getSource() {
            return source;
        }

        public String getTop() {
            return top;
        }

        public String getWeights() {
            return weights;
        }

        public LogoImgBean getLogo_img() {
            return logo_img;
        }

        public ListImgBean getList_img() {
            return list_img;
        }

        public CoverImgBean getCover_img() {
            return cover_img;
        }

        public TimeBean getTime() {
            return time;
        }

        public PortBean getPort() {
            return port;
        }

        public ModeBean getMode() {
            return mode;
        }

        public CityBean getCity() {
            return city;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setArticle_code(String article_code) {
            this.article_code = article_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setWeights(String weights) {
            this.weights = weights;
        }

        public void setLogo_img(LogoImgBean logo_img) {
            this.logo_img = logo_img;
        }

        public void setList_img(ListImgBean list_img) {
            this.list_img = list_img;
        }

        public void setCover_img(CoverImgBean cover_img) {
            this.cover_img = cover_img;
        }

        public void setTime(TimeBean time) {
            this.time = time;
        }

        public void setPort(PortBean port) {
            this.port = port;
        }

        public void setMode(ModeBean mode) {
            this.mode = mode;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        @Override
        public String toString() {
            // Quotes all eight string fields and appends the nested beans bare. Content is
            // included whole, so long content makes the printed line long, and an unset title
            // prints as title='null'.
            return "{" +
                    "id='" + id + '\'' +
                    ", article_code='" + article_code + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", author='" + author + '\'' +
                    ", source='" + source + '\'' +
                    ", top='" + top + '\'' +
                    ", weights='" + weights + '\'' +
                    ", logo_img=" + logo_img +
                    ", list_img=" + list_img +
                    ", cover_img=" + cover_img +
                    ", time=" + time +
                    ", port=" + port +
                    ", mode=" + mode +
                    ", city=" + city +
                    ", company=" + company +
                    '}';
        }

        /**
         * Stores hash and url independently and prints both quoted.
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
         * Same hash-and-url shape as LogoImgBean, but a separate type that cannot be assigned to
         * the other image fields.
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
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

        /**
         * Same hash-and-url shape again, held as its own class.
         */
        public static class CoverImgBean {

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
         * Four String fields including mdHi, all kept exactly as set. toString quotes each one, so
         * an empty bean prints {stamp='null', YmdHis='null', Ymd='null', mdHi='null'}.
         */
        public static class TimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public String getMdHi() {
                return mdHi;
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

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            @Override
            public String toString() {
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        ", mdHi='" + mdHi + '\'' +
                        '}';
            }
        }

        /**
         * Its entries hold consumer and driver strings rather than val and alias. val therefore
         * cannot be matched against the entry list by comparing a field of the same name.
         */
        public static class PortBean {

            public String val;
            public String alias;
            /**
             * Printed through List.toString, e.g. [{driver='d', consumer='c'}]. A null list prints
             * as null.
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
             * Nested as PortBean.SelectArrayBean, a different class from
             * ModeBean.SelectArrayBeanX.
             */
            public static class SelectArrayBean {

                public String consumer;
                public String driver;

                public String getConsumer() {
                    return consumer;
                }

                public String getDriver() {
                    return driver;
                }

                public void setConsumer(String consumer) {
                    this.consumer = consumer;
                }

                public void setDriver(String driver) {
                    this.driver = driver;
                }

                @Override
                public String toString() {
                    // Prints driver before consumer, the reverse of the field declaration order.
                    // Setting consumer "c" and driver "d" gives {driver='d', consumer='c'}.
                    return "{" +
                            "driver='" + driver + '\'' +
                            ", consumer='" + consumer + '\'' +
                            '}';
                }
            }
        }

        /**
         * Shaped like PortBean, with a String val and alias, but its entries carry bulletin and
         * news strings instead.
         */
        public static class ModeBean {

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
             * Holds two Strings and quotes both when printed, so unset values appear as 'null'.
             */
            public static class SelectArrayBeanX {

                public String bulletin;
                public String news;

                public String getBulletin() {
                    return bulletin;
                }

                public String getNews() {
                    return news;
                }

                public void setBulletin(String bulletin) {
                    this.bulletin = bulletin;
                }

                public void setNews(String news) {
                    this.news = news;
                }

                @Override
                public String toString() {
                    return "{" +
                            "bulletin='" + bulletin + '\'' +
                            ", news='" + news + '\'' +
                            '}';
                }
            }
        }

        /**
         * A city_code and name pair, stored without any check that the two agree.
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
         * A company_code and name pair, printed with both values quoted.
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
    }
}
