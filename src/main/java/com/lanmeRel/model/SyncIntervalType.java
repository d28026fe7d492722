/*
 * Three interval choices, each carrying a fixed integer: 0, 24 or 48.
 */
package com.lanmeRel.model;

public enum  SyncIntervalType {

    DEFAULT (0),
    TWENTY_FOUR (24),
    FORTY_EIGHT (48);

    private SyncIntervalType(int value){
        this.Value = value;
    }

    public final int Value;

}
