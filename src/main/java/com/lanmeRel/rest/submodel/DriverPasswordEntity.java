/*
 * Wraps a single login password string, null until setLogInPassword is called.
 */
package com.lanmeRel.rest.submodel;

public class DriverPasswordEntity {

    private String LogInPassword;

    public String getLogInPassword() {
        return LogInPassword;
    }

    public void setLogInPassword(String logInPassword) {
        LogInPassword = logInPassword;
    }

}
