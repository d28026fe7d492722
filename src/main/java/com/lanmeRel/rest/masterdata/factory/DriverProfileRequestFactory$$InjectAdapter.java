package com.lanmeRel.rest.masterdata.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<DriverProfileRequestFactory>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor {@link
 *     DriverProfileRequestFactory#DriverProfileRequestFactory()}.
 * </ul>
 * @see javax.inject.Inject
 * @generated
 */
@SuppressWarnings("ALL")
public final class DriverProfileRequestFactory$$InjectAdapter extends Binding<DriverProfileRequestFactory> implements Provider<DriverProfileRequestFactory> {

  /**
   * Creates a binding to {@link DriverProfileRequestFactory}.
   * @generated
   */
  public DriverProfileRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.masterdata.factory.DriverProfileRequestFactory", "members/com.lanmeRel.rest.masterdata.factory.DriverProfileRequestFactory", true, DriverProfileRequestFactory.class);
  }

  /**
   * Returns a new instance built with the {@code @Inject}-annotated constructor.
   * @generated
   */
  @Override
  public DriverProfileRequestFactory get() {
    DriverProfileRequestFactory result = new DriverProfileRequestFactory();
    return result;
  }

}
