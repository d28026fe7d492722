/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.lanmeRel.rest.booking.request;

public class BookingRequestBase
{
}
