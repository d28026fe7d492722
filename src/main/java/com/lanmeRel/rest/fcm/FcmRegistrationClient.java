/*
 * Declares the Retrofit endpoint that posts an FCM registration body as JSON to the relative path
 * GCMRegistration and parses the reply as a BaseServerResponse.
 */
package com.lanmeRel.rest.fcm;

import com.lanmeRel.rest.fcm.request.FireBaseRegistrationRequestEntity;
import com.lanmeRel.rest.submodel.BaseServerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FcmRegistrationClient {

	@Headers("Content-Type: application/json")
	@POST("GCMRegistration")
	Call<BaseServerResponse> requestFcmRegistration(@Body FireBaseRegistrationRequestEntity request);

}
