/*
 * Dagger binding that builds SessionTokenHandler from the Context binding: attach looks it up,
 * getDependencies reports it, and get passes its value to the constructor. attach must run before
 * get, as the field is null until then.
 */
package com.lanmeRel.util;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SessionTokenHandler$$InjectAdapter extends Binding<SessionTokenHandler> implements Provider<SessionTokenHandler> {
  private  Binding<Context> context;

  public SessionTokenHandler$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching the class annotation, so one
    // handler and its editor are shared.
    super("com.lanmeRel.util.SessionTokenHandler", "members/com.lanmeRel.util.SessionTokenHandler", true, SessionTokenHandler.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("android.content.Context", SessionTokenHandler.class,getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public SessionTokenHandler get() {
    SessionTokenHandler result = new SessionTokenHandler(context.get());
    return result;
  }
}
