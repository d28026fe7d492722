package com.lanmeRel.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LocationSenderBroadcastReceiver>} implementation which
 * satisfies Dagger's infrastructure requirements including: <ul> <li>Knowing
 * how to inject dependencies into LocationSenderBroadcastReceiver. <li>Being
 * injected with Dagger's runtime classes. <li>Providing instances of itself when
 * requested. </ul>
 */
public final class LocationSenderBroadcastReceiver$$InjectAdapter extends Binding<LocationSenderBroadcastReceiver>
		implements Provider<LocationSenderBroadcastReceiver>, MembersInjector<LocationSenderBroadcastReceiver> {
	private Binding<TimerFactory> timerFactory;
	private Binding<BaseWakefulBroadcastReceiver> supertype;

	public LocationSenderBroadcastReceiver$$InjectAdapter() {
		// The false argument marks this binding as non-singleton, so every get() builds a new
		// receiver.
		super("com.lanmeRel.service.LocationSenderBroadcastReceiver",
				"members/com.lanmeRel.service.LocationSenderBroadcastReceiver", false,
				LocationSenderBroadcastReceiver.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		timerFactory = (Binding<TimerFactory>) linker.requestBinding("com.lanmeRel.service.TimerFactory",
				LocationSenderBroadcastReceiver.class, getClass().getClassLoader());

		// The members key injects BaseWakefulBroadcastReceiver's own fields. The trailing flags do
		// not require the base class to declare @Inject fields.
		supertype = (Binding<BaseWakefulBroadcastReceiver>) linker.requestBinding(
				"members/com.lanmeRel.service.BaseWakefulBroadcastReceiver", LocationSenderBroadcastReceiver.class,
				getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally retrieve dependencies of a type.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both dependencies are member-injection ones. Nothing is constructor-injected, so
		// getBindings is left untouched.
		injectMembersBindings.add(timerFactory);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of LocationSenderBroadcastReceiver.
	 */
	@Override
	public LocationSenderBroadcastReceiver get() {
		LocationSenderBroadcastReceiver result = new LocationSenderBroadcastReceiver();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance and
	 * its supertype.
	 */
	@Override
	public void injectMembers(LocationSenderBroadcastReceiver object) {
		object.timerFactory = timerFactory.get();
		// The subclass field is assigned first, then the supertype's fields are injected into the
		// same object.
		supertype.injectMembers(object);
	}
}
