package com.lanmeRel.rest.submodel;

/**
 * The period a trip list is asked for, as epoch milliseconds.
 */
public class DateRangeEntity {

    private long StartDateTime;
    private long EndDateTime;

    public void setStartDateTime(long startDateTime) {
        StartDateTime = startDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        EndDateTime = endDateTime;
    }
}
