/*
 * Supplies TripDetailsActivity objects to the Dagger object graph and fills their injected fields.
 * The constructor registers the binding under a provide key and a members key. attach asks the
 * Linker for one binding per injected field, plus a members binding for BaseActivity.
 * getDependencies reports those seven bindings so the graph can link them, and injectMembers reads
 * each one in turn. attach must run before get or injectMembers, because both dereference the
 * binding fields it sets.
 */
package com.lanmeRel.view;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.booking.factory.TripDetailsRequestEntityFactory;
import com.lanmeRel.util.SessionTokenHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TripDetailsActivity>} that injects the fields of
 * {@link TripDetailsActivity} and then those of {@link BaseActivity}.
 */
public final class TripDetailsActivity$$InjectAdapter extends Binding<TripDetailsActivity>
    implements Provider<TripDetailsActivity>, MembersInjector<TripDetailsActivity> {
    /**
     * Each Binding field stays null until attach assigns it, and injectMembers calls get on all of
     * them.
     */
    private Binding<OperatorStorage> operatorStorage;
    private Binding<TerminalStorage> terminalStorage;
    private Binding<DriverStorage> driverStorage;
    private Binding<DriverProfileStorage> driverProfileStorage;
    private Binding<SessionTokenHandler> sessionTokenHandler;
    private Binding<TripDetailsRequestEntityFactory> tripDetailsRequestEntityFactory;
    /**
     * A members-only binding for the superclass, so BaseActivity's own injected fields are filled
     * after this class's six.
     */
    private Binding<BaseActivity> supertype;

    public TripDetailsActivity$$InjectAdapter() {
        // The first key is used when the activity itself is requested, and the second when only
        // its fields are injected. false marks it as not a singleton, and the class is the type
        // recorded as requiring it.
        super("com.lanmeRel.view.TripDetailsActivity", "members/com.lanmeRel.view.TripDetailsActivity", false,
            TripDetailsActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified class names resolved through this class's loader, and
        // TripDetailsActivity is named as the type that requires each one.
        operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage",
            TripDetailsActivity.class, getClass().getClassLoader());
        terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage",
            TripDetailsActivity.class, getClass().getClassLoader());
        driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage",
            TripDetailsActivity.class, getClass().getClassLoader());
        driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverProfileStorage",
            TripDetailsActivity.class, getClass().getClassLoader());
        sessionTokenHandler = (Binding<SessionTokenHandler>) linker.requestBinding("com.lanmeRel.util.SessionTokenHandler",
            TripDetailsActivity.class, getClass().getClassLoader());
        tripDetailsRequestEntityFactory = (Binding<TripDetailsRequestEntityFactory>) linker.requestBinding("com.lanmeRel.rest.booking.factory.TripDetailsRequestEntityFactory",
            TripDetailsActivity.class, getClass().getClassLoader());
        // The two extra flags request BaseActivity by its members key: false lets it have no
        // injectable members, and true marks the binding as a library one.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.lanmeRel.view.BaseActivity",
            TripDetailsActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally retrieve dependencies when transitively injecting
     * members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven go into the members set and none into the get set, because the activity is
        // built with its no-argument constructor and receives them only through fields.
        injectMembersBindings.add(operatorStorage);
        injectMembersBindings.add(terminalStorage);
        injectMembersBindings.add(driverStorage);
        injectMembersBindings.add(driverProfileStorage);
        injectMembersBindings.add(sessionTokenHandler);
        injectMembersBindings.add(tripDetailsRequestEntityFactory);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns an instance of {@code TripDetailsActivity}.  Used when this
     * provider's key is requested directly.
     */
    @Override
    public TripDetailsActivity get() {
        // This path builds the activity with the public no-argument constructor and then fills it
        // exactly as a members-only injection would.
        TripDetailsActivity result = new TripDetailsActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the fields of the given {@code TripDetailsActivity}, then
     * those of its supertype.
     */
    @Override
    public void injectMembers(TripDetailsActivity object) {
        object.operatorStorage = operatorStorage.get();
        object.terminalStorage = terminalStorage.get();
        object.driverStorage = driverStorage.get();
        object.driverProfileStorage = driverProfileStorage.get();
        object.sessionTokenHandler = sessionTokenHandler.get();
        object.tripDetailsRequestEntityFactory = tripDetailsRequestEntityFactory.get();
        // Superclass injection comes last, after this class's six fields are set.
        supertype.injectMembers(object);
    }
}
