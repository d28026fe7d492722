/*
 * Builds and fills LocationSenderService instances for the Dagger 1 object graph. attach asks the
 * linker for one binding per injected field, plus a members binding for BaseIntentService.
 * getDependencies reports all of them so the graph can link them. injectMembers then copies each
 * binding's value into the matching package-visible field and passes the same object on to the
 * base-class binding. attach must run before get or injectMembers, because until then every
 * binding field is null.
 */
package com.lanmeRel.service;

import com.lanmeRel.db.storage.DriverProfileStorage;
import com.lanmeRel.db.storage.DriverShiftStatusStorage;
import com.lanmeRel.db.storage.DriverStorage;
import com.lanmeRel.db.storage.OperatorStorage;
import com.lanmeRel.db.storage.PositionStorage;
import com.lanmeRel.db.storage.TerminalStorage;
import com.lanmeRel.rest.position.factory.PositionUpdateRequestFactory;
import com.lanmeRel.util.SessionTokenHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LocationSenderService>} implementation which satisfies
 * Dagger's infrastructure requirements including: <ul> <li>Knowing how to
 * inject dependencies into LocationSenderService. <li>Being injected with
 * Dagger's runtime classes. <li>Providing instances of itself when requested.
 * </ul>
 */
public final class LocationSenderService$$InjectAdapter extends Binding<LocationSenderService>
		implements Provider<LocationSenderService>, MembersInjector<LocationSenderService> {
	private Binding<OperatorStorage> operatorStorage;
	private Binding<DriverStorage> driverStorage;
	private Binding<TerminalStorage> terminalStorage;
	private Binding<PositionStorage> positionStorage;
	private Binding<DriverShiftStatusStorage> driverShiftStatusStorage;
	private Binding<PositionUpdateRequestFactory> positionUpdateRequestFactory;
	private Binding<SessionTokenHandler> sessionTokenHandler;
	private Binding<DriverProfileStorage> driverProfileStorage;
	private Binding<BaseIntentService> supertype;

	public LocationSenderService$$InjectAdapter() {
		// The plain key serves requests for the service itself, and the members/ key serves field
		// injection into an existing instance; false marks the binding as not a singleton, so each
		// get call builds a new service.
		super("com.lanmeRel.service.LocationSenderService", "members/com.lanmeRel.service.LocationSenderService",
				false, LocationSenderService.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Each key is the fully qualified name of the field's declared type, so moving or renaming
		// one of these classes means changing the matching string here.
		operatorStorage = (Binding<OperatorStorage>) linker.requestBinding("com.lanmeRel.db.storage.OperatorStorage",
				LocationSenderService.class, getClass().getClassLoader());
		driverStorage = (Binding<DriverStorage>) linker.requestBinding("com.lanmeRel.db.storage.DriverStorage",
				LocationSenderService.class, getClass().getClassLoader());
		terminalStorage = (Binding<TerminalStorage>) linker.requestBinding("com.lanmeRel.db.storage.TerminalStorage",
				LocationSenderService.class, getClass().getClassLoader());
		positionStorage = (Binding<PositionStorage>) linker.requestBinding("com.lanmeRel.db.storage.PositionStorage",
				LocationSenderService.class, getClass().getClassLoader());
		driverShiftStatusStorage = (Binding<DriverShiftStatusStorage>) linker.requestBinding(
				"com.lanmeRel.db.storage.DriverShiftStatusStorage", LocationSenderService.class,
				getClass().getClassLoader());
		positionUpdateRequestFactory = (Binding<PositionUpdateRequestFactory>) linker.requestBinding(
				"com.lanmeRel.rest.position.factory.PositionUpdateRequestFactory", LocationSenderService.class,
				getClass().getClassLoader());
		sessionTokenHandler = (Binding<SessionTokenHandler>) linker.requestBinding(
				"com.lanmeRel.util.SessionTokenHandler", LocationSenderService.class, getClass().getClassLoader());
		driverProfileStorage = (Binding<DriverProfileStorage>) linker.requestBinding(
				"com.lanmeRel.db.storage.DriverProfileStorage", LocationSenderService.class, getClass()
						.getClassLoader());
		// The members/ key asks only for field injection of the base class, not for a way to
		// construct it, so BaseIntentService's fields can be filled on this same object.
		supertype = (Binding<BaseIntentService>) linker.requestBinding("members/com.lanmeRel.service.BaseIntentService",
				LocationSenderService.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally retrieve dependencies of a type.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Every dependency goes into the members-injection set and the first set stays empty,
		// because the service has a no-argument constructor and receives all its dependencies
		// through fields.
		injectMembersBindings.add(operatorStorage);
		injectMembersBindings.add(driverStorage);
		injectMembersBindings.add(terminalStorage);
		injectMembersBindings.add(positionStorage);
		injectMembersBindings.add(driverShiftStatusStorage);
		injectMembersBindings.add(positionUpdateRequestFactory);
		injectMembersBindings.add(sessionTokenHandler);
		injectMembersBindings.add(driverProfileStorage);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of LocationSenderService.
	 */
	@Override
	public LocationSenderService get() {
		LocationSenderService result = new LocationSenderService();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance and
	 * its supertype.
	 */
	@Override
	public void injectMembers(LocationSenderService object) {
		// Subclass fields are filled first, in the same order as attach, and the base class last;
		// whether each get returns a shared or a fresh object depends on that dependency's own
		// binding.
		object.operatorStorage = operatorStorage.get();
		object.driverStorage = driverStorage.get();
		object.terminalStorage = terminalStorage.get();
		object.positionStorage = positionStorage.get();
		object.driverShiftStatusStorage = driverShiftStatusStorage.get();
		object.positionUpdateRequestFactory = positionUpdateRequestFactory.get();
		object.sessionTokenHandler = sessionTokenHandler.get();
		object.driverProfileStorage = driverProfileStorage.get();
		// Without this call the fields declared in BaseIntentService would stay unset.
		supertype.injectMembers(object);
	}
}
