/*
 * Immutable request body for the FCM registration call. Gson serializes its three parts under the
 * JSON keys driverAppData, driverDeviceData and gCMRegistrationData, as set by @SerializedName.
 * The constructor rejects a null part, so the getters never return null. The constructor stores
 * the references it is given, so the caller's objects and this request share the same part
 * objects.
 */
package com.lanmeRel.rest.fcm.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.FireBaseRegistrationEntity;
import com.google.gson.annotations.SerializedName;

public class FireBaseRegistrationRequestEntity {

	
	@SerializedName("driverAppData")
	private final ApplicationDataEntity applicationDataEntity;
	
	@SerializedName("driverDeviceData")
	private final DriverDeviceEntity driverDeviceEntity;

	@SerializedName("gCMRegistrationData")
	private final FireBaseRegistrationEntity fireBaseRegistrationEntity;

	
	/**
	 * 
	 * @param applicationDataEntity
	 * @param driverDeviceEntity
	 * @param fireBaseRegistrationEntity
	 */
	public FireBaseRegistrationRequestEntity (ApplicationDataEntity applicationDataEntity, 
			DriverDeviceEntity driverDeviceEntity, FireBaseRegistrationEntity fireBaseRegistrationEntity){
		
		// Each part is checked in turn, so when several parts are null the message names the
		// first; for example, a null applicationDataEntity is reported even if driverDeviceEntity
		// is also null.
		if (applicationDataEntity == null){
			throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
		}
		
		if (driverDeviceEntity == null){
			throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");
		}
		
		if (fireBaseRegistrationEntity == null){
			throw new IllegalArgumentException("The FireBaseRegistration entity cannot be null");
		}
		
		this.applicationDataEntity = applicationDataEntity;
		this.driverDeviceEntity = driverDeviceEntity;
		this.fireBaseRegistrationEntity = fireBaseRegistrationEntity;
		
	}
	
	public ApplicationDataEntity getApplicationData(){
		return applicationDataEntity;
	}
	
	public DriverDeviceEntity getDriverDeviceEntity(){
		return driverDeviceEntity;
	}
	
	public FireBaseRegistrationEntity getFireBaseRegistrationEntity(){
		return fireBaseRegistrationEntity;
	}
	
}
