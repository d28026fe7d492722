package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

/**
 * EntityRequest class that is used for creating the request when
 * sending the OnBoarded request to the server
 * 
 */
public class OnBoardRequestEntity {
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
     * Main Constructor for initiating the EntityRequest for sending the
     * OnBoarded request
     * 
     * <p>
     * &nbsp;&nbsp;The instance of the <b><code>applicationDataEntity</code></b>, <b><code>driverDeviceEntity</code></b> and <b><code>tripStatusEntity</code></b> cannot be null
     * </p>
     * 
	 * @param applicationDataEntity The ApplicationDataEntity with information of the json
	 * @param driverDeviceEntity The DriverDeviceEntity with information of the json
	 * @param tripStatusEntity The TripStatusEntity with information of the json
     */
	public OnBoardRequestEntity(ApplicationDataEntity applicationDataEntity, DriverDeviceEntity driverDeviceEntity, TripStatusEntity tripStatusEntity) {
		// Checks run in parameter order, so only the first null argument is reported. Each else
		// throws, so a constructed instance always holds three non-null parts.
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

	/**
	 * This getter is named getApplicationData, while InvoiceEmailRequestEntity uses
	 * getApplicationDataEntity, and renaming either breaks its callers. The JSON key stays
	 * "driverAppData" whatever the getter is called.
	 */
	public ApplicationDataEntity getApplicationData() {
		return applicationDataEntity;
	}

	/**
	 * Each getter returns the instance given to the constructor, never null and not a copy.
	 */
	public DriverDeviceEntity getDriverDeviceEntity() {
		return driverDeviceEntity;
	}

	public TripStatusEntity getTripStatusEntity() {
		return tripStatusEntity;
	}
	
}
