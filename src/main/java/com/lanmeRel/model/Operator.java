/*
 * Carries operator and terminal settings that Gson reads from JSON, using the keys in the
 * @SerializedName annotations, and moves them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor work as a pair: they write and read the same fields
 * with the same types in the same order. A Parcel carries no field names, so that shared order,
 * not the declaration order, is what rebuilding depends on. Both dates travel as epoch
 * milliseconds, with -1 standing for null. CREATOR is the entry point the framework uses to
 * rebuild single instances and arrays.
 */
package com.lanmeRel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Operator implements Parcelable {


    /**
     * Declared first but written and read last in the Parcel; moving it in only one of the two
     * methods would shift every later value.
     */
    @SerializedName("StreamServiceURL")
    private String streamServiceURL;

    /**
     * Nullable; it crosses the Parcel as a long, where -1 marks null.
     */
    @SerializedName("AppExpiryDate")
    private Date appExpiryDate;

    @SerializedName("AppInstalationID")
    private int appInstallationId;

    @SerializedName("AppResponseCode")
    private int appResponseCode;

    @SerializedName("AppResponseMessage")
    private String appResponseMessage;

    @SerializedName("DataServiceURL")
    private String dataServiceUrl;

    @SerializedName("LocationServiceURL")
    private String locationServiceUrl;

    @SerializedName("OperatorAppID")
    private String operatorAppId;

    @SerializedName("OperatorAppToken")
    private String operatorAppToken;

    @SerializedName("OperatorBranchCode")
    private String operatorBranchCode;

    @SerializedName("OperatorBranchName")
    private String operatorBranchName;

    @SerializedName("OperatorCode")
    private String operatorCode;

    @SerializedName("OperatorName")
    private String operatorName;

    @SerializedName("ServiceExpiry")
    private Date serviceExpiry;

    @SerializedName("ServicePaymentOption")
    private String servicePaymentOption;

    @SerializedName("ServiceType")
    private String serviceType;

    @SerializedName("TCPServerIP")
    private String tcpServerIp;

    /**
     * Kept as a String, so a caller that needs a numeric port must parse it.
     */
    @SerializedName("TCPServerPort")
    private String tcpServerPort;

    /**
     * Int fields such as this one stay 0 when the JSON key is absent, so 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("TerminalID")
    private int terminalId;

    @SerializedName("TerminalOperatorAccountNo")
    private int terminalOperatorAccountNumber;

    @SerializedName("TerminalSerialNo")
    private String terminalSerialNumber;

    @SerializedName("TerminalServicePaymentStatus")
    private int terminalServicePaymentStatus;

    @SerializedName("WebDocURL")
    private String webDocUrl;



    /**
     * Leaves every field at its default, 0 for ints and null for strings and dates, until Gson or
     * the setters fill them; Gson can create instances through this constructor.
     */
    public Operator(){}

    /**
     * Rebuilds an instance from a Parcel that writeToParcel filled; it must read exactly the types
     * and order written there.
     */
    protected Operator(Parcel in) {
        long tmpAppExpiryDate = in.readLong();
        // -1 is the null marker written by writeToParcel, so a real date one millisecond before
        // the epoch would also come back as null.
        appExpiryDate = tmpAppExpiryDate == -1 ? null : new Date(tmpAppExpiryDate);
        appInstallationId = in.readInt();
        appResponseCode = in.readInt();
        appResponseMessage = in.readString();
        dataServiceUrl = in.readString();
        locationServiceUrl = in.readString();
        operatorAppId = in.readString();
        operatorAppToken = in.readString();
        operatorBranchCode = in.readString();
        operatorBranchName = in.readString();
        operatorCode = in.readString();
        operatorName = in.readString();
        // The second date follows the same -1 convention and sits between operatorName and
        // servicePaymentOption in both methods.
        long tmpServiceExpiry = in.readLong();
        serviceExpiry = tmpServiceExpiry == -1 ? null : new Date(tmpServiceExpiry);
        servicePaymentOption = in.readString();
        serviceType = in.readString();
        tcpServerIp = in.readString();
        tcpServerPort = in.readString();
        terminalId = in.readInt();
        terminalOperatorAccountNumber = in.readInt();
        terminalSerialNumber = in.readString();
        terminalServicePaymentStatus = in.readInt();
        webDocUrl = in.readString();
        // Read last to match the last write, which keeps this field out of step with its position
        // at the top of the class.
        streamServiceURL = in.readString();
    }


    //region Getters and Setters


    public String getStreamServiceURL() {
        return streamServiceURL;
    }

    public void setStreamServiceURL(String streamServiceURL) {
        this.streamServiceURL = streamServiceURL;
    }

    public Date getAppExpiryDate() {
        return appExpiryDate;
    }

    public void setAppExpiryDate(Date appExpiryDate) {
        this.appExpiryDate = appExpiryDate;
    }

    public int getAppInstallationId() {
        return appInstallationId;
    }

    public void setAppInstallationId(int appInstallationId) {
        this.appInstallationId = appInstallationId;
    }

    public int getAppResponseCode() {
        return appResponseCode;
    }

    public void setAppResponseCode(int appResponseCode) {
        this.appResponseCode = appResponseCode;
    }

    public String getAppResponseMessage() {
        return appResponseMessage;
    }

    public void setAppResponseMessage(String appResponseMessage) {
        this.appResponseMessage = appResponseMessage;
    }

    public String getDataServiceUrl() {
        return dataServiceUrl;
    }

    public void setDataServiceUrl(String dataServiceUrl) {
        this.dataServiceUrl = dataServiceUrl;
    }

    public String getLocationServiceUrl() {
        return locationServiceUrl;
    }

    public void setLocationServiceUrl(String locationServiceUrl) {
        this.locationServiceUrl = locationServiceUrl;
    }

    public String getOperatorAppId() {
        return operatorAppId;
    }

    public void setOperatorAppId(String operatorAppId) {
        this.operatorAppId = operatorAppId;
    }

    public String getOperatorAppToken() {
        return operatorAppToken;
    }

    public void setOperatorAppToken(String operatorAppToken) {
        this.operatorAppToken = operatorAppToken;
    }

    public String getOperatorBranchCode() {
        return operatorBranchCode;
    }

    public void setOperatorBranchCode(String operatorBranchCode) {
        this.operatorBranchCode = operatorBranchCode;
    }

    public String getOperatorBranchName() {
        return operatorBranchName;
    }

    public void setOperatorBranchName(String operatorBranchName) {
        this.operatorBranchName = operatorBranchName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Date getServiceExpiry() {
        return serviceExpiry;
    }

    public void setServiceExpiry(Date serviceExpiry) {
        this.serviceExpiry = serviceExpiry;
    }

    public String getServicePaymentOption() {
        return servicePaymentOption;
    }

    public void setServicePaymentOption(String servicePaymentOption) {
        this.servicePaymentOption = servicePaymentOption;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTcpServerIp() {
        return tcpServerIp;
    }

    public void setTcpServerIp(String tcpServerIp) {
        this.tcpServerIp = tcpServerIp;
    }

    public String getTcpServerPort() {
        return tcpServerPort;
    }

    public void setTcpServerPort(String tcpServerPort) {
        this.tcpServerPort = tcpServerPort;
    }

    public int getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(int terminalId) {
        this.terminalId = terminalId;
    }

    public int getTerminalOperatorAccountNumber() {
        return terminalOperatorAccountNumber;
    }

    public void setTerminalOperatorAccountNumber(int terminalOperatorAccountNumber) {
        this.terminalOperatorAccountNumber = terminalOperatorAccountNumber;
    }

    public String getTerminalSerialNumber() {
        return terminalSerialNumber;
    }

    public void setTerminalSerialNumber(String terminalSerialNumber) {
        this.terminalSerialNumber = terminalSerialNumber;
    }

    public int getTerminalServicePaymentStatus() {
        return terminalServicePaymentStatus;
    }

    public void setTerminalServicePaymentStatus(int terminalServicePaymentStatus) {
        this.terminalServicePaymentStatus = terminalServicePaymentStatus;
    }

    public String getWebDocUrl() {
        return webDocUrl;
    }

    public void setWebDocUrl(String webDocUrl) {
        this.webDocUrl = webDocUrl;
    }

    //endregion

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that would need the
        // CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the date as epoch milliseconds, or -1 for null; for example, a date 1000 ms after
        // the epoch is written as 1000 and read back as new Date(1000). The flags argument is not
        // used.
        dest.writeLong(appExpiryDate != null ? appExpiryDate.getTime() : -1);
        dest.writeInt(appInstallationId);
        dest.writeInt(appResponseCode);
        dest.writeString(appResponseMessage);
        dest.writeString(dataServiceUrl);
        dest.writeString(locationServiceUrl);
        dest.writeString(operatorAppId);
        dest.writeString(operatorAppToken);
        dest.writeString(operatorBranchCode);
        dest.writeString(operatorBranchName);
        dest.writeString(operatorCode);
        dest.writeString(operatorName);
        dest.writeLong(serviceExpiry != null ? serviceExpiry.getTime() : -1);
        dest.writeString(servicePaymentOption);
        dest.writeString(serviceType);
        dest.writeString(tcpServerIp);
        dest.writeString(tcpServerPort);
        dest.writeInt(terminalId);
        dest.writeInt(terminalOperatorAccountNumber);
        dest.writeString(terminalSerialNumber);
        dest.writeInt(terminalServicePaymentStatus);
        dest.writeString(webDocUrl);
        // A new field has to be appended here and read at the same position in the Parcel
        // constructor, or every value after it is misread.
        dest.writeString(streamServiceURL);
    }

    /**
     * The framework calls createFromParcel to rebuild an Operator and newArray to size arrays
     * during unmarshalling. The field must stay public static final and be named CREATOR for the
     * framework to find it.
     */
    public static final Parcelable.Creator<Operator> CREATOR = new Parcelable.Creator<Operator>() {
        @Override
        public Operator createFromParcel(Parcel source) {
            return new Operator(source);
        }

        @Override
        public Operator[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; the framework fills the
            // slots.
            return new Operator[size];
        }
    };
}
