/*
 * Keeps one app-wide list of connectivity listeners. It turns each boolean reported by
 * NetworkChangeReceiver into a CONNECTED or DISCONNECTED event and delivers it to every listener,
 * in registration order.
 */
package com.lanmeRel.service;

import com.lanmeRel.interfaces.IConnectivityChangedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkConnectivityManager {
    
    private List<IConnectivityChangedListener> listeners = new ArrayList<IConnectivityChangedListener>();
    
    @Inject
    public NetworkConnectivityManager() {
        
    }
    
    /**
     * Nothing is compared with the previous state, so two broadcasts that both report true give
     * listeners two CONNECTED events.
     */
    protected void setConnectivityAvailable(boolean connectivityAvailable) {
        notifyConnectionChanged(connectivityAvailable);
    }
    
    private void notifyConnectionChanged(boolean isConnectivityAvailable) {
        for (IConnectivityChangedListener listener : listeners) {
            listener.onConnection(isConnectivityAvailable ? IConnectivityChangedListener.ConnectionEvent.CONNECTED
                    : IConnectivityChangedListener.ConnectionEvent.DISCONNECTED);
        }
    }

    public void registerConnectivityChangedListener(IConnectivityChangedListener connectivityChangedListener) {
        if (connectivityChangedListener == null) {
            throw new IllegalArgumentException("The listener to add cannot be null");
        }
        // The same listener can be added twice and is then notified twice per change; remove takes
        // out only its first entry.
        listeners.add(connectivityChangedListener);
    }
    
    public void removeConnectivityChangedListener(IConnectivityChangedListener connectivityChangedListener) {
        if (connectivityChangedListener == null) {
            throw new IllegalArgumentException("The listener to remove cannot be null");
        }
        listeners.remove(connectivityChangedListener);
    }
}
