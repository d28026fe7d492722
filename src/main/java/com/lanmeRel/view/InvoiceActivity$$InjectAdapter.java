/*
 * Wires the injectable fields of InvoiceActivity through Dagger's binding API. The linker first
 * calls attach, which looks up one binding per dependency by its fully qualified type key, plus
 * the members binding of BaseActivity. getDependencies then reports all of these so the graph can
 * be checked and linked. get and injectMembers work only after attach has run, since both read the
 * binding fields it fills. injectMembers copies one instance from each binding into the activity's
 * package-visible fields, then hands the same object to the BaseActivity binding for the inherited
 * fields.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.BookingInvoiceStorage;
import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.booking.factory.BookingCompleteRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingInvoiceEmailRequestFactory;
import com.lanmeRel.rest.booking.factory.BookingInvoiceRequestFactory;
import com.lanmeRel.service.LocationManager;
import com.lanmeRel.util.SessionTokenHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as the provider of new InvoiceActivity instances and as the members injector for
 * instances created elsewhere. Each field below holds the binding for one injected field of the
 * activity and stays null until attach runs.
 */
public final class InvoiceActivity$$InjectAdapter extends Binding<InvoiceActivity> implements Provider<InvoiceActivity>, MembersInjector<InvoiceActivity> {
  private Binding<SessionTokenHandler> sessionTokenHandler;
  private Binding<TerminalStorage> terminalStorage;
  private Binding<OperatorStorage> operatorStorage;
  private Binding<DriverStorage> driverStorage;
  private Binding<DriverShiftStatusStorage> driverShiftStatusStorage;
  private Binding<DriverProfileStorage> driverProfileStorage;
  private Binding<BookingInvoiceStorage> bookingInvoiceStorage;
  private Binding<LocationManager> locationManager;
  private Binding<BookingInvoiceRequestFactory> bookingInvoiceRequestFactory;
  private Binding<BookingInvoiceEmailRequestFactory> bookingInvoiceEmailRequestFactory;
  private Binding<BookingCompleteRequestFactory> bookingCompleteRequestFactory;
  /**
   * Binding for BaseActivity's own injected members, so the inherited fields are filled after this
   * class's fields.
   */
  private Binding<BaseActivity> supertype;

  public InvoiceActivity$$InjectAdapter() {
    // The first key is the provide key and the second the members key. False means no singleton,
    // so every get call builds a new activity, and InvoiceActivity.class is recorded as the type
    // that requires this binding.
    super("com.lanmeRel.view.InvoiceActivity", "members/com.lanmeRel.view.InvoiceActivity", false, InvoiceActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request passes InvoiceActivity.class as the requester, so an unresolved key is reported
    // against it. It also passes this adapter's class loader to load the named type.
    sessionTokenHandler = (Binding<SessionTokenHandler>) linker.requestBinding("com.lanmeRel.util.SessionTokenHandler", InvoiceActivity.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", InvoiceActivity.class, getClass().getClassLoader());
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", InvoiceActivity.class, getClass().getClassLoader());
    driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", InvoiceActivity.class, getClass().getClassLoader());
    driverShiftStatusStorage = (Binding<DriverShiftStatusStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverShiftStatusStorage", InvoiceActivity.class, getClass().getClassLoader());
    driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", InvoiceActivity.class, getClass().getClassLoader());
    bookingInvoiceStorage = (Binding<BookingInvoiceStorage>) linker.requestBinding("com.lanmeRel.db.storage.BookingInvoiceStorage", InvoiceActivity.class, getClass().getClassLoader());
    locationManager = (Binding<LocationManager>) linker.requestBinding("com.lanmeRel.service.LocationManager", InvoiceActivity.class, getClass().getClassLoader());
    bookingInvoiceRequestFactory = (Binding<BookingInvoiceRequestFactory>) linker.requestBinding("com.lanmeRel.rest.booking.factory.BookingInvoiceRequestFactory", InvoiceActivity.class, getClass().getClassLoader());
    bookingInvoiceEmailRequestFactory = (Binding<BookingInvoiceEmailRequestFactory>) linker.requestBinding("com.lanmeRel.rest.booking.factory.BookingInvoiceEmailRequestFactory", InvoiceActivity.class, getClass().getClassLoader());
    bookingCompleteRequestFactory = (Binding<BookingCompleteRequestFactory>) linker.requestBinding("com.lanmeRel.rest.booking.factory.BookingCompleteRequestFactory", InvoiceActivity.class, getClass().getClassLoader());
    // The two extra flags ask for BaseActivity's members binding without requiring BaseActivity to
    // declare injectable members itself (false), and mark the request as a library binding (true).
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.lanmeRel.view.BaseActivity", InvoiceActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sessionTokenHandler);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(driverStorage);
    injectMembersBindings.add(driverShiftStatusStorage);
    injectMembersBindings.add(driverProfileStorage);
    injectMembersBindings.add(bookingInvoiceStorage);
    injectMembersBindings.add(locationManager);
    injectMembersBindings.add(bookingInvoiceRequestFactory);
    injectMembersBindings.add(bookingInvoiceEmailRequestFactory);
    injectMembersBindings.add(bookingCompleteRequestFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public InvoiceActivity get() {
    // Builds the activity with its no-argument constructor and fills its fields at once, so the
    // returned object is fully injected.
    InvoiceActivity result = new InvoiceActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InvoiceActivity object) {
    object.sessionTokenHandler = sessionTokenHandler.get();
    object.terminalStorage = terminalStorage.get();
    object.operatorStorage = operatorStorage.get();
    object.driverStorage = driverStorage.get();
    object.driverShiftStatusStorage = driverShiftStatusStorage.get();
    object.driverProfileStorage = driverProfileStorage.get();
    object.bookingInvoiceStorage = bookingInvoiceStorage.get();
    object.locationManager = locationManager.get();
    object.bookingInvoiceRequestFactory = bookingInvoiceRequestFactory.get();
    object.bookingInvoiceEmailRequestFactory = bookingInvoiceEmailRequestFactory.get();
    object.bookingCompleteRequestFactory = bookingCompleteRequestFactory.get();
    // Runs last, so the BaseActivity binding fills the inherited fields of the same object after
    // the fields declared in InvoiceActivity are set.
    supertype.injectMembers(object);
  }
}
