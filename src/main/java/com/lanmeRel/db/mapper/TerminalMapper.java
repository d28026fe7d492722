/*
 * Converts a Terminal to and from one row of seven columns. getValues copies the getters into
 * ContentValues, and create reads the same keys from the cursor's current row into a new Terminal.
 * create reads os_version back with getDouble and the other six columns with getString.
 */
package com.lanmeRel.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanmeRel.interfaces.IMapper;
import com.lanmeRel.model.Terminal;

public class TerminalMapper implements IMapper<Terminal> {

    @Override
    public ContentValues getValues(final Terminal item)
            throws IllegalArgumentException {

        // A null item throws IllegalArgumentException before any getter is called.
        if (item == null) {
            throw new IllegalArgumentException("The item was null");
        }

        ContentValues cv = new ContentValues();

        cv.put("id", item.getId());
        cv.put("make", item.getMake());
        cv.put("model", item.getModel());
        // The keys terminal_operating_system and terminal_phone_number differ from the getter
        // names, so create must use these exact keys.
        cv.put("terminal_operating_system", item.getOperatingSystem());
        cv.put("os_version", item.getOsVersion());
        cv.put("terminal_phone_number", item.getPhoneNumber());
        cv.put("terminal_imei", item.getTerminalImei());

        return cv;
    }

    @Override
    public Terminal create(Cursor cursor)
            throws IllegalArgumentException {

        // The cursor must already be on a row; create neither moves it nor closes it.
        if (cursor == null) {
            throw new IllegalArgumentException("The cursor was null");
        }

        Terminal terminal = new Terminal();

        // getColumnIndexOrThrow throws IllegalArgumentException if the query did not select this
        // column.
        terminal.setId(cursor.getString(cursor
                .getColumnIndexOrThrow("id")));

        terminal.setMake(cursor.getString(cursor
                .getColumnIndexOrThrow("make")));

        terminal.setModel(cursor.getString(cursor
                .getColumnIndexOrThrow("model")));

        terminal.setOperatingSystem(cursor.getString(cursor
                .getColumnIndexOrThrow("terminal_operating_system")));

        terminal.setOsVersion(cursor.getDouble(cursor
                .getColumnIndexOrThrow("os_version")));

        terminal.setPhoneNumber(cursor.getString(cursor
                .getColumnIndexOrThrow("terminal_phone_number")));

        terminal.setTerminalImei(cursor.getString(cursor
                .getColumnIndexOrThrow("terminal_imei")));

        return terminal;
    }
}
