/*
 * Declares the booking endpoints as a Retrofit interface. Each method POSTs its request entity as
 * a JSON body to a path relative to the Retrofit base URL, and returns a Call that converts the
 * reply into the named model. Nothing is sent until the caller runs execute() or enqueue() on the
 * Call, and each Call runs only once, so a retry needs clone(). Encoding the body and parsing the
 * reply depend on the converter the Retrofit instance was built with. Together the methods cover a
 * booking from offer through acceptance or rejection, pickup, trip end and invoice, plus trip
 * history and ratings.
 */
package com.lanmeRel.rest.booking;

import com.lanmeRel.model.BookingDestination;
import com.lanmeRel.model.BookingEnd;
import com.lanmeRel.model.BookingFrom;
import com.lanmeRel.model.BookingInvoice;
import com.lanmeRel.model.BookingOffer;
import com.lanmeRel.model.BookingPickUp;
import com.lanmeRel.model.Trip;
import com.lanmeRel.model.TripDetails;
import com.lanmeRel.rest.booking.request.ApproachingPickupRequestEntity;
import com.lanmeRel.rest.booking.request.AtPickupRequestEntity;
import com.lanmeRel.rest.booking.request.BookingAcceptRequestEntity;
import com.lanmeRel.rest.booking.request.BookingCompleteRequestEntity;
import com.lanmeRel.rest.booking.request.BookingDeclineRequestEntity;
import com.lanmeRel.rest.booking.request.BookingEndRequestEntity;
import com.lanmeRel.rest.booking.request.BookingInvoiceRequestEntity;
import com.lanmeRel.rest.booking.request.BookingRatingRequestEntity;
import com.lanmeRel.rest.booking.request.BookingRequestEntity;
import com.lanmeRel.rest.booking.request.BookingStatusRequest;
import com.lanmeRel.rest.booking.request.CompletedTripsRequestEntity;
import com.lanmeRel.rest.booking.request.InvoiceEmailRequestEntity;
import com.lanmeRel.rest.booking.request.OnBoardRequestEntity;
import com.lanmeRel.rest.booking.request.TripDetailsRequestEntity;
import com.lanmeRel.rest.booking.response.BookingCompleteResponse;
import com.lanmeRel.rest.booking.response.BookingDeclinedResponse;
import com.lanmeRel.rest.booking.response.BookingRatingResponse;
import com.lanmeRel.rest.booking.response.BookingStatusResponse;
import com.lanmeRel.rest.booking.response.InvoiceEmailResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BookingClient {

    /**
     * The POST value is a relative path, so Retrofit appends it to the base URL; a leading slash
     * would make it resolve against the host root instead.
     */
    @Headers("Content-Type: application/json")
    @POST("SyncDriverStatus")
    public Call<BookingStatusResponse> requestBookingStatus(@Body BookingStatusRequest request);

    @Headers("Content-Type: application/json")
    @POST("GetBookingOffer")
    public Call<BookingOffer> requestBookingOffer(@Body BookingRequestEntity request);

    /**
     * Acceptance replies with the booking data as BookingFrom, whereas rejection below replies
     * only with a BookingDeclinedResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("BookingAccepted")
    public Call<BookingFrom> acceptBookingOffer(@Body BookingAcceptRequestEntity request);

    @Headers("Content-Type: application/json")
    @POST("BookingRejected")
    public Call<BookingDeclinedResponse> declineBookingOffer(@Body BookingDeclineRequestEntity request);

    @Headers("Content-Type: application/json")
    @POST("BookingDriverApproachingPickUp")
    public Call<BookingPickUp> requestApproachingPickup(@Body ApproachingPickupRequestEntity request);

    /**
     * This call and requestOnBoard both reply with BookingDestination, so the caller can read
     * destination data after either step.
     */
    @Headers("Content-Type: application/json")
    @POST("BookingDriverAtPickUp")
    public Call<BookingDestination> requestAtPickup(@Body AtPickupRequestEntity request);

    @Headers("Content-Type: application/json")
    @POST("BookingPassengerOnBoard")
    public Call<BookingDestination> requestOnBoard(@Body OnBoardRequestEntity request);

    /**
     * Trip complete and trip end below are separate endpoints with different reply types,
     * BookingCompleteResponse and BookingEnd.
     */
    @Headers("Content-Type: application/json")
    @POST("BookingTripComplete")
    public Call<BookingCompleteResponse> requestBookingComplete(@Body BookingCompleteRequestEntity request);

    @Headers("Content-Type: application/json")
    @POST("BookingTripEnd")
    public Call<BookingEnd> requestBookingEnd(@Body BookingEndRequestEntity request);

    @Headers("Content-Type: application/json")
    @POST("BookingInvoiceData")
    public Call<BookingInvoice> requestBookingInvoice(@Body BookingInvoiceRequestEntity request);

    @Headers("Content-Type: application/json")
    @POST("DriverTripDetails")
    public Call<TripDetails> requestTripDetails(@Body TripDetailsRequestEntity request);

    @Headers("Content-Type: application/json")
    @POST("TripCustomerRatings")
    public Call<BookingRatingResponse> requestBookingRating(@Body BookingRatingRequestEntity request);

    /**
     * The reply must be a top-level JSON array, which the converter turns into a List of Trip; a
     * single JSON object here fails to parse.
     */
    @Headers("Content-Type: application/json")
    @POST("DriverTripListByDateRange")
    public Call<List<Trip>> requestCompletedTrips(@Body CompletedTripsRequestEntity request);

    /**
     * Replies with an InvoiceEmailResponse rather than the invoice itself; the invoice data comes
     * from requestBookingInvoice.
     */
    @Headers("Content-Type: application/json")
    @POST("BookingInvoiceEmail")
    public Call<InvoiceEmailResponse> requestInvoiceEmail(@Body InvoiceEmailRequestEntity request);
}
