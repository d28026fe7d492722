package com.lanmeRel.exception;

/**
 * Thrown by the storages when no stored row was changed by an update.
 */
public class ObjectCouldNotBeUpdatedException extends Exception {

    public ObjectCouldNotBeUpdatedException(String message) {
        super(message);
    }
}
