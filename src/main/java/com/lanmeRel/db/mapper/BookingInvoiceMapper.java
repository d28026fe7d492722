/*
 * Converts a BookingInvoice to ContentValues and back from a cursor row. It covers the booking
 * keys, a payment-collection flag stored as 1 or 0, the payment option text and the total trip
 * cost read as a double. Both methods use the same five column names.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.BookingInvoice;

public class BookingInvoiceMapper implements IMapper<BookingInvoice> {
    @Override
    public ContentValues getValues(BookingInvoice item) throws IllegalArgumentException {
        if (item == null) {
            throw new IllegalArgumentException("The item cannot be null");
        }
        ContentValues values = new ContentValues();
        values.put("booking_entry_number", item.getBookingEntryNumber());
        values.put("booking_number", item.getBookingNumber());
        // true is stored as 1 and false as 0, and create maps only 1 back to true.
        values.put("payment_collection_required", item.isPaymentCollectionRequired() ? 1 : 0);
        values.put("payment_option", item.getPaymentOption());
        values.put("total_trip_cost", item.getTotalTripCost());
        return values;
    }

    @Override
    public BookingInvoice create(Cursor cursor) throws IllegalArgumentException {
        // A null cursor is refused before any column is read.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor cannot be null");
        }

        // Each call builds a new invoice from the row the cursor currently points at, and the
        // cursor is not advanced.
        BookingInvoice bookingInvoice = new BookingInvoice();
        bookingInvoice.setBookingEntryNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_entry_number")));
        bookingInvoice.setBookingNumber(cursor.getInt(cursor.getColumnIndexOrThrow("booking_number")));
        bookingInvoice.setPaymentCollectionRequired(cursor.getInt(cursor.getColumnIndexOrThrow("payment_collection_required")) == 1);
        bookingInvoice.setPaymentOption(cursor.getString(cursor.getColumnIndexOrThrow("payment_option")));
        bookingInvoice.setTotalTripCost(cursor.getDouble(cursor.getColumnIndexOrThrow("total_trip_cost")));
        return bookingInvoice;
    }

}
