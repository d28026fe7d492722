package com.lanmeRel.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes and reads dates the way the operator's .svc JSON services carry them:
 * "/Date(epoch millis)/", where the service may add a zone offset such as "+0100" after the
 * millis; the millis alone fix the instant.
 */
public class DateSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private static final Pattern DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive("/Date(" + src.getTime() + ")/");
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Matcher matcher = DATE.matcher(json.getAsString());
        if (!matcher.matches()) {
            throw new JsonParseException("Not a service date: " + json.getAsString());
        }
        return new Date(Long.parseLong(matcher.group(1)));
    }
}
