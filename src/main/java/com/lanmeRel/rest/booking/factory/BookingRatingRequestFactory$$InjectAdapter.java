/*
 * Registers BookingRatingRequestFactory with Dagger under its class-name key and its members key,
 * and passes true to mark it singleton. get() builds the instance through the no-argument
 * constructor.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class BookingRatingRequestFactory$$InjectAdapter extends Binding<BookingRatingRequestFactory>
    implements Provider<BookingRatingRequestFactory>{

	public BookingRatingRequestFactory$$InjectAdapter()
	{
		super("com.lanmeRel.rest.booking.factory.BookingRatingRequestFactory", "members/com.lanmeRel.rest.booking.factory.BookingRatingRequestFactory", true, BookingRatingRequestFactory.class);
	}

	@Override
	public BookingRatingRequestFactory get()
	{
		BookingRatingRequestFactory result = new BookingRatingRequestFactory();

		return result;
	}
}
