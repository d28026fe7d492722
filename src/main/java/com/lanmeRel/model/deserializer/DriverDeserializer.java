package com.lanmeRel.model.deserializer;

import android.util.Log;

import com.lanmeRel.model.Driver;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Turns a JSON message into a Driver with a default Gson.
 */
public class DriverDeserializer {

    // Log tag
    private static final String TAG = DriverDeserializer.class.getSimpleName();

    //Decoder
    private Gson gson = new Gson();

    /**
     * Method to decode the driver message
     *
     * @param message the message to decode
     * @throws JsonSyntaxException if the message is not valid JSON
     */
    public Driver getDriverFromMessage(String message) throws IllegalArgumentException, JsonSyntaxException {
        // Gson returns null for empty input, so this turns null or empty into an exception. A
        // whitespace-only message still passes.
        if (message == null || message.length() == 0) {
            throw new IllegalArgumentException("The message to decode cannot be empty/null");
        }

        return getDriver(message);
    }

    /**
     * Decoded the message and give back a driver
     *
     * @param message the message to decode
     */
    private Driver getDriver(String message) throws JsonSyntaxException {

        // The whole raw message is written to the info log.
        Log.i(TAG, message);

        return gson.fromJson(message, Driver.class);

    }
}
