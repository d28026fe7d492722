package com.lanmeRel.util;

public class ResponseHandler {

    /**
     * Retrieves the framed portion of the tcp socket response
     * A typical socket response has a format that is "$,KEY,Argument0,Argument1...,#
     * The returned portion runs from the first "$" up to and including the first "#"
     *
     * @param responseMessage The socket response socket received in string format
     * @return The framed response message
     */
    public String getResponse(String responseMessage) {
        // Example: "ab$,CONNECTED,#cd" gives "$,CONNECTED,#". A missing "$" throws; a missing "#"
        // gives "" when "$" is first and throws otherwise.
        return responseMessage.substring(responseMessage.indexOf(Constants.START_CHARACTER), responseMessage.indexOf(Constants.END_CHARACTER) + 1);
    }
}
