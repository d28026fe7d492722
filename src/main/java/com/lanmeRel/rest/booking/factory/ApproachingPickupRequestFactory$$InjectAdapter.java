/*
 * Supplies ApproachingPickupRequestFactory instances to the Dagger object graph, registered under
 * the factory's class name as the provide key and built through its no-argument constructor.
 */
package com.lanmeRel.rest.booking.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} to create {@link com.lanmeRel.rest.booking.factory.ApproachingPickupRequestFactory} with appropriate dependencies
 */
public final class ApproachingPickupRequestFactory$$InjectAdapter extends Binding<ApproachingPickupRequestFactory>
    implements Provider<ApproachingPickupRequestFactory> {

  public ApproachingPickupRequestFactory$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching the @Singleton annotation on the
    // factory.
    super("com.lanmeRel.rest.booking.factory.ApproachingPickupRequestFactory", "members/com.lanmeRel.rest.booking.factory.ApproachingPickupRequestFactory", true, ApproachingPickupRequestFactory.class);
  }

  @Override public ApproachingPickupRequestFactory get() {
    ApproachingPickupRequestFactory result = new ApproachingPickupRequestFactory();

    return result;
  }
}
