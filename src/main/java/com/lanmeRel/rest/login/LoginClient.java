/*
 * Declares the Retrofit endpoints for driver login, logoff and status update. Each one posts its
 * request entity as JSON to the relative path named in its @POST annotation. All three parse the
 * reply as a LoginResponse, so callers handle one response type for every call.
 */
package com.lanmeRel.rest.login;

import com.lanmeRel.rest.login.request.DriverStatusUpdateRequestEntity;
import com.lanmeRel.rest.login.request.LoginRequestEntity;
import com.lanmeRel.rest.login.request.LogoutRequestEntity;
import com.lanmeRel.rest.login.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginClient {

	@Headers("Content-Type: application/json")
	@POST("DriverLogin")
	Call<LoginResponse> requestLogin(@Body LoginRequestEntity request);

	@Headers("Content-Type: application/json")
	@POST("DriverLogOff")
	Call<LoginResponse> requestLogout(@Body LogoutRequestEntity request);

	
	@Headers("Content-Type: application/json")
	@POST("DriverStatusUpdate")
	Call<LoginResponse> requestDriverStatusUpdate(@Body DriverStatusUpdateRequestEntity request);

	
}
