/*
 * Registers CompletedTripsRequestFactory with Dagger using its class-name and members keys, with
 * true marking the binding singleton. get() supplies the factory by calling its no-argument
 * constructor, which needs no injected values.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class CompletedTripsRequestFactory$$InjectAdapter extends Binding<CompletedTripsRequestFactory>
    implements Provider<CompletedTripsRequestFactory>{

	public CompletedTripsRequestFactory$$InjectAdapter()
	{
		super("com.lanmeRel.rest.booking.factory.CompletedTripsRequestFactory", "members/com.lanmeRel.rest.booking.factory.CompletedTripsRequestFactory", true, CompletedTripsRequestFactory.class);
	}

	@Override
	public CompletedTripsRequestFactory get()
	{
		CompletedTripsRequestFactory result = new CompletedTripsRequestFactory();

		return result;
	}
}
