package com.lanmeRel.model.deserializer;

import android.util.Log;

import com.lanmeRel.model.DriverProfile;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Turns a JSON message into a DriverProfile with a default Gson.
 */
public class DriverProfileDeserializer {

    // Log tag
    private static final String TAG = DriverProfileDeserializer.class.getSimpleName();

    //Decoder
    private Gson gson = new Gson();

    /**
     * Method to decode the driver profile message
     *
     * @param message the message to decode
     * @throws JsonSyntaxException if the message is not valid JSON
     */
    public DriverProfile getDriverProfileFromMessage(String message) throws IllegalArgumentException, JsonSyntaxException {
        // Rejects null or "" before parsing, so callers get an exception rather than a null
        // profile from Gson. Blank text is not rejected.
        if (message == null || message.length() == 0) {
            throw new IllegalArgumentException("The message to decode cannot be empty/null");
        }

        return getDriverProfile(message);
    }

    /**
     * Decoded the message and give back a driverProfile
     *
     * @param message the message to decode
     */
    private DriverProfile getDriverProfile(String message) throws JsonSyntaxException {

        // The full message body goes to the info log.
        Log.i(TAG, message);

        return gson.fromJson(message, DriverProfile.class);

    }
}
