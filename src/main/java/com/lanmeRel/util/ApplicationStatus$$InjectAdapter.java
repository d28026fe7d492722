/*
 * Dagger binding that supplies ApplicationStatus by constructor injection with its four storage
 * dependencies. attach looks each one up by key, getDependencies lists them for the graph, and get
 * reads them in the constructor's parameter order. attach has to run first, or get dereferences
 * null fields.
 */
package com.lanmeRel.util;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.VehicleProfileStorage;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationStatus$$InjectAdapter extends Binding<ApplicationStatus> implements Provider<ApplicationStatus> {
  private  Binding<OperatorStorage> operatorStorage;
  private  Binding<DriverStorage> driverStorage;
  private  Binding<DriverProfileStorage> driverProfileStorage;
  private  Binding<VehicleProfileStorage> vehicleProfileStorage;

  public ApplicationStatus$$InjectAdapter() {
    // The first key is the class's full name, which is how other bindings request it, and true
    // marks the binding as a singleton.
    super("com.lanmeRel.util.ApplicationStatus", "members/com.lanmeRel.util.ApplicationStatus", true, ApplicationStatus.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key string must match the storage class's full name exactly, and the second argument
    // names ApplicationStatus as the requester.
    operatorStorage = (Binding<OperatorStorage>)linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", ApplicationStatus.class,getClass().getClassLoader());
    driverStorage = (Binding<DriverStorage>)linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", ApplicationStatus.class,getClass().getClassLoader());
    driverProfileStorage = (Binding<DriverProfileStorage>)linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", ApplicationStatus.class,getClass().getClassLoader());
    vehicleProfileStorage = (Binding<VehicleProfileStorage>)linker.requestBinding("com.lanmeRel.db.storage.VehicleProfileStorage", ApplicationStatus.class,getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(operatorStorage);
    getBindings.add(driverStorage);
    getBindings.add(driverProfileStorage);
    getBindings.add(vehicleProfileStorage);
  }

  @Override
  public ApplicationStatus get() {
    // Argument order must follow the constructor: operator, driver, driver profile, then vehicle
    // profile. The constructor throws if any of them is null.
    ApplicationStatus result = new ApplicationStatus(operatorStorage.get(),driverStorage.get(),driverProfileStorage.get(),vehicleProfileStorage.get());
    return result;
  }
}
