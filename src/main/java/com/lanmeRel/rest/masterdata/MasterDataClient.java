/*
 * Retrofit interface that declares four POST calls for master data. Each call sends a request
 * entity as a JSON body to a relative path and returns a Call typed to the model that the reply is
 * mapped into. A call runs only when the caller executes or enqueues it, and each path resolves
 * against the base URL given to the Retrofit instance.
 */
package com.lanmeRel.rest.masterdata;

import com.lanmeRel.model.Driver;
import com.lanmeRel.model.DriverProfile;
import com.lanmeRel.model.Operator;
import com.lanmeRel.model.VehicleProfile;
import com.lanmeRel.rest.masterdata.request.DriverProfileRequestEntity;
import com.lanmeRel.rest.masterdata.request.DriverRequestEntity;
import com.lanmeRel.rest.masterdata.request.OperatorRequestEntity;
import com.lanmeRel.rest.masterdata.request.VehicleProfileRequestEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MasterDataClient {

    @Headers("Content-Type: application/json")
    @POST("TerminalOperatorInfo")
    Call<Operator> requestOperatorInfo(@Body OperatorRequestEntity operatorRequestEntity);

    @Headers("Content-Type: application/json")
    @POST("DriverInfo")
    Call<Driver> requestDriver(@Body DriverRequestEntity driverRequestEntity);

    @Headers("Content-Type: application/json")
    @POST("DriverProfile")
    Call<DriverProfile> requestDriverProfile(@Body DriverProfileRequestEntity driverProfileRequestEntity);

    @Headers("Content-Type: application/json")
    @POST("VehicleProfile")
    Call<VehicleProfile> requestVehicleProfile(@Body VehicleProfileRequestEntity vehicleProfileRequestEntity);
}
