/*
 * Supplies DriverStatusUpdateRequestFactory objects to a Dagger 1 object graph through the public
 * no-argument constructor. The binding is keyed by the class name, and the true flag passed to
 * super marks it as a singleton, in line with the class's @Singleton annotation.
 */
package com.lanmeRel.rest.login.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding from the constructor only.
 */
public final class DriverStatusUpdateRequestFactory$$InjectAdapter extends Binding<DriverStatusUpdateRequestFactory> implements Provider<DriverStatusUpdateRequestFactory> {
  public DriverStatusUpdateRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.login.factory.DriverStatusUpdateRequestFactory", "members/com.lanmeRel.rest.login.factory.DriverStatusUpdateRequestFactory", true, DriverStatusUpdateRequestFactory.class);
  }

  @Override
  public DriverStatusUpdateRequestFactory get() {
    // Creates a new factory on each call; the constructor takes no dependencies, so there is
    // nothing else to inject.
    DriverStatusUpdateRequestFactory result = new DriverStatusUpdateRequestFactory();
    return result;
  }
}
