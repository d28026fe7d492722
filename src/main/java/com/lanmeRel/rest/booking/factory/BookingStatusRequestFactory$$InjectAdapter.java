/*
 * Registers BookingStatusRequestFactory with Dagger under its class-name and members keys, marked
 * singleton by the true argument. get() returns an instance made by the no-argument constructor,
 * so nothing else is resolved.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class BookingStatusRequestFactory$$InjectAdapter extends Binding<BookingStatusRequestFactory>
    implements Provider<BookingStatusRequestFactory>{

	public BookingStatusRequestFactory$$InjectAdapter()
	{
		super("com.lanmeRel.rest.booking.factory.BookingStatusRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingStatusRequestFactory", true, BookingStatusRequestFactory.class);
	}

	@Override
	public BookingStatusRequestFactory get()
	{
		BookingStatusRequestFactory result = new BookingStatusRequestFactory();

		return result;
	}
}
