/*
 * Receives notice when a T entity is created, deleted or updated.
 */
package com.lanmeRel.interfaces;

public interface IEntityChangedListener<T> {
    void onEntityCreated(final T entity);
    
    void onEntityDeleted(final T entity);
    
    void onEntityUpdated(final T entity);
}
