/*
 * Lets the Dagger graph obtain BookingAcceptRequestFactory; get builds it with the empty
 * constructor because the factory takes no dependencies.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} to create {@link com.lanmeRel.rest.booking.factory.BookingAcceptRequestFactory}.
 */
public final class BookingAcceptRequestFactory$$InjectAdapter extends Binding<BookingAcceptRequestFactory>
        implements Provider<BookingAcceptRequestFactory> {

  public BookingAcceptRequestFactory$$InjectAdapter() {
    // The true argument registers a singleton binding, agreeing with the factory's @Singleton
    // annotation, next to the class name and members key.
    super("com.lanmeRel.rest.booking.factory.BookingAcceptRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingAcceptRequestFactory", true, BookingAcceptRequestFactory.class);
  }

  @Override public BookingAcceptRequestFactory get() {
    BookingAcceptRequestFactory result = new BookingAcceptRequestFactory();

    return result;
  }
}
