/*
 * Converts a BookingConfirmation to and from a database row. getValues copies its nine fields into
 * ContentValues keyed by column name, and create reads the same nine columns from the cursor's
 * current row into a new object. The column names in the two methods must stay identical, because
 * a name that one writes and the other does not read either drops data or makes create throw.
 * Neither method moves the cursor, so the caller must place it on a row first.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.BookingConfirmation;

public class BookingConfirmationMapper implements IMapper<BookingConfirmation> {
    @Override
    public ContentValues getValues(BookingConfirmation item) throws IllegalArgumentException {
        // A null item is turned away at once, so the caller gets a clear IllegalArgumentException
        // instead of a NullPointerException from the first getter.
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
        return values;
    }

    @Override
    public BookingConfirmation create(Cursor cursor) throws IllegalArgumentException {

        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        // getColumnIndexOrThrow throws IllegalArgumentException when the query did not select a
        // column, so every column read below must be in the projection.
        BookingConfirmation bookingConfirmation = new BookingConfirmation();
        bookingConfirmation.setBookingEntryNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_entry_number")));
        bookingConfirmation.setBookingNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_number")));
        bookingConfirmation.setPickupAddressNumber(cursor.getString(cursor.getColumnIndexOrThrow("pickup_address_number")));
        bookingConfirmation.setPickupAddress(cursor.getString(cursor.getColumnIndexOrThrow("pickup_address")));
        bookingConfirmation.setPickupPostCode(cursor.getString(cursor.getColumnIndexOrThrow("pickup_post_code")));
        bookingConfirmation.setVehicleType(cursor.getString(cursor.getColumnIndexOrThrow("vehicle_type")));
        bookingConfirmation.setPassengers(cursor.getInt(cursor.getColumnIndexOrThrow("passengers")));
        bookingConfirmation.setLargeBags(cursor.getInt(cursor.getColumnIndexOrThrow("large_bags")));
        bookingConfirmation.setSmallBags(cursor.getInt(cursor.getColumnIndexOrThrow("small_bags")));
        return bookingConfirmation;
    }

}
