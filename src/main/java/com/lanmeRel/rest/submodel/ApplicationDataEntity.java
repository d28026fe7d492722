/*
 * Pairs an operator application ID with a token and compares by value. Two instances holding the
 * same two strings are equal and hash alike.
 */
package com.lanmeRel.rest.submodel;

public class ApplicationDataEntity {

    private String OperatorAppID;
    private String OperatorAppToken;


    public String getOperatorAppID() {
        return OperatorAppID;
    }

    public void setOperatorAppID(String operatorAppID) {
        OperatorAppID = operatorAppID;
    }

    public String getOperatorAppToken() {
        return OperatorAppToken;
    }

    public void setOperatorAppToken(String operatorAppToken) {
        OperatorAppToken = operatorAppToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplicationDataEntity)) return false;

        ApplicationDataEntity that = (ApplicationDataEntity) o;

        // The ID check is null-safe: two null IDs count as equal, but a null and a non-null ID do
        // not.
        if (OperatorAppID != null ? !OperatorAppID.equals(that.OperatorAppID) : that.OperatorAppID != null)
            return false;
        return !(OperatorAppToken != null ? !OperatorAppToken.equals(that.OperatorAppToken) : that.OperatorAppToken != null);

    }

    @Override
    public int hashCode() {
        // A null field adds 0, so the result is 31 times the ID hash plus the token hash, with int
        // overflow wrapping.
        int result = OperatorAppID != null ? OperatorAppID.hashCode() : 0;
        result = 31 * result + (OperatorAppToken != null ? OperatorAppToken.hashCode() : 0);
        return result;
    }

}
