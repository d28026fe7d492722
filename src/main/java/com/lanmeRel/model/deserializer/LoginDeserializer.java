package com.lanmeRel.model.deserializer;

import android.util.Log;

import com.lanmeRel.model.Login;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Turns a JSON login message into a Login object with a default Gson.
 */
public class LoginDeserializer {

    // Log tag
    private static final String TAG = LoginDeserializer.class.getSimpleName();

    //Decoder
    private Gson gson = new Gson();

    /**
     * Method to decode the login message
     *
     * @param message the message to decode
     * @throws JsonSyntaxException if the message is not valid JSON
     */
    public Login getLoginFromMessage(String message) throws IllegalArgumentException, JsonSyntaxException {
        // Null or empty input throws here instead of reaching Gson, which would return null for
        // it.
        if (message == null || message.length() == 0) {
            throw new IllegalArgumentException("The message to decode cannot be empty/null");
        }

        return getLogin(message);
    }

    /**
     * Decoded the message and give back a login
     *
     * @param message the message to decode
     */
    private Login getLogin(String message) throws JsonSyntaxException {

        // The login response may carry credentials, so its content is not logged
        Log.i(TAG, "Decoding login message");

        return gson.fromJson(message, Login.class);

    }
}
