/*
 * Exposes BookingEndRequestFactory to Dagger as a Provider. The key and scope given to the Binding
 * constructor identify it, and get calls the empty injectable constructor directly, because the
 * factory takes no dependencies.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} representing the injection of
 * {@link BookingEndRequestFactory}.
 */
public final class BookingEndRequestFactory$$InjectAdapter extends Binding<BookingEndRequestFactory> implements Provider<BookingEndRequestFactory> {

    public BookingEndRequestFactory$$InjectAdapter() {
        // The plain class-name key serves provision, the "members/" key serves member injection,
        // and true flags the binding as singleton, in line with @Singleton on the factory.
        super("com.lanmeRel.rest.booking.factory.BookingEndRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingEndRequestFactory", true, BookingEndRequestFactory.class);
    }

    /**
     * Returns a new instance of BookingEndRequestFactory.
     */
    @Override
    public BookingEndRequestFactory get() {
        // Any reuse of a single instance is not handled here.
        BookingEndRequestFactory result = new BookingEndRequestFactory();
        return result;
    }
}
