package com.lanmeRel.interfaces;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Converts a database Cursor row into a DTO, and a DTO into ContentValues for writes.
 */
public interface IMapper<T> {
    
    /**
     * @return DTO instance
     * @throws IllegalArgumentException Cursor point on not existing entity.
     */
    T create(Cursor pCursor) throws IllegalArgumentException;
    
    /**
     * @return values for work with database
     * @throws IllegalArgumentException If invalid DTO was passed
     */
    ContentValues getValues(T object) throws IllegalArgumentException;
}
