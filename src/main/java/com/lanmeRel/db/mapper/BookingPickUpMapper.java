/*
 * Maps a BookingPickUp, which holds the booking keys, the passenger name and a callback number, to
 * ContentValues and back from a cursor row.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.BookingPickUp;

public class BookingPickUpMapper implements IMapper<BookingPickUp> {
    @Override
    public ContentValues getValues(BookingPickUp item) throws IllegalArgumentException {
        if (item == null) {
            throw new IllegalArgumentException("The item cannot be null");
        }

        ContentValues values = new ContentValues();
        values.put("booking_entry_number", item.getBookingEntryNumber());
        values.put("booking_number", item.getBookingNumber());
        values.put("passenger_name", item.getPassengerName());
        // The getter is getCallbackTelNo but the column is call_back_telephone, and create reads
        // that same key, so the two must be renamed together.
        values.put("call_back_telephone", item.getCallbackTelNo());
        return values;
    }

    @Override
    public BookingPickUp create(Cursor cursor) throws IllegalArgumentException {
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        // Reading needs all four columns in the query, since getColumnIndexOrThrow throws
        // IllegalArgumentException for any column that is absent.
        BookingPickUp pickUp = new BookingPickUp();
        pickUp.setBookingEntryNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_entry_number")));
        pickUp.setBookingNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_number")));
        pickUp.setPassengerName(cursor.getString(cursor.getColumnIndexOrThrow("passenger_name")));
        pickUp.setCallbackTelNo(cursor.getString(cursor.getColumnIndexOrThrow("call_back_telephone")));
        return pickUp;
    }
}
