/*
 * Dagger 1 binding that builds an OperatorSettingsActivity and fills its injected fields. The
 * linker first calls attach, which looks up one binding for each injected field and the members
 * binding of BaseActivity. getDependencies then reports all four bindings as members-injection
 * dependencies so the object graph can resolve them. get creates an instance through the
 * no-argument constructor and hands it to injectMembers, which copies a value from each field
 * binding into the activity and then lets the supertype binding inject BaseActivity's own fields.
 * The binding fields stay null until attach has run, so get and injectMembers must not be called
 * before it.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.masterdata.factory.OperatorRequestFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OperatorSettingsActivity$$InjectAdapter extends Binding<OperatorSettingsActivity> implements Provider<OperatorSettingsActivity>, MembersInjector<OperatorSettingsActivity> {
  private Binding<OperatorStorage> operatorStorage;
  private Binding<TerminalStorage> terminalStorage;
  private Binding<OperatorRequestFactory> operatorRequestFactory;
  private Binding<BaseActivity> supertype;

  public OperatorSettingsActivity$$InjectAdapter() {
    // The first key is for providing a whole activity and the second is for members injection
    // only; NOT_SINGLETON means every get call builds a new activity instead of reusing one.
    super("com.lanmeRel.view.OperatorSettingsActivity", "members/com.lanmeRel.view.OperatorSettingsActivity", NOT_SINGLETON, OperatorSettingsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", OperatorSettingsActivity.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", OperatorSettingsActivity.class, getClass().getClassLoader());
    operatorRequestFactory = (Binding<OperatorRequestFactory>) linker.requestBinding("com.lanmeRel.rest.masterdata.factory.OperatorRequestFactory", OperatorSettingsActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key and not a provision key, because only
    // BaseActivity's fields are injected into this same object; no separate BaseActivity is
    // created.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.lanmeRel.view.BaseActivity", OperatorSettingsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to provide dependencies to a new instance at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are reported, since get builds the activity with a plain
    // constructor and has no constructor arguments to resolve.
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(operatorRequestFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of {@code OperatorSettingsActivity}.
   */
  @Override
  public OperatorSettingsActivity get() {
    OperatorSettingsActivity result = new OperatorSettingsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(OperatorSettingsActivity object) {
    // These are direct field writes, so the three target fields in the activity must stay
    // non-private for this adapter to reach them.
    object.operatorStorage = operatorStorage.get();
    object.terminalStorage = terminalStorage.get();
    object.operatorRequestFactory = operatorRequestFactory.get();
    supertype.injectMembers(object);
  }

}
