package com.lanmeRel.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LocationService>} implementation which satisfies Dagger's
 * infrastructure requirements including: <ul> <li>Knowing how to inject
 * dependencies into LocationService. <li>Being injected with Dagger's runtime
 * classes. <li>Providing instances of itself when requested. </ul>
 */
public final class LocationService$$InjectAdapter extends Binding<LocationService>
		implements Provider<LocationService>, MembersInjector<LocationService> {
	private Binding<LocationManager> locationManager;
	private Binding<BaseService> supertype;

	public LocationService$$InjectAdapter() {
		// The false argument marks this binding as non-singleton, so every get() builds a new
		// LocationService.
		super("com.lanmeRel.service.LocationService", "members/com.lanmeRel.service.LocationService", false,
				LocationService.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// This key names com.lanmeRel.service.LocationManager, the class in this package, not
		// android.location.LocationManager.
		locationManager = (Binding<LocationManager>) linker.requestBinding("com.lanmeRel.service.LocationManager",
				LocationService.class, getClass().getClassLoader());
		// The members key injects BaseService's own fields. The trailing flags do not require it
		// to declare @Inject fields.
		supertype = (Binding<BaseService>) linker.requestBinding("members/com.lanmeRel.service.BaseService",
				LocationService.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally retrieve dependencies of a type.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both dependencies are member-injection ones. Nothing is constructor-injected, so
		// getBindings is not filled.
		injectMembersBindings.add(locationManager);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of LocationService.
	 */
	@Override
	public LocationService get() {
		LocationService result = new LocationService();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance and
	 * its supertype.
	 */
	@Override
	public void injectMembers(LocationService object) {
		object.locationManager = locationManager.get();
		// Supertype fields are injected after locationManager.
		supertype.injectMembers(object);
	}
}
