/*
 * Holds a server reply that Gson maps from the JSON keys "Message" and "SessionToken". It also
 * offers static checks that match a status message against fixed codes for login, logout, shift
 * start, going online and going offline. The checks take the message as a parameter instead of
 * reading the field, so a caller passes getMessage() or any other string. Each check calls
 * equalsIgnoreCase on its argument, so case is ignored and a null argument throws
 * NullPointerException.
 */
package com.lanmeRel.model;

import com.google.gson.annotations.SerializedName;

public class Login {

    /**
     * Status text that callers pass to the static checks below to classify the reply.
     */
    @SerializedName("Message")
    private String message;

    /**
     * Filled only from the "SessionToken" key; no check here ties it to the message value.
     */
    @SerializedName("SessionToken")
    private String sessionToken;

    //region Static Helper Methods


    //region Login

    public static boolean isLoginSuccessful(String message){
        // No trimming is done, so "login_success" matches but "LOGIN_SUCCESS " with a trailing
        // space does not.
        return (message.equalsIgnoreCase("LOGIN_SUCCESS"));
    }

    public static boolean isLoginFailed(String message){
        return (message.equalsIgnoreCase("LOGIN_FAIL"));
    }

    //endregion




    //region Logout

    public static boolean isLogoutSuccessful(String message){
        return (message.equalsIgnoreCase("LOGOFF_SUCCESS"));
    }

    public static boolean isLogoutFailed(String message){
        return (message.equalsIgnoreCase("LOGOFF_FAIL"));
    }

    //endregion

    //region Shift start request

    public static boolean isRequestShiftStartSuccess(String message){
        return (message.equalsIgnoreCase("SHIFTSTART_SUCCESS"));
    }

    public static boolean isRequestShiftStartFailed(String message){
        return (message.equalsIgnoreCase("SHIFTSTART_FAIL"));
    }

    //endregion

    //region Request online


    public static boolean isRequestOnlineSuccess(String message){
        return (message.equalsIgnoreCase("ONLINE_SUCCESS"));
    }

    public static boolean isRequestOnlineFailed(String message){
        return (message.equalsIgnoreCase("ONLINE_FAIL"));
    }

    //endregion

    //region Request offline


    public static boolean isRequestOfflineSuccess(String message){
        return (message.equalsIgnoreCase("OFFLINE_SUCCESS"));
    }

    public static boolean isRequestOfflineFailed(String message){
        return (message.equalsIgnoreCase("OFFLINE_FAIL"));
    }

    //endregion

    //endregion




    //region Getters and Setters

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    //endregion

}
