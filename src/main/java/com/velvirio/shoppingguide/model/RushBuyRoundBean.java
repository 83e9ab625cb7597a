/*
 * Gson-filled flash-sale round, Serializable so it can be passed in an Intent or Bundle; the
 * status codes come straight from the server.
 */
package com.velvirio.shoppingguide.model;

import java.io.Serializable;

/**
 * One flash-sale round: its start time and whether it has ended (0), is on (1) or is to come (2).
 */
public class RushBuyRoundBean implements Serializable {
    private String round;
    private String round_show;
    private int status;

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public int getStatus() {
        return status;
    }
}
