package com.lanmeRel.rest.position;

import com.lanmeRel.rest.position.request.PositionUpdateRequestEntity;
import com.lanmeRel.rest.position.response.PositionUpdateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interface defining the REST APIs for the Position Update service.
 */
public interface PositionClient {
    /**
     * RESTful service call that posts the driver device and position update data. The POST body
     * contains a {@link PositionUpdateRequestEntity} POJO with all the data to be submitted, converted
     * to a JSON object. The header explicitly indicates that the content is "application/json" and
     * the Call&lt;&gt; is expecting a {@link PositionUpdateResponse} POJO object response. The
     * relative path "UpdateLocation" is attached to the base URL to define the full request URL.
     */
    @Headers("Content-Type: application/json")
    @POST("UpdateLocation")
    Call<PositionUpdateResponse> requestDriverStatusUpdate(@Body PositionUpdateRequestEntity requestData);
}
