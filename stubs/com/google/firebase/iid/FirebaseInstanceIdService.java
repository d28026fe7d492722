/*
 * Stand-in for Firebase's token refresh service: where Google Play services would tell the app
 * that its token changed, the host starts this service (action
 * com.google.firebase.INSTANCE_ID_EVENT) and onTokenRefresh runs.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
