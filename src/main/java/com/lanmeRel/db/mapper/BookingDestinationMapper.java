/*
 * Maps a BookingDestination to a row of ContentValues and back from a cursor row, using matching
 * column names in both directions. charge_meter and fixed_cost are written as the integers 1 or 0
 * and read back by comparing with 1, while mileage and trip time are read back with getDouble.
 * create builds a new object from whatever row the cursor points at on each call.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.BookingDestination;

public class BookingDestinationMapper implements IMapper<BookingDestination> {
    @Override
    public ContentValues getValues(BookingDestination item) throws IllegalArgumentException {
        if (item == null) {
            throw new IllegalArgumentException("The item cannot be null");
        }

        ContentValues values = new ContentValues();
        values.put("booking_entry_number", item.getBookingEntryNumber());
        values.put("booking_number", item.getBookingNumber());
        values.put("destination_address_number", item.getDestinationAddressNumber());
        values.put("destination_address", item.getDestinationAddress());
        values.put("destination_post_code", item.getDestinationPostCode());
        values.put("payment_option", item.getPaymentOption());
        // true becomes 1 and false becomes 0. create turns only an exact 1 back into true, so a
        // stored 2 or -1 reads as false.
        values.put("charge_meter", item.isChargeMeter() ? 1 : 0);
        values.put("fixed_cost", item.isFixedCost() ? 1 : 0);
        values.put("trip_mileage", item.getTripMileage());
        // The trip time is stored under the key estimated_trip_time, so this key and the one read
        // in create must be changed together.
        values.put("estimated_trip_time", item.getTripTime());
        return values;
    }

    @Override
    public BookingDestination create(Cursor cursor) throws IllegalArgumentException {
        // A null cursor is refused before any column lookup is tried.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        BookingDestination destination = new BookingDestination();
        destination.setBookingEntryNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_entry_number")));
        destination.setBookingNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_number")));
        destination.setDestinationAddressNumber(cursor.getString(cursor.getColumnIndexOrThrow("destination_address_number")));
        destination.setDestinationAddress(cursor.getString(cursor.getColumnIndexOrThrow("destination_address")));
        destination.setDestinationPostCode(cursor.getString(cursor.getColumnIndexOrThrow("destination_post_code")));
        destination.setPaymentOption(cursor.getString(cursor.getColumnIndexOrThrow("payment_option")));
        destination.setChargeMeter(cursor.getInt(cursor.getColumnIndexOrThrow("charge_meter")) == 1);
        destination.setFixedCost(cursor.getInt(cursor.getColumnIndexOrThrow("fixed_cost")) == 1);
        destination.setTripMileage(cursor.getDouble(cursor.getColumnIndexOrThrow("trip_mileage")));
        destination.setTripTime(cursor.getDouble(cursor.getColumnIndexOrThrow("estimated_trip_time")));
        return destination;
    }
}
