/*
 * Gson-filled goods item whose fields mirror the JSON keys; price and coupon_value stay strings as
 * sent, while sales and invalid are ints that read 0 when missing.
 */
package com.velvirio.shoppingguide.model;

/**
 * One goods item of a list, as the server sends it.
 */
public class NormGoodsBean {
    private String id;
    private String goods_id;
    private String title;
    private String image;
    private String price;
    private String coupon_value;
    private int sales;
    private String url;
    // 1 when the goods has expired on the server.
    private int invalid;

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public int getSales() {
        return sales;
    }

    public String getUrl() {
        return url;
    }

    /**
     * CollectPresenterImpl counts and selects the expired favourites by comparing this with 1.
     */
    public int getInvalid() {
        return invalid;
    }
}
