/*
 * Carries a numeric application response code and its message. They read as 0 and null until the
 * setters fill them.
 */
package com.lanmeRel.rest.submodel;

public class BaseServerResponse {

    private int AppResponseCode;
    private String AppResponseMessage;

    public int getAppResponseCode() {
        return AppResponseCode;
    }

    public void setAppResponseCode(int appResponseCode) {
        AppResponseCode = appResponseCode;
    }

    public String getAppResponseMessage() {
        return AppResponseMessage;
    }

    public void setAppResponseMessage(String appResponseMessage) {
        AppResponseMessage = appResponseMessage;
    }
}
