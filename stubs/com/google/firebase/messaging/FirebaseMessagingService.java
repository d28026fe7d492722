/*
 * Stand-in for Firebase's messaging service, which needs Google Play services and Google's
 * servers: the host delivers a push message by starting this service (action
 * com.google.firebase.MESSAGING_EVENT) with the message in the intent's extras, and
 * onMessageReceived gets it as a RemoteMessage. Extras "gcm.notification.title" and
 * "gcm.notification.body" are the message's notification; every other extra is a data entry,
 * such as the app's "booking_offer_broadcast_type" and "booking_entry_number".
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
