package com.lanmeRel.interfaces;

import android.support.annotation.Nullable;

import com.lanmeRel.exception.ObjectCouldNotBeDeletedException;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.exception.ObjectNotFoundException;
import com.lanmeRel.exception.ObjectNotInsertedException;

import java.util.List;

/**
 * Persistence contract for entities of type T, keyed by a String id.
 */
public interface IStorage<T> {
    
    /**
     * @return identifier
     */
    long insert(final T entity) throws ObjectNotInsertedException;
    
    /**
     * @return amount of changed entries
     */
    int update(final T entity) throws ObjectCouldNotBeUpdatedException;
    
    /**
     * @return amount of changed entries
     */
    int delete(final String id) throws ObjectCouldNotBeDeletedException;
    
    /**
     * @return DTO
     * @throws ObjectNotFoundException if there is no entity exists with requested id
     */
    T read(final String id) throws ObjectNotFoundException;
    
    /**
     * Reads first entity
     *
     * @return first entity available
     */
    @Nullable
    T readFirst();
    
    /**
     * @return list of instances
     */
    List<T> readAll();
    
}
