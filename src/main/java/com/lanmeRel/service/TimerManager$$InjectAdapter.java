/*
 * Dagger binding for TimerManager, whose constructor takes no arguments, so there is no attach or
 * dependency reporting and get simply constructs one.
 */
package com.lanmeRel.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TimerManager$$InjectAdapter extends Binding<TimerManager> implements Provider<TimerManager> {

  public TimerManager$$InjectAdapter() {
    super("com.lanmeRel.service.TimerManager", "members/com.lanmeRel.service.TimerManager", true, TimerManager.class);
  }

  @Override
  public TimerManager get() {
    TimerManager result = new TimerManager();
    return result;
  }
}
