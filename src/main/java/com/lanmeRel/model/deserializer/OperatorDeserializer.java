package com.lanmeRel.model.deserializer;

import android.util.Log;

import com.lanmeRel.model.Operator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Turns a JSON message into an Operator with a default Gson.
 */
public class OperatorDeserializer {

    // Log tag
    private static final String TAG = OperatorDeserializer.class.getSimpleName();

    //Decoder
    private Gson gson = new Gson();

    /**
     * Method to decode the operator message
     *
     * @param message the message to decode
     * @throws JsonSyntaxException if the message is not valid JSON
     */
    public Operator getOperatorFromMessage(String message) throws IllegalArgumentException, JsonSyntaxException {
        // Null or "" is rejected. Any other string, including blank text, goes on to Gson.
        if (message == null || message.length() == 0) {
            throw new IllegalArgumentException("The message to decode cannot be empty/null");
        }

        return getOperator(message);
    }

    /**
     * Decoded the message and give back an operator
     *
     * @param message the message to decode
     */
    private Operator getOperator(String message) throws JsonSyntaxException {

        // The message carries the operator's app token, so only its size is logged.
        Log.i(TAG, "Decoding an operator message of " + message.length() + " characters");

        return gson.fromJson(message, Operator.class);

    }
}
