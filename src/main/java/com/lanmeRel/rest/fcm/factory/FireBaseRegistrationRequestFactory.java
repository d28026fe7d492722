/*
 * Builds the three-part FCM registration body sent through FcmRegistrationClient from the app's
 * model objects. createFireBaseRegistrationRequest checks its inputs first. It then fills an
 * application block from the Operator, a driver/device block from the Terminal, Driver,
 * DriverProfile and session token, and a registration block from the device token. Finally it
 * wraps the three blocks in a FireBaseRegistrationRequestEntity. The factory keeps no fields, so
 * one shared injected instance can serve every caller.
 */
package com.lanmeRel.rest.fcm.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.fcm.request.FireBaseRegistrationRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.FireBaseRegistrationEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FireBaseRegistrationRequestFactory
{
	@Inject
	public FireBaseRegistrationRequestFactory()
	{ 
		
	}
	
	/**
	 * Throws IllegalArgumentException before any block is built, so a bad argument never produces
	 * a half-filled request. The checks run in parameter order, so the first bad argument decides
	 * the message; for example, a null operator together with a null driver reports the Operator.
	 */
	public FireBaseRegistrationRequestEntity createFireBaseRegistrationRequest(Terminal terminal, 
			Operator operator, 
			String appToken,
			Driver driver,
			DriverProfile driverProfile,
			String deviceRegistrationToken) {
		
		if (terminal == null){
			throw new IllegalArgumentException("The Terminal cannot be null");
		}
		
		if (operator == null){
			throw new IllegalArgumentException("The Operator cannot be null");
		}
		
		if (driver == null){
			throw new IllegalArgumentException("The Driver cannot be null");
		}
		
		if (driverProfile == null){
			throw new IllegalArgumentException("The DriverProfile cannot be null");
		}
		
		// Null is tested before isEmpty() because calling isEmpty() on null would throw
		// NullPointerException instead of giving this message; an empty string "" gets the second
		// message.
		if (deviceRegistrationToken == null){
			throw new IllegalArgumentException("The device registration token cannot be null");
		} else if (deviceRegistrationToken.isEmpty()){
			throw new IllegalArgumentException("The device registration token cannot be empty");
		}
		
		ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
		DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, appToken, driver, driverProfile);
		FireBaseRegistrationEntity fireBaseRegistrationEntity = createFireBaseRegistrationEntity(deviceRegistrationToken);
		
		return new FireBaseRegistrationRequestEntity(applicationDataEntity, driverDeviceEntity,  fireBaseRegistrationEntity);
	}
	
	private ApplicationDataEntity createApplicationDataEntity(Operator operator){
		
		ApplicationDataEntity application = new ApplicationDataEntity();
		application.setOperatorAppID(operator.getOperatorAppId());
		application.setOperatorAppToken(operator.getOperatorAppToken());
		
		return application;
	}
	
	private DriverDeviceEntity createDriverDataEntity (Terminal terminal, 
			String appToken, 
			Driver driver, 
			DriverProfile driverProfile){ 
		
		// The device block maps the terminal IMEI to the device ID, the driver's user ID to the
		// email field and the assigned vehicle to the vehicle ID, the same mapping the login
		// factories use.
		DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
		driverDeviceEntity.setAppSessionToken(appToken);
		driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
		driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
		driverDeviceEntity.setDriverID(driver.getDriverId());

		driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());

		driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());
		
		return driverDeviceEntity;
	}
	
	private FireBaseRegistrationEntity createFireBaseRegistrationEntity (String deviceRegistrationToken){
		
		
		FireBaseRegistrationEntity fireBaseRegistrationEntity = new FireBaseRegistrationEntity();
		// The operating system, gateway and status are fixed values, so every request built here
		// reports Android, FCM and a registration status of true; no path here sets the status to
		// false.
		fireBaseRegistrationEntity.setDeviceOS("Android");
		fireBaseRegistrationEntity.setGateway("FCM");
		fireBaseRegistrationEntity.setDeviceRegistrationToken(deviceRegistrationToken);
		fireBaseRegistrationEntity.setRegistrationStatus(true);
		
		return	fireBaseRegistrationEntity;
	}
	
	
	
}
