package com.lanmeRel.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code BookingOfferBroadcastReceiver}'s constructor and
 * {@code @Inject}-annotated fields.
 *
 * This is constructed from a combination of {@code @Inject}-annotated constructor and
 * {@code injectMembers(T)} methods available in {@code BookingOfferBroadcastReceiver}.
 */
public final class BookingOfferBroadcastReceiver$$InjectAdapter extends Binding<BookingOfferBroadcastReceiver> implements Provider<BookingOfferBroadcastReceiver>, MembersInjector<BookingOfferBroadcastReceiver> {
  private Binding<TimerFactory> timerFactory;
  private Binding<BaseWakefulBroadcastReceiver> supertype;

  public BookingOfferBroadcastReceiver$$InjectAdapter() {
    // Arguments give the provide key, the members key, a non-singleton flag and the class; the
    // keys are literal strings, so a class or package rename must change them.
    super("com.lanmeRel.service.BookingOfferBroadcastReceiver", "members/com.lanmeRel.service.BookingOfferBroadcastReceiver", false, BookingOfferBroadcastReceiver.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    timerFactory = (Binding<TimerFactory>) linker.requestBinding("com.lanmeRel.service.TimerFactory", BookingOfferBroadcastReceiver.class, getClass().getClassLoader());
    // The supertype is requested only for member injection, so base class fields get injected too.
    supertype = (Binding<BaseWakefulBroadcastReceiver>) linker.requestBinding("members/com.lanmeRel.service.BaseWakefulBroadcastReceiver", BookingOfferBroadcastReceiver.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve a list of this {@code Binding}'s injected
   * dependencies ({@link #attach} must have already been called).
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into members bindings because the instance is built with the no-arg constructor; no
    // constructor dependencies exist.
    injectMembersBindings.add(timerFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally create an instance of {@code BookingOfferBroadcastReceiver}.
   */
  @Override
  public BookingOfferBroadcastReceiver get() {
    // Built with the no-arg constructor and then member-injected.
    BookingOfferBroadcastReceiver result = new BookingOfferBroadcastReceiver();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject the members of {@code object}.
   */
  @Override
  public void injectMembers(BookingOfferBroadcastReceiver object) {
    // Own field first, then the supertype's members.
    object.timerFactory = timerFactory.get();
    supertype.injectMembers(object);
  }

}
