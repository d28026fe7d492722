/*
 * Maps a BookingFrom to and from a database row. getValues writes eleven named columns into
 * ContentValues, and create reads the same eleven from the cursor's current row. It carries the
 * pickup fields plus the passenger name and callback telephone, with no conversion of any value.
 * The key strings are the only link between writing and reading, so renaming a column means
 * editing both methods.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.BookingFrom;

public class BookingFromMapper implements IMapper<BookingFrom> {
    @Override
    public ContentValues getValues(BookingFrom item) throws IllegalArgumentException {
        if (item == null) {
            throw new IllegalArgumentException("The item cannot be null");
        }

        ContentValues values = new ContentValues();
        values.put("booking_entry_number", item.getBookingEntryNumber());
        values.put("booking_number", item.getBookingNumber());
        values.put("pickup_address_number", item.getPickupAddressNumber());
        values.put("pickup_address", item.getPickupAddress());
        values.put("pickup_post_code", item.getPickupPostCode());
        values.put("vehicle_type", item.getVehicleType());
        values.put("passengers", item.getPassengers());
        values.put("large_bags", item.getLargeBags());
        values.put("small_bags", item.getSmallBags());
        values.put("passenger_name", item.getPassengerName());
        // This key is callback_telephone, while the pick-up mapper uses call_back_telephone. Each
        // mapper reads only its own spelling.
        values.put("callback_telephone", item.getCallbackTelephone());
        return values;
    }

    @Override
    public BookingFrom create(Cursor cursor) throws IllegalArgumentException {
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        // A new object is built on each call, so reading several rows means moving the cursor and
        // calling create once per row.
        BookingFrom bookingFrom = new BookingFrom();
        bookingFrom.setBookingEntryNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_entry_number")));
        bookingFrom.setBookingNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_number")));
        bookingFrom.setPickupAddressNumber(cursor.getString(cursor.getColumnIndexOrThrow("pickup_address_number")));
        bookingFrom.setPickupAddress(cursor.getString(cursor.getColumnIndexOrThrow("pickup_address")));
        bookingFrom.setPickupPostCode(cursor.getString(cursor.getColumnIndexOrThrow("pickup_post_code")));
        bookingFrom.setVehicleType(cursor.getString(cursor.getColumnIndexOrThrow("vehicle_type")));
        bookingFrom.setPassengers(cursor.getInt(cursor.getColumnIndexOrThrow("passengers")));
        bookingFrom.setLargeBags(cursor.getInt(cursor.getColumnIndexOrThrow("large_bags")));
        bookingFrom.setSmallBags(cursor.getInt(cursor.getColumnIndexOrThrow("small_bags")));
        bookingFrom.setPassengerName(cursor.getString(cursor.getColumnIndexOrThrow("passenger_name")));
        bookingFrom.setCallbackTelephone(cursor.getString(cursor.getColumnIndexOrThrow("callback_telephone")));
        return bookingFrom;
    }

}
