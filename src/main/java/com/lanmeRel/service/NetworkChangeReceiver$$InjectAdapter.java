package com.lanmeRel.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<NetworkChangeReceiver>} implementation which satisfies
 * Dagger's infrastructure requirements including: <ul> <li>Knowing how to
 * inject dependencies into NetworkChangeReceiver. <li>Being injected with
 * Dagger's runtime classes. <li>Providing instances of itself when requested.
 * </ul>
 */
public final class NetworkChangeReceiver$$InjectAdapter extends Binding<NetworkChangeReceiver>
		implements Provider<NetworkChangeReceiver>, MembersInjector<NetworkChangeReceiver> {
	private Binding<NetworkConnectivityManager> networkConnectivityManager;
	private Binding<BaseBroadcastReceiver> supertype;

	public NetworkChangeReceiver$$InjectAdapter() {
		// Receivers are non-singleton, but the injected NetworkConnectivityManager is a singleton.
		// All receivers therefore feed one shared listener list.
		super("com.lanmeRel.service.NetworkChangeReceiver", "members/com.lanmeRel.service.NetworkChangeReceiver",
				false, NetworkChangeReceiver.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// The key must match the fully qualified name of NetworkConnectivityManager. Moving or
		// renaming that class means updating this string.
		networkConnectivityManager = (Binding<NetworkConnectivityManager>) linker.requestBinding(
				"com.lanmeRel.service.NetworkConnectivityManager", NetworkChangeReceiver.class, getClass()
						.getClassLoader());
		// The members key injects BaseBroadcastReceiver's own fields. The trailing flags do not
		// require it to declare @Inject fields.
		supertype = (Binding<BaseBroadcastReceiver>) linker.requestBinding(
				"members/com.lanmeRel.service.BaseBroadcastReceiver", NetworkChangeReceiver.class, getClass()
						.getClassLoader(), false, true);
	}

	/**
	 * Used internally retrieve dependencies of a type.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both dependencies are member-injection ones. Nothing is constructor-injected, so
		// getBindings stays unchanged.
		injectMembersBindings.add(networkConnectivityManager);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of NetworkChangeReceiver.
	 */
	@Override
	public NetworkChangeReceiver get() {
		NetworkChangeReceiver result = new NetworkChangeReceiver();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance and
	 * its supertype.
	 */
	@Override
	public void injectMembers(NetworkChangeReceiver object) {
		object.networkConnectivityManager = networkConnectivityManager.get();
		// Supertype fields are injected after the subclass field.
		supertype.injectMembers(object);
	}
}
