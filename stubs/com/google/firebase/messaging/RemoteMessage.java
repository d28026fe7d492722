/*
 * Stand-in for Firebase's push message: its data entries and, when it has one, its notification
 * (see FirebaseMessagingService for the keys).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String TITLE = "gcm.notification.title";
    private static final String BODY = "gcm.notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            // This stub drops only the two notification keys and turns every other extra into
            // text. Firebase's RemoteMessage keeps only string values in its data and also leaves
            // out reserved keys, such as "from" and those starting with "google.".
            if (!key.equals(TITLE) && !key.equals(BODY)) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        notification = extras.containsKey(TITLE) || extras.containsKey(BODY)
                ? new Notification(extras.getString(TITLE), extras.getString(BODY)) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
