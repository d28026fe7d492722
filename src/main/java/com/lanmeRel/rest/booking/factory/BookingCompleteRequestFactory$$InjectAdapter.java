/*
 * Makes BookingCompleteRequestFactory available to the Dagger graph, constructing it in get with
 * the empty constructor since it has no dependencies.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} to create {@link com.lanmeRel.rest.booking.factory.BookingCompleteRequestFactory}.
 */
public final class BookingCompleteRequestFactory$$InjectAdapter extends Binding<BookingCompleteRequestFactory>
        implements Provider<BookingCompleteRequestFactory> {

  public BookingCompleteRequestFactory$$InjectAdapter() {
    // Registers under the factory's class name and members key; true makes this a singleton
    // binding, matching the @Singleton annotation.
    super("com.lanmeRel.rest.booking.factory.BookingCompleteRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingCompleteRequestFactory", true, BookingCompleteRequestFactory.class);
  }

  @Override public BookingCompleteRequestFactory get() {
    BookingCompleteRequestFactory result = new BookingCompleteRequestFactory();

    return result;
  }
}
