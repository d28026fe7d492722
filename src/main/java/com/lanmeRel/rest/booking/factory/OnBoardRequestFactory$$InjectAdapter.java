/*
 * Registers OnBoardRequestFactory with Dagger under its class-name and members keys, and the true
 * argument marks it singleton. get() builds the instance through the no-argument constructor.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class OnBoardRequestFactory$$InjectAdapter extends Binding<OnBoardRequestFactory>
    implements Provider<OnBoardRequestFactory>{

	public OnBoardRequestFactory$$InjectAdapter()
	{
		super("com.lanmeRel.rest.booking.factory.OnBoardRequestFactory", "members/com.lanmeRel.rest.booking.factory.OnBoardRequestFactory", true, OnBoardRequestFactory.class);
	}

	@Override
	public OnBoardRequestFactory get()
	{
		OnBoardRequestFactory result = new OnBoardRequestFactory();

		return result;
	}
}
