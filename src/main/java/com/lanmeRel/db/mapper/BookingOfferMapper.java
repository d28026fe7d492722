/*
 * Converts a BookingOffer to ContentValues and back from a cursor row. The due date is the only
 * field that gets converted: it is stored as milliseconds since the epoch and rebuilt as a new
 * Date when read. The pickup coordinates are read back as doubles, and the vehicle type and tariff
 * as strings.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.BookingOffer;

import java.util.Date;

public class BookingOfferMapper implements IMapper<BookingOffer> {
    @Override
    public ContentValues getValues(BookingOffer item) throws IllegalArgumentException {
        if (item == null) {
            throw new IllegalArgumentException("The item cannot be null");
        }

        ContentValues values = new ContentValues();
        values.put("booking_entry_number", item.getBookingEntryNumber());
        values.put("booking_number", item.getBookingNumber());
        // getTime needs a non-null due date. A Date one second after 1 January 1970 00:00 UTC is
        // stored as 1000.
        values.put("due_date_time", item.getDueDateTime().getTime());
        values.put("from_lat", item.getFromLat());
        values.put("from_long", item.getFromLong());
        values.put("vehicle_type", item.getVehicleType());
        values.put("tariff", item.getTariff());
        return values;
    }

    @Override
    public BookingOffer create(Cursor cursor) throws IllegalArgumentException {
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        BookingOffer bookingOffer = new BookingOffer();
        bookingOffer.setBookingEntryNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_entry_number")));
        bookingOffer.setBookingNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_number")));
        // Wrapping the stored milliseconds in a new Date gives back the same instant, so 1000
        // returns as one second past the epoch.
        bookingOffer.setDueDateTime(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("due_date_time"))));
        bookingOffer.setFromLat(cursor.getDouble(cursor.getColumnIndexOrThrow("from_lat")));
        bookingOffer.setFromLong(cursor.getDouble(cursor.getColumnIndexOrThrow("from_long")));
        bookingOffer.setVehicleType(cursor.getString(cursor.getColumnIndexOrThrow("vehicle_type")));
        bookingOffer.setTariff(cursor.getString(cursor.getColumnIndexOrThrow("tariff")));

        return bookingOffer;
    }

}
