/*
 * A Serializable item of a level-2 category page, built through its setters so it can travel in an
 * Intent or Bundle; only item_type, title and the jump pair can be read back.
 */
package com.velvirio.shoppingguide.page.index.category.bean;

import java.io.Serializable;

/**
 * One item of a level-2 category page: item_type 4 title, 2 banner, 1 sub-class.
 */
public class CategoryLevel2 implements Serializable {
    private int parentPosition;
    private int c_id;
    private int item_type;
    private String title;
    private String pic;
    private int jump_type;
    private String jump_value;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
