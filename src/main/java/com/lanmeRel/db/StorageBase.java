/*
 * Base for entity storage classes. Each instance holds the shared database helper and keeps the
 * connection it last opened in database, which stays null until openWritableDatabase or
 * openReadableDatabase has been called.
 */
package com.lanmeRel.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lanmeRel.interfaces.IStorage;

public abstract class StorageBase<T> implements IStorage<T> {

	
	private DriverApplicationDatabaseHelper databaseHelper;
	protected SQLiteDatabase database;
	
	public StorageBase(Context context) {
		this.databaseHelper = DriverApplicationDatabaseHelper.getInstance(context); 
	}

	public void openWritableDatabase() throws SQLException {
		this.database = databaseHelper.getWritableDatabase();
	}
	
	public void openReadableDatabase() throws SQLException {
		this.database = databaseHelper.getReadableDatabase();
	}

	/**
	 * Closes the helper shared by every storage, so the open connections of other storages close
	 * too.
	 */
	public void closeDatabase() {
		this.databaseHelper.close();
	}

	protected SQLiteDatabase getSQLiteDatabase() {
		return this.database;
	}
	
	protected DriverApplicationDatabaseHelper getDatabaseHelper() {
		return this.databaseHelper;
	}
}
