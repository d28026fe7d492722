/*
 * Provides AtPickupRequestFactory to the Dagger graph, creating each instance through the
 * factory's empty constructor.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} to create {@link com.lanmeRel.rest.booking.factory.AtPickupRequestFactory}.
 */
public final class AtPickupRequestFactory$$InjectAdapter extends Binding<AtPickupRequestFactory>
    implements Provider<AtPickupRequestFactory> {

  public AtPickupRequestFactory$$InjectAdapter() {
    // Passes the class name and its members key; true marks the binding singleton, in line with
    // @Singleton on the factory.
    super("com.lanmeRel.rest.booking.factory.AtPickupRequestFactory", "members/com.lanmeRel.rest.booking.factory.AtPickupRequestFactory", true, AtPickupRequestFactory.class);
  }

  @Override public AtPickupRequestFactory get() {
    AtPickupRequestFactory result = new AtPickupRequestFactory();

    return result;
  }
}
