/*
 * Dagger binding that creates OnLineStatusDialog instances and fills their injected fields. The
 * constructor registers the class under two keys: a provider key and a "members/" key. It is not a
 * singleton. The Linker must call attach first, which resolves one binding for each dependency by
 * its class-name key. After that, get builds a new dialog and injectMembers copies a value from
 * each binding into the dialog's package-visible fields. The superclass's members are then
 * injected through the supertype binding. getDependencies reports every binding as a
 * members-injection dependency so the graph can check that each one exists.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.login.factory.DriverStatusUpdateRequestFactory;
import com.lanmeRel.util.SessionTokenHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject() method.  
 * Used in the implementation of the object graph.
 */
public final class OnLineStatusDialog$$InjectAdapter extends Binding<OnLineStatusDialog>
    implements Provider<OnLineStatusDialog>, MembersInjector<OnLineStatusDialog> {

  
  /**
   * Each field holds the resolved binding for one injected field of the dialog and stays null
   * until attach runs.
   */
  private Binding<DriverShiftStatusStorage> driverShiftStatusStorage;
    
  private Binding<DriverStorage> driverStorage;
    
  private Binding<OperatorStorage> operatorStorage;
    
  private Binding<TerminalStorage> terminalStorage;
    
  private Binding<DriverProfileStorage> driverProfileStorage;
    
  private Binding<SessionTokenHandler> sessionTokenHandler;
    
  private Binding<DriverStatusUpdateRequestFactory> driverStatusUpdateRequestFactory;
    
  /**
   * Members injector for SimpleDialogFragment, used to inject anything the superclass declares
   * after the dialog's own fields are set.
   */
  private Binding<SimpleDialogFragment> supertype;

  /**
   * The false argument marks the binding as non-singleton, so each get call returns a new dialog.
   */
  public OnLineStatusDialog$$InjectAdapter() {
    super("com.lanmeRel.view.OnLineStatusDialog", "members/com.lanmeRel.view.OnLineStatusDialog", false, OnLineStatusDialog.class);
  }
 
  /**
   * Looks up each dependency by its fully qualified class name. The dialog class is passed as the
   * requester so that linking errors can name it.
   */
  @Override
  public void attach(Linker linker) {
    driverShiftStatusStorage = (Binding<DriverShiftStatusStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverShiftStatusStorage", OnLineStatusDialog.class, getClass().getClassLoader());
    driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", OnLineStatusDialog.class, getClass().getClassLoader());
    operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", OnLineStatusDialog.class, getClass().getClassLoader());
    terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", OnLineStatusDialog.class, getClass().getClassLoader());
    driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", OnLineStatusDialog.class, getClass().getClassLoader());
    sessionTokenHandler = (Binding<SessionTokenHandler>) linker.requestBinding("com.lanmeRel.util.SessionTokenHandler", OnLineStatusDialog.class, getClass().getClassLoader());
    driverStatusUpdateRequestFactory = (Binding<DriverStatusUpdateRequestFactory>) linker.requestBinding("com.lanmeRel.rest.login.factory.DriverStatusUpdateRequestFactory", OnLineStatusDialog.class, getClass().getClassLoader());
    // The "members/" prefix requests the superclass's members injector rather than a provider. The
    // two flags let linking succeed even when SimpleDialogFragment declares no @Inject members.
    supertype = (Binding<SimpleDialogFragment>) linker.requestBinding("members/eu.inmite.android.lib.dialogs.SimpleDialogFragment", OnLineStatusDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All dependencies go into the members-injection set; none go into the get set, because
   * construction uses the no-arg constructor and needs no arguments.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(driverShiftStatusStorage);
    injectMembersBindings.add(driverStorage);
    injectMembersBindings.add(operatorStorage);
    injectMembersBindings.add(terminalStorage);
    injectMembersBindings.add(driverProfileStorage);
    injectMembersBindings.add(sessionTokenHandler);
    injectMembersBindings.add(driverStatusUpdateRequestFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used when the graph itself must create a dialog. It creates the object and injects it in one
   * step.
   */
  @Override
  public OnLineStatusDialog get() {
    OnLineStatusDialog result = new OnLineStatusDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Each binding's get is called once per injection, so the dialog receives whatever instances
   * those bindings provide.
   */
  @Override
  public void injectMembers(OnLineStatusDialog object) {
    object.driverShiftStatusStorage = driverShiftStatusStorage.get();
    object.driverStorage = driverStorage.get();
    object.operatorStorage = operatorStorage.get();
    object.terminalStorage = terminalStorage.get();
    object.driverProfileStorage = driverProfileStorage.get();
    object.sessionTokenHandler = sessionTokenHandler.get();
    object.driverStatusUpdateRequestFactory = driverStatusUpdateRequestFactory.get();
    // The superclass is injected last.
    supertype.injectMembers(object);
  }

}
