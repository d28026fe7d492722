package com.lanmeRel.db;

/**
 * Enum of storage entity operations
 * 
 */
public enum EntityOperation {
    /**
     * Ordinals follow declaration order, so reordering changes any stored or compared ordinal.
     */
    CREATED, UPDATED, DELETED
}
