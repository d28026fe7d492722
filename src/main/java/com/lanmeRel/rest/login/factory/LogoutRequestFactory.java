/*
 * Builds the logoff body for LoginClient.requestLogout from the app's model objects.
 * createLogoutRequest validates all six arguments, including the DriverShiftStatus. It then
 * combines an application block, a driver/device block and a status block into a
 * LogoutRequestEntity. The status block here carries the driver status and booking numbers, not
 * the online, login and shift flags that the status update factory sets.
 */
package com.lanmeRel.rest.login.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.login.request.LogoutRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverStatusEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LogoutRequestFactory {
	
	@Inject
	public LogoutRequestFactory(){
		
	}
	
	public LogoutRequestEntity createLogoutRequest (Terminal terminal, 
			Operator operator, 
			String appToken,
			Driver driver,
			DriverProfile driverProfile,
			DriverShiftStatus driverShiftStatus){


		if (terminal == null){
			throw new IllegalArgumentException("The Terminal cannot be null");
		}
		
		if (operator == null){
			throw new IllegalArgumentException("The Operator cannot be null");
		}
		
		// The token is tested for null before contentEquals("") is called, so a null token gets
		// its own message instead of a NullPointerException.
		if (appToken == null){
			throw new IllegalArgumentException("The session token cannot be null");
		} else if (appToken.contentEquals("")){
			throw new IllegalArgumentException("A valid session token needs to be provided");
		}
		
		if (driver == null){
			throw new IllegalArgumentException("The Driver cannot be null");
		}
		
		if (driverProfile == null){
			throw new IllegalArgumentException("The DriverProfile cannot be null");
		}
		
		// The shift status is checked here because createDriverStatusEntity reads it directly and
		// would otherwise throw NullPointerException instead of giving this message.
		if (driverShiftStatus == null){
			throw new IllegalArgumentException("The DriverShiftStatus cannot be null");
		}
		
		
		ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
		DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, appToken, driver, driverProfile);
		DriverStatusEntity driverStatusEntity = createDriverStatusEntity(driverShiftStatus);
		return new LogoutRequestEntity(applicationDataEntity, driverDeviceEntity, driverStatusEntity);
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

		DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
		driverDeviceEntity.setAppSessionToken(appToken);
		// Same mapping as the other factories: the IMEI becomes the device ID, the user ID fills
		// the email field and the assigned vehicle fills the vehicle ID.
		driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
		driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
		driverDeviceEntity.setDriverID(driver.getDriverId());

		driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());

		driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

		return driverDeviceEntity;
	}

	private DriverStatusEntity createDriverStatusEntity (DriverShiftStatus driverShiftStatus){

		DriverStatusEntity driverStatusEntity = new DriverStatusEntity();
		// Only the driver status is taken from the shift status; the online, login and shift
		// values are not read here.
		driverStatusEntity.setDriverStatus(driverShiftStatus.getDriverStatus());
		
		// Logouts always carry booking and booking entry numbers of 0
		driverStatusEntity.setActiveBookingNo(0);
		driverStatusEntity.setActiveBookingEntryNo(0);

		return driverStatusEntity;
	}

}
