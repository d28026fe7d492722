package com.lanmeRel.rest.masterdata.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<OperatorRequestFactory>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructor {@link
 *     OperatorRequestFactory#OperatorRequestFactory()}.
 * </ul>
 * @see javax.inject.Inject
 * @generated
 */
@SuppressWarnings("ALL")
public final class OperatorRequestFactory$$InjectAdapter extends Binding<OperatorRequestFactory> implements Provider<OperatorRequestFactory> {

  /**
   * Creates a binding to {@link OperatorRequestFactory}.
   * @generated
   */
  public OperatorRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.masterdata.factory.OperatorRequestFactory", "members/com.lanmeRel.rest.masterdata.factory.OperatorRequestFactory", true, OperatorRequestFactory.class);
  }

  /**
   * Returns a new instance built with the {@code @Inject}-annotated constructor.
   * @generated
   */
  @Override
  public OperatorRequestFactory get() {
    OperatorRequestFactory result = new OperatorRequestFactory();
    return result;
  }

}
