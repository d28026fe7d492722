package com.lanmeRel.model.deserializer;

import android.util.Log;

import com.lanmeRel.model.VehicleProfile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Date;

/**
 * Decodes vehicle profiles. Unlike the other deserializers it needs a custom Gson, because
 * VehicleProfile holds Date fields.
 */
public class VehicleProfileDeserializer {

    // Log tag
    private static final String TAG = VehicleProfileDeserializer.class.getSimpleName();

    //Decoder
    private Gson gson;

    public VehicleProfileDeserializer() {
        // Every Date field goes through DateSerializer instead of Gson's default date parsing.
        // serializeNulls only changes toJson output, not decoding.
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSerializer())
                .serializeNulls()
                .create();
    }

    /**
     * Method to decode the vehicleProfile message
     *
     * @param message the message to decode
     * @throws JsonSyntaxException if the message is not valid JSON
     */
    public VehicleProfile getVehicleProfileFromMessage(String message) throws IllegalArgumentException, JsonSyntaxException {
        // Null or empty input throws rather than letting Gson return a null profile.
        if (message == null || message.length() == 0) {
            throw new IllegalArgumentException("The message to decode cannot be empty/null");
        }

        return getVehicleProfile(message);
    }

    /**
     * Decoded the message and give back a vehicleProfile
     *
     * @param message the message to decode
     */
    private VehicleProfile getVehicleProfile(String message) throws JsonSyntaxException {

        // The full message is written to the info log before parsing.
        Log.i(TAG, message);

        return gson.fromJson(message, VehicleProfile.class);

    }
}
