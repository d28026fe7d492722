/*
 * Builds RatingActivity objects for Dagger and fills their injected fields. attach must run first:
 * it looks up a binding for each of the eight services RatingActivity takes, plus the members
 * binding of BaseActivity, and keeps them in fields that get and injectMembers read later.
 * getDependencies reports those same nine bindings to the graph. get constructs the activity and
 * passes it to injectMembers.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.booking.factory.BookingRatingRequestFactory;
import com.lanmeRel.service.LocationManager;
import com.lanmeRel.util.SessionTokenHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<RatingActivity>} that provides RatingActivity
 * instances and injects its {@literal @Inject}-annotated members.
 */
public final class RatingActivity$$InjectAdapter
    extends Binding<RatingActivity>
    implements Provider<RatingActivity>, MembersInjector<RatingActivity> {
  /**
   * Each field holds the binding found in attach and stays null until attach runs, so get or
   * injectMembers fails if called before linking.
   */
  private Binding<BookingRatingRequestFactory> bookingRatingRequestFactory;
  private Binding<SessionTokenHandler> sessionTokenHandler;
  private Binding<TerminalStorage> terminalStorage;
  private Binding<OperatorStorage> operatorStorage;
  private Binding<DriverStorage> driverStorage;
  private Binding<DriverShiftStatusStorage> driverShiftStatusStorage;
  private Binding<DriverProfileStorage> driverProfileStorage;
  private Binding<LocationManager> locationManager;
  /**
   * This binding fills BaseActivity's own injected fields, so the superclass fields come from that
   * class's adapter.
   */
  private Binding<BaseActivity> supertype;

  public RatingActivity$$InjectAdapter() {
    // The first key names the provided type and the second key, with the members/ prefix, names
    // the members-injection entry. false marks the binding as not a singleton, and the class is
    // the type that requires these bindings.
    super("com.lanmeRel.view.RatingActivity", "members/com.lanmeRel.view.RatingActivity", false, RatingActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified class name. Each request names RatingActivity as the requester
    // and uses this adapter's class loader to find the other adapters.
    bookingRatingRequestFactory = (Binding<BookingRatingRequestFactory>) linker.requestBinding("com.lanmeRel.rest.booking.factory.BookingRatingRequestFactory", RatingActivity.class, getClass().getClassLoader());
    sessionTokenHandler = (Binding<SessionTokenHandler>) linker.requestBinding("com.lanmeRel.util.SessionTokenHandler", RatingActivity.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", RatingActivity.class, getClass().getClassLoader());
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", RatingActivity.class, getClass().getClassLoader());
    driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", RatingActivity.class, getClass().getClassLoader());
    driverShiftStatusStorage = (Binding<DriverShiftStatusStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverShiftStatusStorage", RatingActivity.class, getClass().getClassLoader());
    driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", RatingActivity.class, getClass().getClassLoader());
    locationManager = (Binding<LocationManager>) linker.requestBinding("com.lanmeRel.service.LocationManager", RatingActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseActivity's members injector rather than a provider, because
    // injectMembers only needs the superclass fields filled.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.lanmeRel.view.BaseActivity", RatingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine bindings go into the members set and none into the get set, because the no-argument
    // constructor used in get needs no dependencies.
    injectMembersBindings.add(bookingRatingRequestFactory);
    injectMembersBindings.add(sessionTokenHandler);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(driverStorage);
    injectMembersBindings.add(driverShiftStatusStorage);
    injectMembersBindings.add(driverProfileStorage);
    injectMembersBindings.add(locationManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RatingActivity get() {
    RatingActivity result = new RatingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RatingActivity object) {
    // The fields are assigned directly from this class, so they must stay non-private in
    // RatingActivity. Each get call asks its binding for the value at injection time.
    object.bookingRatingRequestFactory = bookingRatingRequestFactory.get();
    object.sessionTokenHandler = sessionTokenHandler.get();
    object.terminalStorage = terminalStorage.get();
    object.operatorStorage = operatorStorage.get();
    object.driverStorage = driverStorage.get();
    object.driverShiftStatusStorage = driverShiftStatusStorage.get();
    object.driverProfileStorage = driverProfileStorage.get();
    object.locationManager = locationManager.get();
    // Superclass members are injected after the subclass fields.
    supertype.injectMembers(object);
  }

}
