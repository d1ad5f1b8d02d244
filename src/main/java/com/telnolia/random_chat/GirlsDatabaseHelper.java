/*
 * Ships a prebuilt SQLite database as an app asset and reads profiles from it. prepareDatabase
 * must run before any query: it checks whether a database opens at the path set by the constructor
 * and, if not, copies the asset into place. getWhatsAppNumbers then turns each row of the
 * whatsappnumber table into a GirlProfile by column position.
 */
package com.telnolia.random_chat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class GirlsDatabaseHelper extends SQLiteOpenHelper {

	public static String databaseName = "girls.db";
	/**
	 * Static and set by the constructor to the app's database directory plus a trailing slash;
	 * databaseExists and copyDatabase both build the full file path from it.
	 */
	public static String databasePath = null;
	Cursor cursor = null;
	private Context context;

	public GirlsDatabaseHelper(Context context) {
		super(context, databaseName, null, 1);
		this.context = context;
		databasePath = context.getDatabasePath(databaseName).getParent() + "/";
		System.out.println("DATABASE_PATH"+databasePath);
	}

	/**
	 * Left empty because the tables come from the copied asset, not from SQL run here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Any failure to open, such as a missing file, is swallowed and reported as false.
	 */
	private boolean databaseExists() {
		SQLiteDatabase db = null;
		try {
			String dbPath = databasePath + databaseName;
			db = SQLiteDatabase.openDatabase(dbPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {
		}
		if (db != null) {
			db.close();
		}
		return db != null;
	}

	private void copyDatabase() throws IOException {
		InputStream myInput = context.getAssets().open(databaseName);
		String outFileName = databasePath + databaseName;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public void prepareDatabase() {
		boolean dbExist = databaseExists();
		if (dbExist) {
		} else {
			// Opening and closing once creates the database file at the target location before
			// copyDatabase overwrites it with the asset bytes.
			this.getReadableDatabase();
			this.close();
			try {
				copyDatabase();
			} catch (Exception e) {
				// A failed copy is rethrown as an Error, so startup stops instead of going on
				// without data.
				throw new Error("Error copying database");
			}
		}
	}

	public ArrayList<GirlProfile> getWhatsAppNumbers() {

		ArrayList<GirlProfile> whatsAppList = new ArrayList<GirlProfile>();
		SQLiteDatabase database = this.getReadableDatabase();
		cursor = database.rawQuery("select * from whatsappnumber", null);
		// loop through now
		if (cursor.moveToFirst()) {
			do {
				GirlProfile item = new GirlProfile();
				// Columns are read by index, so the table's column order must be id, name, age,
				// city, country, job, rating, likes; an empty table yields an empty list.
				item.id = cursor.getInt(0);
				item.name = cursor.getString(1);
				item.age = cursor.getInt(2);
				item.city = cursor.getString(3);
				item.country = cursor.getString(4);
				item.job = cursor.getString(5);
				item.rating = cursor.getInt(6);
				item.likes = cursor.getInt(7);
				whatsAppList.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return whatsAppList;
	}
}
