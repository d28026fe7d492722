/*
 * Builds the body for LoginClient.requestDriverStatusUpdate. createStatusUpdateRequest validates
 * its arguments, then builds three blocks: an application block from the Operator, a driver/device
 * block from the terminal, driver, profile and session token, and a status block from the
 * DriverShiftStatus. It passes the three blocks to DriverStatusUpdateRequestEntity. The factory
 * keeps no fields between calls.
 */
package com.lanmeRel.rest.login.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.DriverShiftStatus;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.login.request.DriverStatusUpdateRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverStatusEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Create the DriverStatusUpdateRequestEntity request Java object. This is created as a single Java object ready for use with Retrofit
 */
@Singleton
public class DriverStatusUpdateRequestFactory
{
	@Inject
	public DriverStatusUpdateRequestFactory(){
		
	}

	public DriverStatusUpdateRequestEntity createStatusUpdateRequest (Terminal terminal, 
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

		// Null is rejected before the empty check, so contentEquals is never called on null.
		// contentEquals("") is true only for a zero-length string, so a token made of spaces, such
		// as "  ", passes this check.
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


		// The blocks are built only after every check passes. They can be built in any order,
		// because no builder reads another's output.
		ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
		DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, appToken, driver, driverProfile);
		DriverStatusEntity driverStatusEntity = createDriverStatusEntity(driverShiftStatus);
		return new DriverStatusUpdateRequestEntity(applicationDataEntity, driverDeviceEntity, driverStatusEntity);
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
		// The device ID comes from the terminal IMEI, the email field from the driver's user ID
		// and the vehicle ID from the driver's assigned vehicle, the same mapping used by the
		// login and logout factories.
		driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
		driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
		driverDeviceEntity.setDriverID(driver.getDriverId());

		driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());

		driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());

		return driverDeviceEntity;
	}

	private DriverStatusEntity createDriverStatusEntity (DriverShiftStatus driverShiftStatus){

		DriverStatusEntity driverStatusEntity  = new DriverStatusEntity();


		// The online status is copied as it is. Login and shift status arrive as numbers and
		// become booleans by comparison with 1: a value of 1 gives true, and 0, 2 or any other
		// value gives false.
		driverStatusEntity.setOnLineStatus(driverShiftStatus.getOnlineStatus());
		driverStatusEntity.setLoginStatus(driverShiftStatus.getLoginStatus() == 1);
		driverStatusEntity.setShiftStatus(driverShiftStatus.getShiftStatus() == 1);

		return driverStatusEntity;
	}

}
