package com.lanmeRel.rest.masterdata.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<DriverRequestFactory>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor {@link
 *     DriverRequestFactory#DriverRequestFactory()}.
 * </ul>
 * @see javax.inject.Inject
 * @generated
 */
@SuppressWarnings("ALL")
public final class DriverRequestFactory$$InjectAdapter extends Binding<DriverRequestFactory> implements Provider<DriverRequestFactory> {

  /**
   * Creates a binding to {@link DriverRequestFactory}.
   * @generated
   */
  public DriverRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.masterdata.factory.DriverRequestFactory", "members/com.lanmeRel.rest.masterdata.factory.DriverRequestFactory", true, DriverRequestFactory.class);
  }

  /**
   * Returns a new instance built with the {@code @Inject}-annotated constructor.
   * @generated
   */
  @Override
  public DriverRequestFactory get() {
    DriverRequestFactory result = new DriverRequestFactory();
    return result;
  }

}
