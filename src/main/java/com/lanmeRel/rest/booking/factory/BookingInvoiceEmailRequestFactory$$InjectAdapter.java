/*
 * Binds BookingInvoiceEmailRequestFactory for Dagger. The constructor names the provision key, the
 * members key and the singleton flag. get returns a factory made by the no-argument constructor,
 * so nothing else has to be attached or injected before use.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} representing the injection of
 * {@link BookingInvoiceEmailRequestFactory}.
 */
public final class BookingInvoiceEmailRequestFactory$$InjectAdapter extends Binding<BookingInvoiceEmailRequestFactory> implements Provider<BookingInvoiceEmailRequestFactory> {

    public BookingInvoiceEmailRequestFactory$$InjectAdapter() {
        // The true argument asks for singleton scope, consistent with the factory's @Singleton
        // annotation. The "members/" key is the one used for member injection.
        super("com.lanmeRel.rest.booking.factory.BookingInvoiceEmailRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingInvoiceEmailRequestFactory", true, BookingInvoiceEmailRequestFactory.class);
    }

    /**
     * Returns a new instance of BookingInvoiceEmailRequestFactory.
     */
    @Override
    public BookingInvoiceEmailRequestFactory get() {
        // The factory has no injected fields, so a bare constructor call is enough to make it
        // ready for createInvoiceEmailRequest.
        BookingInvoiceEmailRequestFactory result = new BookingInvoiceEmailRequestFactory();
        return result;
    }
}
