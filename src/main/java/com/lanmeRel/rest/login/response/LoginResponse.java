/*
 * Mutable holder for a login reply, made of a numeric response code, a message and a session
 * token, each with a plain getter and setter.
 */
package com.lanmeRel.rest.login.response;

public class LoginResponse {

    /**
     * When unset, the code stays 0 and the strings stay null. Without SerializedName, a field-name
     * mapper such as Gson expects these exact capitalized keys.
     */
    private int AppResponseCode;
    private String AppResponseMessage;
    private String SessionToken;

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

    public String getSessionToken() {
        return SessionToken;
    }

    public void setSessionToken(String sessionToken) {
        SessionToken = sessionToken;
    }

}
