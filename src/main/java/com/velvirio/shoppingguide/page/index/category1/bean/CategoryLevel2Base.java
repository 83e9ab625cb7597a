/*
 * Holds one level-2 page's item list and travels as a Serializable inside CategoryLevel2Fragment's
 * arguments. Of its fields, only categoryLevel2 can be read back; c_id and c_name are write-only.
 */
package com.velvirio.shoppingguide.page.index.category1.bean;

import com.velvirio.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.io.Serializable;
import java.util.List;

/**
 * The items of one level-2 category page.
 */
public class CategoryLevel2Base implements Serializable {
    private int c_id;
    private String c_name;
    /**
     * Read by CategoryLevel2Fragment; a null list there would fail when the grid asks for its
     * size.
     */
    private List<CategoryLevel2> categoryLevel2;

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
