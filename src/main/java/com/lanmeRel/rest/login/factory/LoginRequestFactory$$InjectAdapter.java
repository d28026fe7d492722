/*
 * Supplies LoginRequestFactory objects to a Dagger 1 graph by calling the no-argument constructor.
 * The binding is keyed by the class name and flagged as a singleton through the true argument.
 */
package com.lanmeRel.rest.login.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding from the constructor only.
 */
public final class LoginRequestFactory$$InjectAdapter extends Binding<LoginRequestFactory> implements Provider<LoginRequestFactory> {
  public LoginRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.login.factory.LoginRequestFactory", "members/com.lanmeRel.rest.login.factory.LoginRequestFactory", true, LoginRequestFactory.class);
  }

  @Override
  public LoginRequestFactory get() {
    LoginRequestFactory result = new LoginRequestFactory();
    return result;
  }
}
