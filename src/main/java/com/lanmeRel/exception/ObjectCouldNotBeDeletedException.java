package com.lanmeRel.exception;

/**
 * Thrown by the storages when no stored row was removed by a delete.
 */
public class ObjectCouldNotBeDeletedException extends Exception {

    public ObjectCouldNotBeDeletedException(String message) {
        super(message);
    }
}
