/*
 * A Serializable holder for a push's action, its type code and url, filled through setters so it
 * can travel inside an Intent or Bundle.
 */
package com.velvirio.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * What a push asks the app to do: its type (6 open the url, 13 hand it to the home pick page) and url.
 */
public class IntentDataBean implements Serializable {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
