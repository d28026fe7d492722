/*
 * Stand-in for Firebase's instance id, which needs Google Play services and Google's servers:
 * getToken() gives this install's push token, made once when first asked for and kept while the
 * app runs. The operator's server addresses push messages to the app by it (GCMRegistration).
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
