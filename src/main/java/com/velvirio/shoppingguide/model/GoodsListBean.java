/*
 * Gson fills it; total counts the whole list on the server, so it can exceed the size of list, the
 * current page.
 */
package com.velvirio.shoppingguide.model;

import java.util.List;

/**
 * One page of a goods list and how many goods the whole list has.
 */
public class GoodsListBean {
    private int total;
    private List<NormGoodsBean> list;

    public int getTotal() {
        return total;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }
}
