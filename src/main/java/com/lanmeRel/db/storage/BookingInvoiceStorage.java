package com.lanmeRel.db.storage;

import android.content.Context;

import com.lanmeRel.db.mapper.BookingInvoiceMapper;
import com.lanmeRel.model.BookingInvoice;

import javax.inject.Inject;

/**
 * Keeps the invoices of the bookings in the BookingInvoice table, keyed by booking_entry_number.
 */
public class BookingInvoiceStorage extends MappedStorage<BookingInvoice> {

    @Inject
    public BookingInvoiceStorage(Context context) {
        super(context, "BookingInvoice", "booking_entry_number", new BookingInvoiceMapper());
    }

    @Override
    protected String getId(BookingInvoice entity) {
        return String.valueOf(entity.getBookingEntryNumber());
    }
}
