package com.lanmeRel.exception;

/**
 * Thrown by the storages when no stored entity has the requested id.
 */
public class ObjectNotFoundException extends Exception {

    public ObjectNotFoundException(String message) {
        super(message);
    }
}
