package com.tech.bazaar.common.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Json date deserializer, used to convert a date formatted string
// (ex. May 28, 2021 5:25:00 PM) into a java date object.
// Falls back to the current date when no format matches.
public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public final Date deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final String jsonString = json.getAsString();
        Date date = null;
        try {
            // Locale.US keeps month names like "May" and the AM/PM marker parsing the same on any
            // device; a fresh formatter per call avoids sharing SimpleDateFormat, which is not
            // thread-safe.
            date = new SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US).parse(jsonString);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                // Second attempt takes the same text without the AM/PM marker, e.g. "May 28, 2021
                // 05:25:00".
                date = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss", Locale.US).parse(jsonString);
            } catch (ParseException ParsposException) {
                ParsposException.printStackTrace();
                date = new Date();
            }
        }

        return date;
    }
}
