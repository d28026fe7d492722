/*
 * Supplies DriverSetupActivity to Dagger's object graph and fills in its injected fields. attach
 * must run first. It asks the Linker for one binding per injected field, plus the members binding
 * of BaseActivity. getDependencies then reports those same bindings so the graph can validate and
 * order them. get builds a new activity with the no-argument constructor and passes it to
 * injectMembers. injectMembers copies each binding's instance into the activity's package-visible
 * fields and then lets the BaseActivity binding fill the inherited ones.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.db.storage.VehicleProfileStorage;
import com.lanmeRel.rest.fcm.factory.FireBaseRegistrationRequestFactory;
import com.lanmeRel.rest.masterdata.factory.DriverProfileRequestFactory;
import com.lanmeRel.rest.masterdata.factory.DriverRequestFactory;
import com.lanmeRel.rest.masterdata.factory.VehicleProfileRequestFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that creates DriverSetupActivity instances and injects
 * its @Inject-annotated fields.
 */
public final class DriverSetupActivity$$InjectAdapter extends Binding<DriverSetupActivity>
    implements Provider<DriverSetupActivity>, MembersInjector<DriverSetupActivity> {
  /**
   * These stay null until attach assigns them, so attach must run before get or injectMembers is
   * used.
   */
  private Binding<OperatorStorage> operatorStorage;
  private Binding<TerminalStorage> terminalStorage;
  private Binding<DriverStorage> driverStorage;
  private Binding<DriverProfileStorage> driverProfileStorage;
  private Binding<VehicleProfileStorage> vehicleProfileStorage;
  private Binding<DriverRequestFactory> driverRequestFactory;
  private Binding<DriverProfileRequestFactory> driverProfileRequestFactory;
  private Binding<VehicleProfileRequestFactory> vehicleProfileRequestFactory;
  private Binding<FireBaseRegistrationRequestFactory> fireBaseRegistrationRequestFactory;
  /**
   * Injects the fields that BaseActivity declares, so the activity receives its inherited
   * dependencies as well as its own.
   */
  private Binding<BaseActivity> supertype;

  public DriverSetupActivity$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key. false marks
    // the binding as not a singleton, so every get builds a new activity. The class argument names
    // who requires the binding.
    super("com.lanmeRel.view.DriverSetupActivity", "members/com.lanmeRel.view.DriverSetupActivity", false, DriverSetupActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request is keyed by the fully qualified type name, names DriverSetupActivity as the
    // requester, and uses this adapter's class loader to find the matching binding.
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", DriverSetupActivity.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", DriverSetupActivity.class, getClass().getClassLoader());
    driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", DriverSetupActivity.class, getClass().getClassLoader());
    driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", DriverSetupActivity.class, getClass().getClassLoader());
    vehicleProfileStorage = (Binding<VehicleProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.VehicleProfileStorage", DriverSetupActivity.class, getClass().getClassLoader());
    driverRequestFactory = (Binding<DriverRequestFactory>) linker.requestBinding("com.lanmeRel.rest.masterdata.factory.DriverRequestFactory", DriverSetupActivity.class, getClass().getClassLoader());
    driverProfileRequestFactory = (Binding<DriverProfileRequestFactory>) linker.requestBinding("com.lanmeRel.rest.masterdata.factory.DriverProfileRequestFactory", DriverSetupActivity.class, getClass().getClassLoader());
    vehicleProfileRequestFactory = (Binding<VehicleProfileRequestFactory>) linker.requestBinding("com.lanmeRel.rest.masterdata.factory.VehicleProfileRequestFactory", DriverSetupActivity.class, getClass().getClassLoader());
    fireBaseRegistrationRequestFactory = (Binding<FireBaseRegistrationRequestFactory>) linker.requestBinding("com.lanmeRel.rest.fcm.factory.FireBaseRegistrationRequestFactory", DriverSetupActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseActivity's field injector rather than a provider. The
    // trailing false lets BaseActivity have no injectable members, and true marks the binding as a
    // library binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.lanmeRel.view.BaseActivity", DriverSetupActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather the dependencies of the bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is added to the members set and none to the get set, because construction
    // needs no arguments and these are used only when fields are filled.
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(driverStorage);
    injectMembersBindings.add(driverProfileStorage);
    injectMembersBindings.add(vehicleProfileStorage);
    injectMembersBindings.add(driverRequestFactory);
    injectMembersBindings.add(driverProfileRequestFactory);
    injectMembersBindings.add(vehicleProfileRequestFactory);
    injectMembersBindings.add(fireBaseRegistrationRequestFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DriverSetupActivity get() {
    // Creation uses the plain constructor, then reuses injectMembers, so a built instance and an
    // existing one are filled the same way.
    DriverSetupActivity result = new DriverSetupActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DriverSetupActivity object) {
    // Each get returns whatever its own binding provides, a new or a shared instance depending on
    // how that type is bound.
    object.operatorStorage = operatorStorage.get();
    object.terminalStorage = terminalStorage.get();
    object.driverStorage = driverStorage.get();
    object.driverProfileStorage = driverProfileStorage.get();
    object.vehicleProfileStorage = vehicleProfileStorage.get();
    object.driverRequestFactory = driverRequestFactory.get();
    object.driverProfileRequestFactory = driverProfileRequestFactory.get();
    object.vehicleProfileRequestFactory = vehicleProfileRequestFactory.get();
    object.fireBaseRegistrationRequestFactory = fireBaseRegistrationRequestFactory.get();
    // Inherited fields are filled last, after all of this class's own fields.
    supertype.injectMembers(object);
  }

}
