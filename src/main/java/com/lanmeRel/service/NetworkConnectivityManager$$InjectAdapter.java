package com.lanmeRel.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<NetworkConnectivityManager>} implementation which satisfies
 * Dagger's infrastructure requirements including: <ul> <li>Knowing how to
 * inject dependencies into NetworkConnectivityManager. <li>Being injected with
 * Dagger's runtime classes. <li>Providing instances of itself when requested.
 * </ul>
 */
public final class NetworkConnectivityManager$$InjectAdapter extends Binding<NetworkConnectivityManager>
		implements Provider<NetworkConnectivityManager> {

	public NetworkConnectivityManager$$InjectAdapter() {
		// The true argument marks this binding as a singleton, so the first instance built is
		// reused.
		super("com.lanmeRel.service.NetworkConnectivityManager",
				"members/com.lanmeRel.service.NetworkConnectivityManager", true, NetworkConnectivityManager.class);
	}

	/**
	 * Returns a fully-injected instance of NetworkConnectivityManager.
	 */
	@Override
	public NetworkConnectivityManager get() {
		// There is no member injection because the class has no @Inject fields, only an @Inject
		// constructor.
		NetworkConnectivityManager result = new NetworkConnectivityManager();
		return result;
	}
}
