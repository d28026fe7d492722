/*
 * Dagger binding that builds a MyProfileFragment and fills its injected fields. The Linker calls
 * attach first to resolve bindings for the four storage types and for the members of
 * ProfileFragmentBase. getDependencies reports those five bindings for graph checks. get creates
 * the fragment with its no-argument constructor and hands it to injectMembers. injectMembers sets
 * the four fields and then lets the superclass binding inject the inherited ones. Until attach has
 * run, every binding field is null, so get and injectMembers depend on it having run first.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject and provide methods.
 */
public final class MyProfileFragment$$InjectAdapter extends Binding<MyProfileFragment> implements Provider<MyProfileFragment>, MembersInjector<MyProfileFragment> {
  private Binding<DriverProfileStorage> driverProfileStorage;
  private Binding<OperatorStorage> operatorStorage;
  private Binding<DriverStorage> driverStorage;
  private Binding<TerminalStorage> terminalStorage;
  private Binding<ProfileFragmentBase> supertype;

  public MyProfileFragment$$InjectAdapter() {
    // The first key names the provided type and the second, prefixed "members/", names its member
    // injector; requiredBy is the fragment class, used when reporting a missing binding.
    super("com.lanmeRel.view.MyProfileFragment", "members/com.lanmeRel.view.MyProfileFragment", false, MyProfileFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", MyProfileFragment.class, getClass().getClassLoader());
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", MyProfileFragment.class, getClass().getClassLoader());
    driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", MyProfileFragment.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", MyProfileFragment.class, getClass().getClassLoader());
    // The "members/" key requests the superclass's field injector, not a provider of it. The two
    // extra flags mark it as not required to have injections of its own and as a library binding.
    supertype = (Binding<ProfileFragmentBase>) linker.requestBinding("members/com.lanmeRel.view.ProfileFragmentBase", MyProfileFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into the members set and none into getBindings, because the fragment is built
    // with a plain constructor and needs these only to fill its fields.
    injectMembersBindings.add(driverProfileStorage);
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(driverStorage);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(supertype);
  }

  @Override public MyProfileFragment get() {
    MyProfileFragment result = new MyProfileFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}Inject annotated fields in the given instance,
   * then those of its superclass.
   */
  @Override public void injectMembers(MyProfileFragment object) {
    object.driverProfileStorage = driverProfileStorage.get();
    object.operatorStorage = operatorStorage.get();
    object.driverStorage = driverStorage.get();
    object.terminalStorage = terminalStorage.get();
    // The superclass fields are injected after this class's own four.
    supertype.injectMembers(object);
  }

}
