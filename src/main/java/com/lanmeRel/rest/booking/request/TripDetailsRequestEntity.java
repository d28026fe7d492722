package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

/**
 * EntityRequest class that is used for creating the REST request
 * sending the Request to the server
 * 
 */
public class TripDetailsRequestEntity {

	/**
	 * The instance of the ApplicationDataEntity, with all the information necessary
	 * for sending the request to the server
	 */
    @SerializedName("driverAppData")
	private final ApplicationDataEntity applicationDataEntity;
	
	/**
	 * The instance of the DriverDeviceEntity, with all the information necessary for
	 * sending the request to the server
	 */
    @SerializedName("driverDeviceData")
	private final DriverDeviceEntity driverDeviceEntity;
	
	/**
	 * The instance of the TripStatusEntity, with all the information necessary for
	 * sending the request to the server
	 */
    @SerializedName("tripStatusData")
	private final TripStatusEntity tripStatusEntity;

    /**
     * Main Constructor for initiating the TripDetailsRequestEntity for sending the request 
     * to get the trip details.
     * 
     * <p>
     * &nbsp;&nbsp;The instance of the <b><code>applicationDataEntity</code></b>, <b><code>driverDeviceEntity</code></b> and <b><code>tripStatusEntity</code></b> cannot be null
     * </p>
     * 
	 * @param applicationDataEntity The ApplicationDataEntity with information of the json
	 * @param driverDeviceEntity The DriverDeviceEntity with information of the json
	 * @param tripStatusEntity The TripStatusEntity with information of the json
     */
	public TripDetailsRequestEntity(ApplicationDataEntity applicationDataEntity, DriverDeviceEntity driverDeviceEntity, TripStatusEntity tripStatusEntity) {
		// The three checks run in parameter order, so with several null arguments the message
		// names only the first. Because every else branch throws, each final field is assigned
		// once on any path that finishes.
		if(applicationDataEntity != null) {
			this.applicationDataEntity = applicationDataEntity;
		} else {
			throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
		}
		if(driverDeviceEntity != null) {
			this.driverDeviceEntity = driverDeviceEntity;
		} else {
			throw new IllegalArgumentException("The DriverDeviceEntity cannot be null");
		}
		if(tripStatusEntity != null) {
			this.tripStatusEntity = tripStatusEntity;
		} else {
			throw new IllegalArgumentException("The TripStatusEntity cannot be null");
		}
	}

	public ApplicationDataEntity getApplicationData() {
		return applicationDataEntity;
	}

	/**
	 * Returns the same non-null instance passed in; no copy is made.
	 */
	public DriverDeviceEntity getDriverDeviceEntity() {
		return driverDeviceEntity;
	}

	public TripStatusEntity getTripStatusEntity() {
		return tripStatusEntity;
	}
}
