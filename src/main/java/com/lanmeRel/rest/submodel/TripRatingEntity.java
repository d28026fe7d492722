/*
 * Holds a customer's rating as a double, so fractional values are allowed, plus free-text comments
 * that stay null until set.
 */
package com.lanmeRel.rest.submodel;

public class TripRatingEntity {

    private double CustomerRatings;
    private String RatingComments;

    public double getCustomerRatings() {
        return CustomerRatings;
    }

    public void setCustomerRatings(double customerRatings) {
        CustomerRatings = customerRatings;
    }

    public String getRatingComments() {
        return RatingComments;
    }

    public void setRatingComments(String ratingComments) {
        RatingComments = ratingComments;
    }
}
