/*
 * Wires SettingsActivity's eight @Inject fields into a Dagger 1 object graph, plus the members of
 * its BaseActivity superclass. attach asks the Linker for one Binding per dependency key and a
 * members-only binding for BaseActivity. getDependencies reports all of them so the graph links
 * them before use. injectMembers copies each binding's get() into the activity's package-visible
 * fields and then hands the same object to the BaseActivity binding. get builds a new activity and
 * injects it. attach must run before get or injectMembers, because every binding field is null
 * until then.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.login.factory.LogoutRequestFactory;
import com.lanmeRel.service.TimerFactory;
import com.lanmeRel.util.SessionTokenHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as both a Provider, which builds and injects a new instance, and a MembersInjector, which
 * fills fields on an instance that already exists.
 */
public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity> implements Provider<SettingsActivity>, MembersInjector<SettingsActivity> {

    private Binding<OperatorStorage> operatorStorage;
    private Binding<TerminalStorage> terminalStorage;
    private Binding<DriverProfileStorage> driverProfileStorage;
    private Binding<DriverShiftStatusStorage> driverShiftStatusStorage;
    private Binding<DriverStorage> driverStorage;
    private Binding<SessionTokenHandler> sessionTokenHandler;
    private Binding<LogoutRequestFactory> logoutRequestFactory;
    private Binding<TimerFactory> timerFactory;
    
    
    /**
     * Members-only binding for BaseActivity, used to inject the superclass's own fields after this
     * class's fields are set.
     */
    private Binding<BaseActivity> supertype;

    public SettingsActivity$$InjectAdapter() {
    	// Binding keys: the first is the provide key, the second is the members-injection key,
    	// false marks the binding as not a singleton, and the class is recorded as what requires
    	// it.
    	super("com.lanmeRel.view.SettingsActivity", "members/com.lanmeRel.view.SettingsActivity", false, SettingsActivity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
       //Assign the bindings
    	operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	driverShiftStatusStorage = (Binding<DriverShiftStatusStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverShiftStatusStorage",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	sessionTokenHandler = (Binding<SessionTokenHandler>) linker.requestBinding("com.lanmeRel.util.SessionTokenHandler",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	logoutRequestFactory = (Binding<LogoutRequestFactory>) linker.requestBinding("com.lanmeRel.rest.login.factory.LogoutRequestFactory",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	timerFactory = (Binding<TimerFactory>) linker.requestBinding("com.lanmeRel.service.TimerFactory",SettingsActivity.class,SettingsActivity$$InjectAdapter.class.getClassLoader());
    	
    	// Requests the "members/" key, so only BaseActivity's fields are injected and it is never
    	// constructed; the false flag lets the request resolve even when BaseActivity declares no
    	// injected members.
    	supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.lanmeRel.view.BaseActivity", SettingsActivity.class, SettingsActivity$$InjectAdapter.class.getClassLoader(), false, true);

    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
       //add the bindings to the injectMembersBindings set.
    	
    	injectMembersBindings.add(operatorStorage);
    	// Each binding is listed as a members-injection dependency, so the Linker resolves it
    	// before injectMembers calls get() on it.
    	injectMembersBindings.add(terminalStorage);
    	injectMembersBindings.add(driverProfileStorage);
    	injectMembersBindings.add(driverShiftStatusStorage);
    	injectMembersBindings.add(driverStorage);
    	injectMembersBindings.add(sessionTokenHandler);
    	injectMembersBindings.add(logoutRequestFactory);
    	injectMembersBindings.add(timerFactory);
    	
    	// The supertype binding is listed as well; without it the BaseActivity members binding
    	// might never be linked.
    	injectMembersBindings.add(supertype);
    }

    @Override
    public SettingsActivity get() {
       //inject the members of the SettingsActivity,and recursively inject members of their super types.
    	SettingsActivity settingsActivity = new SettingsActivity();
        // The activity is built with its no-argument constructor, and all its fields are set
        // before it is returned.
        injectMembers(settingsActivity);
        return settingsActivity;
    }

    @Override
    public void injectMembers(SettingsActivity object) {
       //set the result of injected members 
    	object.operatorStorage = operatorStorage.get();
    	// Each get() returns an instance according to that binding's own scope, so singleton
    	// storages come back as the shared instance.
    	object.terminalStorage = terminalStorage.get();
    	object.driverProfileStorage = driverProfileStorage.get();
    	object.driverShiftStatusStorage = driverShiftStatusStorage.get();
    	object.driverStorage = driverStorage.get();
    	object.sessionTokenHandler = sessionTokenHandler.get();
    	object.logoutRequestFactory = logoutRequestFactory.get();
    	object.timerFactory = timerFactory.get();
    	
        // Superclass fields are injected last, after every SettingsActivity field is assigned.
        supertype.injectMembers(object);
    }

}
