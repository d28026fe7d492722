package com.lanmeRel.rest.booking.request;

import com.lanmeRel.rest.submodel.ApplicationDataEntity;
import com.lanmeRel.rest.submodel.DriverDeviceEntity;
import com.lanmeRel.rest.submodel.TripInvoiceEmail;
import com.lanmeRel.rest.submodel.TripStatusEntity;
import com.google.gson.annotations.SerializedName;

/**
 * EntityRequest class that is used for creating the REST request
 * sending the InvoiceEmailRequest to the server
 * 
 */
public class InvoiceEmailRequestEntity {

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
	 * The instance of the TripInvoiceEmail, with all the information necessary for
	 * sending the request to the server
	 */
    @SerializedName("tripEmailInvoiceData")
    private final TripInvoiceEmail tripInvoiceEmail;

    /**
     * Main Constructor for initiating the EntityRequest for sending the request
     * to send the InvoiceEmail
     * 
     * <p>
     * &nbsp;&nbsp;The instance of the <b><code>applicationDataEntity</code></b>, <b><code>driverDeviceEntity</code></b>, <b><code>tripStatusEntity</code></b> and <b><code>tripInvoiceEmail</code></b> cannot be null
     * </p>
     * 
	 * @param applicationDataEntity The ApplicationDataEntity with the information of the json this ApplicationDataEntity will create.
	 * @param driverDeviceEntity The DriverDeviceEntity with the information of the json this DriverDeviceEntity will create.
	 * @param tripStatusEntity The TripStatusEntity with the information of the json this TripStatusEntity will create.
	 * @param tripInvoiceEmail The TripInvoiceEmail with the information of the json this TripInvoiceEmail will create.
     */
	public InvoiceEmailRequestEntity(ApplicationDataEntity applicationDataEntity, DriverDeviceEntity driverDeviceEntity, TripStatusEntity tripStatusEntity, TripInvoiceEmail tripInvoiceEmail) {
		// Arguments are checked in parameter order, so when several are null the exception names
		// only the first. Every else branch throws, which is what lets each final field be
		// assigned exactly once on any path that returns.
		if(applicationDataEntity != null) {
			this.applicationDataEntity = applicationDataEntity;
		} else {
			throw new IllegalArgumentException("The ApplicationDataEntity cannot be null");
		}
		// If this check fails, applicationDataEntity has already been stored, but the half-built
		// object never reaches the caller.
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
		// This value is serialized under the key "tripEmailInvoiceData", which orders the words
		// differently from the field name. The server receives the key, not the field name.
		if(tripInvoiceEmail != null) {
			this.tripInvoiceEmail = tripInvoiceEmail;
		} else {
			throw new IllegalArgumentException("The TripInvoiceEmail cannot be null");
		}
	}
	
	/**
	 * Returns the same instance passed to the constructor, never null and not a copy.
	 */
	public ApplicationDataEntity getApplicationDataEntity() {
		return applicationDataEntity;
	}

	public DriverDeviceEntity getDriverDeviceEntity() {
		return driverDeviceEntity;
	}

	public TripStatusEntity getTripStatusEntity() {
		return tripStatusEntity;
	}

	public TripInvoiceEmail getTripInvoiceEmail() {
		return tripInvoiceEmail;
	}
}
