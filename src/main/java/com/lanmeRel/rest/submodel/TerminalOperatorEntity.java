/*
 * Holds a terminal operator app ID and token. Unlike ApplicationDataEntity, both fields start as
 * fixed strings, which the getters return until a setter replaces them.
 */
package com.lanmeRel.rest.submodel;

public class TerminalOperatorEntity {

    private String OperatorTerminalAppID = "YOUR_OPERATOR_TERMINAL_APP_ID";
    private String OperatorTerminalAppToken = "YOUR_OPERATOR_TERMINAL_APP_TOKEN";

    public String getOperatorTerminalAppID() {
        return OperatorTerminalAppID;
    }

    public void setOperatorTerminalAppID(String operatorTerminalAppID) {
        OperatorTerminalAppID = operatorTerminalAppID;
    }

    public String getOperatorTerminalAppToken() {
        return OperatorTerminalAppToken;
    }

    public void setOperatorTerminalAppToken(String operatorTerminalAppToken) {
        OperatorTerminalAppToken = operatorTerminalAppToken;
    }

}
