/*
 * A pair of category id and name, set once in the constructor, with no setters to change them
 * afterwards.
 */
package com.velvirio.shoppingguide.model.db;

/**
 * A home page category: one page of the home pager after the pick page.
 */
public class Today_Classify {
    private int cid;
    private String name;

    public Today_Classify(int cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
