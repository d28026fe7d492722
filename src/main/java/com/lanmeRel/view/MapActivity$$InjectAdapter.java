/*
 * Dagger binding for MapActivity: it can build an instance with the no-arg constructor or fill in
 * an existing one. The Linker calls attach first, which resolves one binding per injected field
 * plus BaseActivity's members binding. getDependencies reports those bindings, and injectMembers
 * reads each one and assigns it. The assignments compile only because MapActivity's injected
 * fields are package-visible and this class is in the same package.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.service.TimerFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MapActivity$$InjectAdapter extends Binding<MapActivity> implements Provider<MapActivity>, MembersInjector<MapActivity>
{
    private Binding<DriverStorage> driverStorage;
    private Binding<OperatorStorage> operatorStorage;
    private Binding<TerminalStorage> terminalStorage;
    private Binding<DriverProfileStorage> driverProfileStorage;
    private Binding<TimerFactory> timerFactory;
    private Binding<BaseActivity> supertype;

    /**
     * The arguments are the provide key, the members key with the "members/" prefix, false so
     * instances are not singletons, and MapActivity.class as the requester named in errors.
     */
    public MapActivity$$InjectAdapter() {
        super("com.lanmeRel.view.MapActivity", "members/com.lanmeRel.view.MapActivity", false, MapActivity.class);
    }//MapActivity$$InjectAdapter()

    @Override
    public void attach(Linker linker) {
        driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage", MapActivity.class, getClass().getClassLoader());
        operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage", MapActivity.class, getClass().getClassLoader());
        terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage", MapActivity.class, getClass().getClassLoader());
        driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage", MapActivity.class, getClass().getClassLoader());
        timerFactory = (Binding<TimerFactory>) linker.requestBinding("com.lanmeRel.service.TimerFactory", MapActivity.class, getClass().getClassLoader());
        // The "members/" key brings in BaseActivity's own injections. false lets BaseActivity have
        // no @Inject members, and true marks the request as a library binding.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.lanmeRel.view.BaseActivity", MapActivity.class, getClass().getClassLoader(), false, true);
    }//attach()

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All six go into the members set and nothing goes into getBindings, because construction
        // needs no constructor arguments.
        injectMembersBindings.add(driverStorage);
        injectMembersBindings.add(operatorStorage);
        injectMembersBindings.add(terminalStorage);
        injectMembersBindings.add(driverProfileStorage);
        injectMembersBindings.add(timerFactory);
        injectMembersBindings.add(supertype);
    }//getDependencies()

    @Override
    public MapActivity get() {
        MapActivity result = new MapActivity();
        injectMembers(result);
        return result;
    }//get()

    @Override
    public void injectMembers(MapActivity object) {
        // Each binding's get() is valid only after attach has run. The subclass fields are set
        // first, then the supertype injects the inherited members.
        object.driverStorage = driverStorage.get();
        object.operatorStorage = operatorStorage.get();
        object.terminalStorage = terminalStorage.get();
        object.driverProfileStorage = driverProfileStorage.get();
        object.timerFactory = timerFactory.get();
        supertype.injectMembers(object);
    }//injectMembers
}
