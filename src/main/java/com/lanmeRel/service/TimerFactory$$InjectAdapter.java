/*
 * Dagger binding that builds TimerFactory through its constructor. attach resolves the Context and
 * TimerManager bindings, getDependencies reports them, and get calls each one and passes the
 * results in constructor order. attach must run before get, since both binding fields are null
 * until then.
 */
package com.lanmeRel.service;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TimerFactory$$InjectAdapter extends Binding<TimerFactory> implements Provider<TimerFactory> {
  private  Binding<Context> context;
  private  Binding<TimerManager> timerManager;

  public TimerFactory$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching the class annotation.
    super("com.lanmeRel.service.TimerFactory", "members/com.lanmeRel.service.TimerFactory", true, TimerFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("android.content.Context", TimerFactory.class,getClass().getClassLoader());
    timerManager = (Binding<TimerManager>)linker.requestBinding("com.lanmeRel.service.TimerManager", TimerFactory.class,getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(timerManager);
  }

  @Override
  public TimerFactory get() {
    TimerFactory result = new TimerFactory(context.get(),timerManager.get());
    return result;
  }
}
