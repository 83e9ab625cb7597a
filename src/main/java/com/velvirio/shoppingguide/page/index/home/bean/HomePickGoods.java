/*
 * Pairs a list of NormGoodsBean items with a saving amount held as a long; the list reads null
 * until setList is called.
 */
package com.velvirio.shoppingguide.page.index.home.bean;

import com.velvirio.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {
    private long saving;
    private List<NormGoodsBean> list;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public long getSaving() {
        return saving;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }
}
