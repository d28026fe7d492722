package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DriverProfile implements Parcelable {

    /*
    * Driver Id
    * */
    @SerializedName("DriverID")
    private int driverId;

    /*
    * Driver name
    * */
    @SerializedName("DriverName")
    private String driverName;

    /*
    * National TAX no
    * */
    @SerializedName("NationalTaxNo")
    private String nationalTaxNumber;

    /*
    * Driving license no
    * */
    @SerializedName("DrivingLicenseNo")
    private String drivingLicenseNumber;

    /*
    * Payment option of driver
    * */
    @SerializedName("PaymentOption")
    private String paymentOption;

    /*
    * Bank name of driver
    * */
    @SerializedName("BankName")
    private String bankName;

    /*
    * Bank account name of driver
    * */
    @SerializedName("BankAccountName")
    private String bankAccountName;

    /*
    * Bank account number of driver
    * */
    @SerializedName("BankAccountNo")
    private String bankAccountNumber;

    /*
    * Current balance
    * */
    @SerializedName("CurrentBalance")
    private String currentBalance;

    /*
    * Sort code
    * */
    @SerializedName("SortCode")
    private String sortCode;

    /*
    * Street address of driver
    * */
    @SerializedName("DriverAddress")
    private String driverAddress;

    /*
    * Street address 2
    * */
    @SerializedName("DriverAddress2")
    private String driverAddress2;

    /*
    * City of driver
    * */
    @SerializedName("DriverCity")
    private String driverCity;

    /*
    * Post code
    * */
    @SerializedName("DriverPostCode")
    private String driverPostCode;

    /*
    * Driver telephone number
    * */
    @SerializedName("ContactTelNo")
    private String contactTelephoneNumber;

    /*
    * Driver license expiry date
    * */
    @SerializedName("DrivingLicenseExpiry")
    private Date drivingLicenseExpiry;

    /*
    * TPH license no
    * */
    @SerializedName("TPHLicenseNo")
    private String tphLicenseNumber;

    /*
    * TPH license expiry date
    * */
    @SerializedName("TPHLicenseExpiry")
    private Date tphLicenseExpiry;

    /*
    * Employment type
    * */
    @SerializedName("EmploymentType")
    private String employmentType;

    /*
    * Employment status
    * */
    @SerializedName("EmploymentStatus")
    private String employmentStatus;

    /*
    * Credit limit
    * */
    @SerializedName("CreditLimit")
    private String creditLimit;

    /*
    * Credit terms
    * */
    @SerializedName("CreditTerms")
    private String creditTerms;

    /*
    * Credit card number
    * */
    @SerializedName("CreditCardNo")
    private String creditCardNumber;

    /**
     * App response code
     */
    @SerializedName("AppResponseCode")
    public int appResponseCode;

    /**
     * App response meesage
     */
    @SerializedName("AppResponseMessage")
    public String appResponseMessage;

    /**
     * Creates a new instance of {@link DriverProfile}
     */
    public DriverProfile() {
    }

    /**
     * Get app response code
     *
     * @return Returns app response code
     */
    public int getAppResponseCode() {
        return appResponseCode;
    }

    /**
     * Set app response code
     *
     * @param appResponseCode appResponseCode to set
     */
    public void setAppResponseCode(int appResponseCode) {
        this.appResponseCode = appResponseCode;
    }

    /**
     * Get app response message
     *
     * @return Returns app response message
     */
    public String getAppResponseMessage() {
        return appResponseMessage;
    }

    /**
     * Set app responsemessage
     *
     * @param appResponseMessage appResponseMessage to set
     */
    public void setAppResponseMessage(String appResponseMessage) {
        this.appResponseMessage = appResponseMessage;
    }

    /*
    * Get driver id
    * */
    public int getDriverId() {
        return driverId;
    }

    /*
    * Set driver id
    * */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    /*
    * Get driver name
    * */
    public String getDriverName() {
        return driverName;
    }

    /*
    * Sets driver name
    * */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /*
    * Get national tax number
    * */
    public String getNationalTaxNumber() {
        return nationalTaxNumber;
    }

    /*
    * Set national tax number
    * */
    public void setNationalTaxNumber(String nationalTaxNumber) {
        this.nationalTaxNumber = nationalTaxNumber;
    }

    /*
    * Get driving license number
    * */
    public String getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    /*
    * Sets driving license number
    * */
    public void setDrivingLicenseNumber(String drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    /*
    * Get payment option
    * */
    public String getPaymentOption() {
        return paymentOption;
    }

    /*
    * Set payment option
    * */
    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    /*
    * Get bank name
    * */
    public String getBankName() {
        return bankName;
    }

    /*
    * Sets bank name
    * */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /*
    * Get bank account name
    * */
    public String getBankAccountName() {
        return bankAccountName;
    }

    /*
    * Set bank account name
    * */
    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    /*
    * Get bank account number
    * */
    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    /*
    * Set bank account number
    * */
    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    /*
    * Get current balance
    * */
    public String getCurrentBalance() {
        return currentBalance;
    }

    /*
    * Set current balance
    * */
    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    /*
    * Get sort code
    * */
    public String getSortCode() {
        return sortCode;
    }

    /*
    * Set sort code
    * */
    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    /*
    * Get driving license expiry
    * */
    public Date getDrivingLicenseExpiry() {
        // Returns the held Date itself, not a copy; calling setTime on it changes this profile.
        return drivingLicenseExpiry;
    }

    /*
    * Set driving license expiry
    * */
    public void setDrivingLicenseExpiry(Date drivingLicenseExpiry) {
        this.drivingLicenseExpiry = drivingLicenseExpiry;
    }

    /*
    * Get TPH license number
    * */
    public String getTphLicenseNumber() {
        return tphLicenseNumber;
    }

    /*
    * Set TPH license number
    * */
    public void setTphLicenseNumber(String tphLicenseNumber) {
        this.tphLicenseNumber = tphLicenseNumber;
    }

    /*
    * Get TPH license expiry
    * */
    public Date getTphLicenseExpiry() {
        // Also returns the held Date instance, so changes made through it show up in this profile.
        return tphLicenseExpiry;
    }

    /*
    * Set TPH license expiry
    * */
    public void setTphLicenseExpiry(Date tphLicenseExpiry) {
        this.tphLicenseExpiry = tphLicenseExpiry;
    }

    /*
    * Get driver address
    * */
    public String getDriverAddress() {
        return driverAddress;
    }

    /*
    * Set driver address
    * */
    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    /*
    * Get driver address 2
    * */
    public String getDriverAddress2() {
        return driverAddress2;
    }

    /*
    * Set driver address 2
    * */
    public void setDriverAddress2(String driverAddress2) {
        this.driverAddress2 = driverAddress2;
    }

    /*
    * Get driver city
    * */
    public String getDriverCity() {
        return driverCity;
    }

    /*
    * Set driver city
    * */
    public void setDriverCity(String driverCity) {
        this.driverCity = driverCity;
    }

    /*
     * Get driver postcode
     * */
    public String getDriverPostCode() {
        return driverPostCode;
    }

    /*
     * Set driver postcode
     * */
    public void setDriverPostCode(String driverPostCode) {
        this.driverPostCode = driverPostCode;
    }

    /*
    * Get contact tel number
    * */
    public String getContactTelephoneNumber() {
        return contactTelephoneNumber;
    }

    /*
    * Set contact tel number
    * */
    public void setContactTelephoneNumber(String contactTelephoneNumber) {
        this.contactTelephoneNumber = contactTelephoneNumber;
    }

    /*
    * Get employment type
    * */
    public String getEmploymentType() {
        return employmentType;
    }

    /*
    * Set employment type
    * */
    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    /*
    * Get employment status
    * */
    public String getEmploymentStatus() {
        return employmentStatus;
    }

    /*
    * Set employment status
    * */
    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    /*
    * Get credit limit
    * */
    public String getCreditLimit() {
        return creditLimit;
    }

    /*
    * Set credit limit
    * */
    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    /*
    * Get credit terms
    * */
    public String getCreditTerms() {
        return creditTerms;
    }

    /*
    * Set credit terms
    * */
    public void setCreditTerms(String creditTerms) {
        this.creditTerms = creditTerms;
    }

    /*
    * Get credit card number
    * */
    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    /*
    * Set credit card number
    * */
    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 23 profile values go out in declaration order, and the Parcel constructor reads them
        // back in the same order and with the same types. The response code and message are not
        // written, so a rebuilt copy has code 0 and message null.
        dest.writeInt(this.driverId);
        dest.writeString(this.driverName);
        dest.writeString(this.nationalTaxNumber);
        dest.writeString(this.drivingLicenseNumber);
        dest.writeString(this.paymentOption);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccountName);
        dest.writeString(this.bankAccountNumber);
        dest.writeString(this.currentBalance);
        dest.writeString(this.sortCode);
        dest.writeString(this.driverAddress);
        dest.writeString(this.driverAddress2);
        dest.writeString(this.driverCity);
        dest.writeString(this.driverPostCode);
        dest.writeString(this.contactTelephoneNumber);
        // -1 marks a missing date
        dest.writeLong(this.drivingLicenseExpiry != null ? this.drivingLicenseExpiry.getTime() : -1);
        dest.writeString(this.tphLicenseNumber);
        // Uses the same convention as the driving licence expiry: null goes out as -1, and any
        // other date goes out as epoch milliseconds.
        dest.writeLong(this.tphLicenseExpiry != null ? this.tphLicenseExpiry.getTime() : -1);
        dest.writeString(this.employmentType);
        dest.writeString(this.employmentStatus);
        dest.writeString(this.creditLimit);
        dest.writeString(this.creditTerms);
        dest.writeString(this.creditCardNumber);
    }

    /**
     * Mirrors writeToParcel with one read per write. A read out of step shifts every later string
     * into the wrong field. A readLong in the wrong place misreads the bytes that follow, which
     * corrupts the rest of the object.
     */
    protected DriverProfile(Parcel in) {
        this.driverId = in.readInt();
        this.driverName = in.readString();
        this.nationalTaxNumber = in.readString();
        this.drivingLicenseNumber = in.readString();
        this.paymentOption = in.readString();
        this.bankName = in.readString();
        this.bankAccountName = in.readString();
        this.bankAccountNumber = in.readString();
        this.currentBalance = in.readString();
        this.sortCode = in.readString();
        this.driverAddress = in.readString();
        this.driverAddress2 = in.readString();
        this.driverCity = in.readString();
        this.driverPostCode = in.readString();
        this.contactTelephoneNumber = in.readString();
        // -1 from writeToParcel means no date; for example, 1000 becomes new Date(1000). A stored
        // date of exactly -1 ms would also come back as null.
        long tmpDrivingLicenseExpiry = in.readLong();
        this.drivingLicenseExpiry = tmpDrivingLicenseExpiry == -1 ? null : new Date(tmpDrivingLicenseExpiry);
        this.tphLicenseNumber = in.readString();
        // The TPH expiry sits between the TPH licence number and the employment type in the
        // stream, so its read must stay between those two.
        long tmpTphLicenseExpiry = in.readLong();
        this.tphLicenseExpiry = tmpTphLicenseExpiry == -1 ? null : new Date(tmpTphLicenseExpiry);
        this.employmentType = in.readString();
        this.employmentStatus = in.readString();
        this.creditLimit = in.readString();
        this.creditTerms = in.readString();
        this.creditCardNumber = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling. newArray supplies typed
     * arrays for parcelled lists.
     */
    public static final Parcelable.Creator<DriverProfile> CREATOR = new Parcelable.Creator<DriverProfile>() {
        @Override
        public DriverProfile createFromParcel(Parcel source) {
            return new DriverProfile(source);
        }

        @Override
        public DriverProfile[] newArray(int size) {
            return new DriverProfile[size];
        }
    };
}
