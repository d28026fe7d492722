/*
 * Supplies LogoutRequestFactory objects to a Dagger 1 graph by calling the no-argument
 * constructor. The binding is keyed by the class name and flagged as a singleton through the true
 * argument.
 */
package com.lanmeRel.rest.login.factory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding from the constructor only.
 */
public final class LogoutRequestFactory$$InjectAdapter extends Binding<LogoutRequestFactory> implements Provider<LogoutRequestFactory> {
  public LogoutRequestFactory$$InjectAdapter() {
    super("com.lanmeRel.rest.login.factory.LogoutRequestFactory", "members/com.lanmeRel.rest.login.factory.LogoutRequestFactory", true, LogoutRequestFactory.class);
  }

  @Override
  public LogoutRequestFactory get() {
    LogoutRequestFactory result = new LogoutRequestFactory();
    return result;
  }
}
