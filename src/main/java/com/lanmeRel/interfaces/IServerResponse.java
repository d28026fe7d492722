/*
 * Callbacks around one server request: before and after connecting, the parsed or raw response,
 * and connection errors.
 */
package com.lanmeRel.interfaces;

public interface IServerResponse<T> {
    void onResponseReceived(final T response);
    void onResponseReceivedRaw(final String responseCode, final String response);

    void onConnectionError(final String errorMessage);
    
    void onPreConnection();
    
    void onPostConnection();
}
