package com.lanmeRel.interfaces;

/**
 * Keeps the listeners that are told when network connectivity changes; see
 * IConnectivityChangedListener.
 */
public interface IConnectivity {
    
    /**
     * Register as connection listener
     */
    void registerConnectionChangeListener(final IConnectivityChangedListener listener);
    
    /**
     * Remove as connection listener
     */
    void removeConnectionChangedListener(final IConnectivityChangedListener listener);
    
    /**
     * Clear all set listeners
     */
    void clearAllListeners();
}
