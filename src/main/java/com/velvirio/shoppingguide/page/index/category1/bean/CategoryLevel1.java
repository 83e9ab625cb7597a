/*
 * Holds one level-1 category for the tab column; CategoryLevel1TabAdapter reads only the title,
 * and c_id can only be written.
 */
package com.velvirio.shoppingguide.page.index.category1.bean;

/**
 * A level-1 category: one tab of the category page.
 */
public class CategoryLevel1 {
    private int c_id;
    private String title;

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
