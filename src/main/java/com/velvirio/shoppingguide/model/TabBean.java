/*
 * Gson-filled tab: the id the server uses for it and the name shown.
 */
package com.velvirio.shoppingguide.model;

/**
 * A tab the server names: the rank tabs and the 9.9 tabs.
 */
public class TabBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
