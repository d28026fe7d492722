/*
 * Gives each table-backed storage the same insert, update, delete and read logic: a subclass names
 * the table and key column, supplies a mapper and says how to get an entity's key. Writes turn the
 * entity into column values with the mapper, and every read goes through one private query whose
 * cursor rows are mapped back into entities. Each operation calls openWritableDatabase or
 * openReadableDatabase before it touches the inherited database field.
 */
package com.lanmeRel.db.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanmeRel.db.StorageBase;
import com.lanmeRel.exception.ObjectCouldNotBeDeletedException;
import com.lanmeRel.exception.ObjectCouldNotBeUpdatedException;
import com.lanmeRel.exception.ObjectNotFoundException;
import com.lanmeRel.exception.ObjectNotInsertedException;
import com.lanmeRel.interfaces.IMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one entity type in its table, keyed by one column, and turns rows into entities through
 * the table's mapper.
 */
public abstract class MappedStorage<T> extends StorageBase<T> {

    private final String table;
    private final String keyColumn;
    /**
     * Works both ways: getValues gives the column values that are written, and create builds an
     * entity from the cursor's current row.
     */
    private final IMapper<T> mapper;

    protected MappedStorage(Context context, String table, String keyColumn, IMapper<T> mapper) {
        super(context);
        this.table = table;
        this.keyColumn = keyColumn;
        this.mapper = mapper;
    }

    /**
     * @return the key of the entity's row
     */
    protected abstract String getId(T entity);

    /**
     * How an insert treats a row that has the entity's key already.
     */
    protected int getConflictAlgorithm() {
        // With no conflict clause, SQLite's default handling of a duplicate key applies;
        // PositionStorage returns CONFLICT_REPLACE instead, so the old row is swapped out.
        return SQLiteDatabase.CONFLICT_NONE;
    }

    @Override
    public long insert(T entity) throws ObjectNotInsertedException {
        openWritableDatabase();
        long rowId = database.insertWithOnConflict(table, null, mapper.getValues(entity), getConflictAlgorithm());
        // insertWithOnConflict reports a failed write as -1, and the message names the entity by
        // its key.
        if (rowId == -1) {
            throw new ObjectNotInsertedException("Could not insert into " + table + " the entity " + getId(entity));
        }
        return rowId;
    }

    @Override
    public int update(T entity) throws ObjectCouldNotBeUpdatedException {
        openWritableDatabase();
        ContentValues values = mapper.getValues(entity);
        // The row is found by its key, so a DriverShiftStatus for driver 7 runs driver_id = ? with
        // "7"; a count of 0 means no row has that key and becomes an exception instead of a silent
        // no-op.
        int count = database.update(table, values, keyColumn + " = ?", new String[]{getId(entity)});
        if (count == 0) {
            throw new ObjectCouldNotBeUpdatedException("No row of " + table + " has the id " + getId(entity));
        }
        return count;
    }

    @Override
    public int delete(String id) throws ObjectCouldNotBeDeletedException {
        openWritableDatabase();
        int count = database.delete(table, keyColumn + " = ?", new String[]{id});
        if (count == 0) {
            throw new ObjectCouldNotBeDeletedException("No row of " + table + " has the id " + id);
        }
        return count;
    }

    @Override
    public T read(String id) throws ObjectNotFoundException {
        List<T> found = query(keyColumn + " = ?", new String[]{id}, null);
        if (found.isEmpty()) {
            throw new ObjectNotFoundException("No row of " + table + " has the id " + id);
        }
        return found.get(0);
    }

    @Override
    public T readFirst() {
        // A limit of "1" fetches at most one row; with no order given, SQLite picks which row that
        // is, and an empty table yields null rather than an exception.
        List<T> found = query(null, null, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<T> readAll() {
        return query(null, null, null);
    }

    private List<T> query(String selection, String[] selectionArgs, String limit) {
        openReadableDatabase();
        List<T> entities = new ArrayList<>();
        Cursor cursor = database.query(table, null, selection, selectionArgs, null, null, null, limit);
        try {
            while (cursor.moveToNext()) {
                entities.add(mapper.create(cursor));
            }
        } finally {
            // Closing in finally releases the cursor even when the mapper throws partway through.
            cursor.close();
        }
        return entities;
    }
}
