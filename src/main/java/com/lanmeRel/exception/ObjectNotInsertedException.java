package com.lanmeRel.exception;

/**
 * Thrown by the storages when an entity could not be written to the database.
 */
public class ObjectNotInsertedException extends Exception {

    public ObjectNotInsertedException(String message) {
        super(message);
    }
}
