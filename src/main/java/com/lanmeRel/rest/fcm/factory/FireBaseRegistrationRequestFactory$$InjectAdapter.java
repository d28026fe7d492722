/*
 * Supplies FireBaseRegistrationRequestFactory objects to a Dagger 1 object graph by calling its
 * public no-argument constructor. The binding is keyed by the class name, and the true flag passed
 * to super marks it as a singleton, matching the class's @Singleton annotation.
 */
package com.lanmeRel.rest.fcm.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding from the constructor only.
 */
public final class FireBaseRegistrationRequestFactory$$InjectAdapter extends Binding<FireBaseRegistrationRequestFactory> implements Provider<FireBaseRegistrationRequestFactory> {
  public FireBaseRegistrationRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.fcm.factory.FireBaseRegistrationRequestFactory", "members/com.lanmeRel.rest.fcm.factory.FireBaseRegistrationRequestFactory", true, FireBaseRegistrationRequestFactory.class);
  }

  @Override
  public FireBaseRegistrationRequestFactory get() {
    // Builds a new factory on every call; there are no dependencies to inject, so nothing else
    // needs wiring.
    FireBaseRegistrationRequestFactory result = new FireBaseRegistrationRequestFactory();
    return result;
  }
}
