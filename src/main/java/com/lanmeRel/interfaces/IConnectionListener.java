package com.lanmeRel.interfaces;

/**
 * Callback for messages and errors that come from the server connection.
 */
public interface IConnectionListener {
    
    /**
     * Message has been received from the server
     *
     * @param messageType
     * @param message
     */
    void onServerResponse(String messageType, String message);
    
    /**
     * New error has appeared
     *
     * @param cause
     * @param errorMessage
     */
    void onServerError(String cause, String errorMessage);
}
