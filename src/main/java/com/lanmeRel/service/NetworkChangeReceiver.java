/*
 * On each broadcast, reads the current connectivity and hands it to the shared
 * NetworkConnectivityManager, which relays it to its listeners.
 */
package com.lanmeRel.service;

import android.content.Context;
import android.content.Intent;

import com.lanmeRel.util.Connectivity;

import javax.inject.Inject;

public class NetworkChangeReceiver extends BaseBroadcastReceiver {

    
    @Inject
    NetworkConnectivityManager networkConnectivityManager;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        
        networkConnectivityManager.setConnectivityAvailable(Connectivity.isConnected(context));
    }
}
