/*
 * Creates the user_data table, which holds one value per unique field_key, and handles version
 * changes; no cursor factory is passed to SQLiteOpenHelper.
 */
package valrovik.com.provider.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wangjie.androidbucket.log.Logger;

public class UserPrefDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = "UserPrefDatabaseHelper";

	public UserPrefDatabaseHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		Logger.d(TAG, "create portal table sql: " + "create table user_data(_id INTEGER PRIMARY KEY autoincrement,field_key varchar(200) unique,field_value varchar(200));");
		// The unique constraint on field_key is what makes a second insert of the same key fail.
		sqLiteDatabase.execSQL("create table user_data(_id INTEGER PRIMARY KEY autoincrement,field_key varchar(200) unique,field_value varchar(200));");
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		// Only a stored version below 1 drops and recreates the table, which deletes all saved
		// values; upgrades from version 1 upward leave the table as it is.
		if (oldVersion < 1) {
			sqLiteDatabase.execSQL("drop table user_data;");
			onCreate(sqLiteDatabase);
		}
	}
}
