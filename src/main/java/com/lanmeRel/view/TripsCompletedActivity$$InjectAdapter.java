/*
 * Supplies the Dagger members injection for TripsCompletedActivity. attach asks the Linker for one
 * binding per injected field, plus the members binding of BaseActivity. getDependencies reports
 * those same seven bindings. injectMembers copies each binding's current value into the matching
 * field and then hands the object to the BaseActivity binding, and get builds a fresh instance and
 * runs injectMembers on it. attach has to run before the other methods, because until then every
 * binding field is null.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.booking.factory.CompletedTripsRequestFactory;
import com.lanmeRel.util.SessionTokenHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * An Injection Adapter for the TripsCompletedActivity class.
 * (caution, this class was generated). 
 */
public final class TripsCompletedActivity$$InjectAdapter extends Binding<TripsCompletedActivity> implements Provider<TripsCompletedActivity>, MembersInjector<TripsCompletedActivity> {
  /**
   * One binding per injected field of the activity; each stays null until attach assigns it.
   */
  private Binding<OperatorStorage> operatorStorage;
  private Binding<TerminalStorage> terminalStorage;
  private Binding<CompletedTripsRequestFactory> completedTripsRequestFactory;
  private Binding<SessionTokenHandler> sessionTokenHandler;
  private Binding<DriverStorage> driverStorage;
  private Binding<DriverProfileStorage> driverProfileStorage;
  /**
   * Members-injection binding for BaseActivity, so the fields declared in the parent class are
   * injected as well.
   */
  private Binding<BaseActivity> supertype;

  public TripsCompletedActivity$$InjectAdapter() {
    // The first key is the provide key and the second is the members-injection key; false marks
    // the binding as not a singleton, and the class is given as the requiredBy source.
    super("com.lanmeRel.view.TripsCompletedActivity", "members/com.lanmeRel.view.TripsCompletedActivity", false, TripsCompletedActivity.class);
  }

  /**
   * Requests the bindings for each injected field and for the supertype's members.
   */
  @Override
  public void attach(Linker linker) {
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", TripsCompletedActivity.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", TripsCompletedActivity.class, getClass().getClassLoader());
    completedTripsRequestFactory = (Binding<CompletedTripsRequestFactory>) linker.requestBinding("com.lanmeRel.rest.booking.factory.CompletedTripsRequestFactory", TripsCompletedActivity.class, getClass().getClassLoader());
    sessionTokenHandler = (Binding<SessionTokenHandler>) linker.requestBinding("com.lanmeRel.util.SessionTokenHandler", TripsCompletedActivity.class, getClass().getClassLoader());
    driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", TripsCompletedActivity.class, getClass().getClassLoader());
    driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", TripsCompletedActivity.class, getClass().getClassLoader());
    // Requested by its members key with mustHaveInjections false and library true, so BaseActivity
    // is not required to declare injected fields of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.lanmeRel.view.BaseActivity", TripsCompletedActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Reports the bindings needed to inject members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into injectMembersBindings and none into getBindings, since the
    // instance is built with the no-argument constructor and needs nothing to be constructed.
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(completedTripsRequestFactory);
    injectMembersBindings.add(sessionTokenHandler);
    injectMembersBindings.add(driverStorage);
    injectMembersBindings.add(driverProfileStorage);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public TripsCompletedActivity get() {
    TripsCompletedActivity result = new TripsCompletedActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the @Inject annotated fields of the given instance.
   */
  @Override
  public void injectMembers(TripsCompletedActivity object) {
    // Each get() asks the linked binding for a value when injection happens; this class's fields
    // are set first, and the supertype then fills the fields declared in BaseActivity.
    object.operatorStorage = operatorStorage.get();
    object.terminalStorage = terminalStorage.get();
    object.completedTripsRequestFactory = completedTripsRequestFactory.get();
    object.sessionTokenHandler = sessionTokenHandler.get();
    object.driverStorage = driverStorage.get();
    object.driverProfileStorage = driverProfileStorage.get();
    supertype.injectMembers(object);
  }

}
