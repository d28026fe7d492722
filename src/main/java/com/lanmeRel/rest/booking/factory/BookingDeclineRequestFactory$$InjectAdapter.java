/*
 * Lets Dagger supply BookingDeclineRequestFactory through a Provider. The constructor registers
 * the binding's keys and scope, and get builds the factory with its no-argument constructor, so
 * the binding has no dependencies to resolve.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} representing the injection of
 * {@link BookingDeclineRequestFactory}.
 */
public final class BookingDeclineRequestFactory$$InjectAdapter extends Binding<BookingDeclineRequestFactory> implements Provider<BookingDeclineRequestFactory> {

    public BookingDeclineRequestFactory$$InjectAdapter() {
        // The first key is the class name used for provision and the second is the "members/" key
        // for member injection; true requests singleton scope, matching the class's @Singleton.
        super("com.lanmeRel.rest.booking.factory.BookingDeclineRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingDeclineRequestFactory", true, BookingDeclineRequestFactory.class);
    }

    /**
     * Returns a new instance of BookingDeclineRequestFactory.
     */
    @Override
    public BookingDeclineRequestFactory get() {
        // Builds a new factory on each call; this method caches nothing itself.
        BookingDeclineRequestFactory result = new BookingDeclineRequestFactory();
        return result;
    }
}
