package com.lanmeRel.rest.masterdata.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<VehicleProfileRequestFactory>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor {@link
 *     VehicleProfileRequestFactory#VehicleProfileRequestFactory()}.
 * </ul>
 * @see javax.inject.Inject
 * @generated
 */
@SuppressWarnings("ALL")
public final class VehicleProfileRequestFactory$$InjectAdapter extends Binding<VehicleProfileRequestFactory> implements Provider<VehicleProfileRequestFactory> {

  /**
   * Creates a binding to {@link VehicleProfileRequestFactory}.
   * @generated
   */
  public VehicleProfileRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.masterdata.factory.VehicleProfileRequestFactory", "members/com.lanmeRel.rest.masterdata.factory.VehicleProfileRequestFactory", false, VehicleProfileRequestFactory.class);
  }

  /**
   * Returns a new instance built with the {@code @Inject}-annotated constructor.
   * @generated
   */
  @Override
  public VehicleProfileRequestFactory get() {
    VehicleProfileRequestFactory result = new VehicleProfileRequestFactory();
    return result;
  }

}
