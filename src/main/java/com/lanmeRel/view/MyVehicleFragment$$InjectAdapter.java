/*
 * Dagger binding that builds a MyVehicleFragment and fills its injected fields. attach resolves
 * the vehicle profile, terminal and operator storage bindings, plus the member injector of
 * ProfileFragmentBase. getDependencies lists these four for graph checks. get builds the fragment
 * with its no-argument constructor and calls injectMembers. injectMembers sets the three fields
 * and then delegates to the superclass binding. attach must run before get or injectMembers,
 * because the binding fields are null until it does.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.db.storage.VehicleProfileStorage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject and provide methods.
 */
public final class MyVehicleFragment$$InjectAdapter extends Binding<MyVehicleFragment> implements Provider<MyVehicleFragment>, MembersInjector<MyVehicleFragment> {
  private Binding<VehicleProfileStorage> vehicleProfileStorage;
  private Binding<TerminalStorage> terminalStorage;
  private Binding<OperatorStorage> operatorStorage;
  private Binding<ProfileFragmentBase> supertype;

  public MyVehicleFragment$$InjectAdapter() {
    // Provide key and "members/" key for this fragment. The fragment class is passed as the
    // requiredBy value used in error reports.
    super("com.lanmeRel.view.MyVehicleFragment", "members/com.lanmeRel.view.MyVehicleFragment", false, MyVehicleFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    vehicleProfileStorage = (Binding<VehicleProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.VehicleProfileStorage", MyVehicleFragment.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", MyVehicleFragment.class, getClass().getClassLoader());
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", MyVehicleFragment.class, getClass().getClassLoader());
    // Requests the superclass field injector through its "members/" key, flagged as not needing
    // injections of its own and as a library binding.
    supertype = (Binding<ProfileFragmentBase>) linker.requestBinding("members/com.lanmeRel.view.ProfileFragmentBase", MyVehicleFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is a members dependency, because construction itself needs none of them.
    injectMembersBindings.add(vehicleProfileStorage);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(supertype);
  }

  @Override public MyVehicleFragment get() {
    MyVehicleFragment result = new MyVehicleFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}Inject annotated fields in the given instance,
   * then those of its superclass.
   */
  @Override public void injectMembers(MyVehicleFragment object) {
    object.vehicleProfileStorage = vehicleProfileStorage.get();
    object.terminalStorage = terminalStorage.get();
    object.operatorStorage = operatorStorage.get();
    // The inherited fields are filled after this class's own three.
    supertype.injectMembers(object);
  }

}
