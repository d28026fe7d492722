/*
 * Holds a numeric response code and its message through plain getters and setters. It repeats the
 * two fields of BaseServerResponse without extending it.
 */
package com.lanmeRel.rest.position.response;

public class PositionUpdateResponse {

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
