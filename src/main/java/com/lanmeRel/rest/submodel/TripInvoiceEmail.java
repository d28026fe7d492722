/*
 * Carries the customer email address for a trip invoice, null until the setter is called.
 */
package com.lanmeRel.rest.submodel;

public class TripInvoiceEmail {

    private String CustomerEmailAddress;

    public String getCustomerEmailAddress() {
        return CustomerEmailAddress;
    }

    public void setCustomerEmailAddress(String customerEmailAddress) {
        CustomerEmailAddress = customerEmailAddress;
    }
}
