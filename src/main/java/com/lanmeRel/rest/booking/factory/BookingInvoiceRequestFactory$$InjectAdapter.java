/*
 * Provides BookingInvoiceRequestFactory to Dagger. The constructor hands the Binding superclass
 * the class-name key, the "members/" key and a singleton flag. get then creates the factory with
 * its empty constructor, since the factory needs no collaborators.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} representing the injection of
 * {@link BookingInvoiceRequestFactory}.
 */
public final class BookingInvoiceRequestFactory$$InjectAdapter extends Binding<BookingInvoiceRequestFactory> implements Provider<BookingInvoiceRequestFactory> {

    public BookingInvoiceRequestFactory$$InjectAdapter() {
        // Setting the flag to true declares singleton scope, mirroring @Singleton on
        // BookingInvoiceRequestFactory.
        super("com.lanmeRel.rest.booking.factory.BookingInvoiceRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingInvoiceRequestFactory", true, BookingInvoiceRequestFactory.class);
    }

    /**
     * Returns a new instance of BookingInvoiceRequestFactory.
     */
    @Override
    public BookingInvoiceRequestFactory get() {
        // A new object is made per call; the factory keeps no state, so instances are
        // interchangeable.
        BookingInvoiceRequestFactory result = new BookingInvoiceRequestFactory();
        return result;
    }
}
