/*
 * Registers BookingRequestFactory with Dagger under its class-name and members keys, flagged
 * singleton by the true argument. get() creates it with the no-argument constructor, since it has
 * no dependencies.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class BookingRequestFactory$$InjectAdapter extends Binding<BookingRequestFactory>
    implements Provider<BookingRequestFactory>{

	public BookingRequestFactory$$InjectAdapter()
	{
		super("com.lanmeRel.rest.booking.factory.BookingRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingRequestFactory", true, BookingRequestFactory.class);
	}

	@Override
	public BookingRequestFactory get()
	{
		BookingRequestFactory result = new BookingRequestFactory();

		return result;
	}
}
