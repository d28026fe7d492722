package com.lanmeRel.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class encapsulating all the date formatting logic
 *
 */
public class DateFormatter {

    /**
     * Gets the string format of date according to the date-time format set in the application
     *
     * @param date The date to format
     * @return The string representation of the passed date
     */
    public static String getFormattedDateInString(Date date) {
        if (date == null) {
            throw new IllegalArgumentException("The date to format cannot be null");
        }

        // A new SimpleDateFormat is made per call because instances are not thread-safe. Output
        // uses the default time zone and 24-hour time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
