/*
 * Converts a BookingEnd, which holds only the booking keys and two flags, to ContentValues and
 * back from a cursor row. Each flag is stored as 1 or 0, and create treats only 1 as true.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.BookingEnd;

public class BookingEndMapper implements IMapper<BookingEnd> {

    @Override
    public ContentValues getValues(BookingEnd item) throws IllegalArgumentException {
        if (item == null) {
            throw new IllegalArgumentException("The item cannot null");
        }

        ContentValues values = new ContentValues();
        values.put("booking_entry_number", item.getBookingEntryNumber());
        values.put("booking_number", item.getBookingNumber());
        // Flags go in as integers, with true written as 1 and false as 0, to match the == 1 test
        // used when reading back.
        values.put("re_calculate_price", item.isReCalculatePrice() ? 1 : 0);
        values.put("payment_collection_required", item.isPaymentCollectionRequired() ? 1 : 0);
        return values;
    }

    @Override
    public BookingEnd create(Cursor cursor) throws IllegalArgumentException {
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        // A missing column makes getColumnIndexOrThrow throw, so the query must select all four
        // columns.
        BookingEnd bookingEnd = new BookingEnd();
        bookingEnd.setBookingEntryNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_entry_number")));
        bookingEnd.setBookingNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_number")));
        bookingEnd.setReCalculatePrice(cursor.getInt(cursor.getColumnIndexOrThrow("re_calculate_price")) == 1);
        bookingEnd.setPaymentCollectionRequired(cursor.getInt(cursor.getColumnIndexOrThrow("payment_collection_required")) == 1);
        return bookingEnd;
    }
}
