package com.lanmeRel.interfaces;

public interface IConnectivityChangedListener {
    
    /**
     * Connection to the network has changed
     */
    void onConnection(final ConnectionEvent event);
    
    /**
     * Only these two states are reported; there is no intermediate connecting state.
     */
    enum ConnectionEvent {CONNECTED, DISCONNECTED}
}
