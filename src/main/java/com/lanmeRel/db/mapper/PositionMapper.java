/*
 * Maps a Position to and from one row of eight columns. getValues fills ContentValues from the
 * getters, and create fills a new Position from the cursor's current row. create reads latitude
 * and longitude back as doubles, driver_id as an int, and the other five columns, including
 * gps_timestamp and speed, as strings.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.Position;

public class PositionMapper implements IMapper<Position> {

    @Override
    public ContentValues getValues(final Position item)
            throws IllegalArgumentException {

        // A null item throws IllegalArgumentException before any getter is called.
        if (item == null) {
            throw new IllegalArgumentException("The item is null");
        }

        ContentValues cv = new ContentValues();

        cv.put("serial_number",item.getSerialNumber());
        cv.put("driver_id",item.getDriverId());
        cv.put("gps_timestamp",item.getGpsTimestamp());
        cv.put("latitude",item.getLatitude());
        cv.put("longitude",item.getLongitude());
        cv.put("speed",item.getSpeed());
        cv.put("direction",item.getDirection());
        cv.put("accuracy",item.getAccuracy());

        return cv;
    }

    @Override
    public Position create(Cursor cursor)
            throws IllegalArgumentException {

        // The cursor must already be on a row; create neither moves it nor closes it.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor is null");
        }

        Position position = new Position();

        // getColumnIndexOrThrow throws IllegalArgumentException if the query did not select this
        // column.
        position.setSerialNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("serial_number")));

        position.setDriverId(cursor.getInt(cursor
                .getColumnIndexOrThrow("driver_id")));

        position.setGpsTimestamp(cursor.getString(cursor
                .getColumnIndexOrThrow("gps_timestamp")));

        position.setLatitude(cursor.getDouble(cursor
                .getColumnIndexOrThrow("latitude")));

        position.setLongitude(cursor.getDouble(cursor
                .getColumnIndexOrThrow("longitude")));

        position.setSpeed(cursor.getString(cursor
                .getColumnIndexOrThrow("speed")));

        position.setDirection(cursor.getString(cursor
                .getColumnIndexOrThrow("direction")));

        position.setAccuracy(cursor.getString(cursor
                .getColumnIndexOrThrow("accuracy")));

        return position;
    }
}
