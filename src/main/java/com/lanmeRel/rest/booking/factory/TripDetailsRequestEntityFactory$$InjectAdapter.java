/*
 * Supplies TripDetailsRequestEntityFactory instances to Dagger's object graph, building each one
 * through the factory's no-argument constructor.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TripDetailsRequestEntityFactory$$InjectAdapter extends Binding<TripDetailsRequestEntityFactory> implements Provider<TripDetailsRequestEntityFactory> {
  public TripDetailsRequestEntityFactory$$InjectAdapter() {
    // Registers the provider key and the members key; false marks the binding as not a singleton,
    // so every get call returns a fresh factory.
    super("com.lanmeRel.rest.booking.factory.TripDetailsRequestEntityFactory", "members/com.lanmeRel.rest.booking.factory.TripDetailsRequestEntityFactory", false, TripDetailsRequestEntityFactory.class);
  }

  @Override
  public TripDetailsRequestEntityFactory get() {
    TripDetailsRequestEntityFactory result = new TripDetailsRequestEntityFactory();
    return result;
  }
}
