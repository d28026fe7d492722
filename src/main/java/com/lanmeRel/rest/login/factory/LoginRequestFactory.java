/*
 * Turns the model objects and a password into the LoginRequestEntity posted by
 * LoginClient.requestLogin. createLoginRequest checks every argument, then builds an application
 * block from the Operator, a driver/device block from the Terminal, Driver, DriverProfile and
 * session token, and a password block. It hands the three blocks to the LoginRequestEntity
 * constructor. The factory keeps no state between calls.
 */
package com.lanmeRel.rest.login.factory;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.Terminal;
import com.lanmeRel.rest.login.request.LoginRequestEntity;
import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.DriverPasswordEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Create the LoginRequest Java object. This is created as a single Java object ready for use with Retrofit
 */
@Singleton
public class LoginRequestFactory {
    @Inject
    public LoginRequestFactory() {
    	
    }
	
    /**
     * Checks run in parameter order and stop at the first failure; for example, a null operator
     * together with a null password reports only the Operator.
     */
    public LoginRequestEntity createLoginRequest(Terminal terminal, Operator operator, String appToken, Driver driver, DriverProfile driverProfile, String password) {
    	
    	if (terminal == null){
    		throw new IllegalArgumentException("The Terminal cannot be null");
    	}
    	
    	if (operator == null){
    		throw new IllegalArgumentException("The Operator cannot be null");
    	}
    	
    	// The session token must be neither null nor the empty string. Null is tested first so
    	// that contentEquals is not reached with a null token.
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
    	
    	if (password == null){
    		throw new IllegalArgumentException("The password cannot be null");
    	}
    	
        // The blocks are built only once all six checks have passed, so the builders below can
        // read their arguments without null tests.
        ApplicationDataEntity applicationDataEntity = createApplicationDataEntity(operator);
        DriverDeviceEntity driverDeviceEntity = createDriverDataEntity(terminal, appToken, driver, driverProfile);
        DriverPasswordEntity driverPasswordEntity = createDriverPasswordEntity(password);
        return new LoginRequestEntity(applicationDataEntity, driverDeviceEntity, driverPasswordEntity);
    }
    
    private ApplicationDataEntity createApplicationDataEntity(Operator operator){
    	
    	ApplicationDataEntity application = new ApplicationDataEntity();
        application.setOperatorAppID(operator.getOperatorAppId());
        application.setOperatorAppToken(operator.getOperatorAppToken());
        
    	return application;
    }
    
    private DriverDeviceEntity createDriverDataEntity (Terminal terminal, String appToken, Driver driver, DriverProfile driverProfile){ 
    	
    	DriverDeviceEntity driverDeviceEntity = new DriverDeviceEntity();
        driverDeviceEntity.setAppSessionToken(appToken);
        // The terminal IMEI becomes the device ID, the driver's user ID fills the email field and
        // the assigned vehicle fills the vehicle ID.
        driverDeviceEntity.setDeviceID(terminal.getTerminalImei());
        driverDeviceEntity.setDriverEmail(driver.getDriverUserId());
        driverDeviceEntity.setDriverID(driver.getDriverId());
        
        driverDeviceEntity.setDriverTelNo(driverProfile.getContactTelephoneNumber());
        
        driverDeviceEntity.setVehicleID(driver.getAssignedVehicleId());
        
		  return driverDeviceEntity;
    }
    
    private DriverPasswordEntity createDriverPasswordEntity(String password){
    	
    	DriverPasswordEntity driverPasswordEntity = new DriverPasswordEntity();
    	// The password is stored exactly as given; nothing here trims it, hashes it or checks its
    	// length.
    	driverPasswordEntity.setLogInPassword(password);
    	
    	return driverPasswordEntity;
    }
    
    
}
