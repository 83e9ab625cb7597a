/*
 * A Serializable search word record with setters, so the app can build one itself as well as parse
 * one. Both kinds share this class, told apart by the assign and act flags; type and act can only
 * be set here, not read back.
 */
package com.velvirio.shoppingguide.model.db;

import java.io.Serializable;

/**
 * A search word: a hot word from the server (assign 1 marks the one shown in search boxes) or one
 * the user typed (act 1).
 */
public class Goods_Search_Hot_New implements Serializable {
    private String name;
    private String describe;
    private int type;
    private int assign;
    private int act;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
