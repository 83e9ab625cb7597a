/*
 * Models one entry in the DdqNewDataBean list: its strings, flags and a start_time, plus a nested
 * list of ListBean items that repeat the same fields. ListBean has no list or type field, so
 * nesting stops one level down. Getters return the stored references and setters store what they
 * are given, so a caller that changes a returned list changes the bean itself.
 */
package com.velvirio.shoppingguide.page.index.ddq.bean;

import java.util.List;

public  class DdqNewListBean {

    /**
     * Null until setList is called; nothing here creates an empty list, so readers must handle
     * null.
     */
    private List<ListBean> list;
    private String id;
    private String goods_id;
    private String title;
    private String image;
    /**
     * Values such as coupon_value, price and sell_num are kept as String, so any arithmetic needs
     * the caller to parse them and to handle text that is not a number.
     */
    private String coupon_value;
    private String price;
    private String sell_num;
    /**
     * Primitive int fields such as tag, is_video and overdue read as 0 when the source never set
     * them, which cannot be told apart from an explicit 0.
     */
    private int tag;
    /**
     * start_time is a long with no unit fixed here, so callers must agree on the unit with whoever
     * sets the value.
     */
    private long start_time;
    private String quan_num;
    private String huodong_type;
    private String quan_over;
    private int is_video;
    private int overdue;
    private String new_words;

    /**
     * type has no counterpart in ListBean and is only read or written through getType and setType.
     */
    private int type;

    public List<ListBean> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public int getTag() {
        return tag;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getQuan_num() {
        return quan_num;
    }

    public String getHuodong_type() {
        return huodong_type;
    }

    public String getQuan_over() {
        return quan_over;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getNew_words() {
        return new_words;
    }

    public int getOverdue() {
        return overdue;
    }

    /**
     * Stores the given list reference as is, including null; a later change to that list is seen
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setQuan_num(String quan_num) {
        this.quan_num = quan_num;
    }

    public void setHuodong_type(String huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setQuan_over(String quan_over) {
        this.quan_over = quan_over;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setNew_words(String new_words) {
        this.new_words = new_words;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested class, so its instances exist without an outer DdqNewListBean and hold no
     * reference to one; it has the same fields as the outer class except list and type.
     */
    public static class ListBean {
        private String id;
        private String goods_id;
        private String title;
        private String image;
        private String coupon_value;
        private String price;
        private String sell_num;
        /**
         * As in the outer class, tag, is_video and overdue default to 0 and start_time defaults to
         * 0L when unset.
         */
        private int tag;
        private long start_time;
        private String quan_num;
        private String huodong_type;
        private String quan_over;
        private int is_video;
        /**
         * The String fields here default to null, so display code must guard against a missing
         * title, image or price.
         */
        private String new_words;
        private int overdue;

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getPrice() {
            return price;
        }

        public String getSell_num() {
            return sell_num;
        }

        public int getTag() {
            return tag;
        }

        public long getStart_time() {
            return start_time;
        }

        public String getQuan_num() {
            return quan_num;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public String getQuan_over() {
            return quan_over;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getNew_words() {
            return new_words;
        }

        public int getOverdue() {
            return overdue;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setQuan_num(String quan_num) {
            this.quan_num = quan_num;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public void setQuan_over(String quan_over) {
            this.quan_over = quan_over;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setNew_words(String new_words) {
            this.new_words = new_words;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }
    }
}
