/*
 * Gson-filled envelope around every wrapped answer; ApiClient.request reads status to decide
 * between data and failure.
 */
package com.velvirio.shoppingguide.net;

/**
 * The server's answer: status 0 with the data, or an error status with its message.
 */
public class ApiResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
