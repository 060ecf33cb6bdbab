/*
 * Serves key/value preference rows from the user_data table of user_preference.db, with
 * UserPrefDatabaseHelper opening the database and UserPreferenceConfig's matcher splitting URIs
 * into a single-key form and a whole-table form. On a single-key URI, query, delete and update
 * match the row whose field_key equals the last path segment. On the table URI, query and delete
 * use the caller's selection as given. insert acts as an upsert: an existing key is routed through
 * update, and a failed insert also falls back to update. Both fields are set in onCreate, which
 * the framework runs before the other callbacks.
 */
package valrovik.com.provider.dal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.dal.preferences.BasePreferenceConfig;
import valrovik.com.provider.dal.preferences.UserPreferenceConfig;

public class UserPrefContentProvider extends ContentProvider {
	private UserPrefDatabaseHelper dbOpenHelper = null;
	/**
	 * Matcher from UserPreferenceConfig.PreferenceData; each switch handles only PREFERENCE and
	 * PREFERENCES and treats any other code as an unknown URI.
	 */
	private UriMatcher uriMatcher;

	@Override
	public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		int count;
		switch (uriMatcher.match(uri)) {
		case UserPreferenceConfig.PreferenceData.PREFERENCE: // single preference
			String segment = uri.getLastPathSegment();
			// The key test goes first and the caller's selection is wrapped in parentheses so an
			// OR inside it cannot widen the match: "a=? or b=?" becomes "field_key=? and (a=? or
			// b=?)", and prependArg puts the key first so the arguments line up with the
			// placeholders.
			if (!TextUtils.isEmpty(selection)) {
				selection = " and (" + selection + ")";
			} else {
				selection = "";
			}
			selection = BasePreferenceConfig.FIELD_KEY + "=?" + selection;
			count = db.delete("user_data", selection, prependArg(segment, selectionArgs));
			break;
		case UserPreferenceConfig.PreferenceData.PREFERENCES: // all preferences
			// No key condition is added here, so a null selection deletes every row in user_data.
			count = db.delete("user_data", selection, selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return count;
	}

	@Nullable
	@Override
	public String getType(@NonNull Uri uri) {
		switch (uriMatcher.match(uri)) {
		case UserPreferenceConfig.PreferenceData.PREFERENCE:
			return UserPreferenceConfig.PreferenceData.CONTENT_TYPE_ITEM;
		case UserPreferenceConfig.PreferenceData.PREFERENCES:
			return UserPreferenceConfig.PreferenceData.CONTENT_TYPE;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	/**
	 * The URI of a stored key. On an item URI it keeps everything up to and including the last
	 * slash, then appends the key: ".../PreferenceData/x" with key "sid" returns
	 * ".../PreferenceData/sid". On the table URI the key is appended.
	 */
	private Uri keyUri(Uri uri, String key) {
		if (uriMatcher.match(uri) == UserPreferenceConfig.PreferenceData.PREFERENCE) {
			String item = uri.toString();
			return Uri.parse(item.substring(0, item.lastIndexOf("/") + 1) + key);
		}
		return Uri.withAppendedPath(uri, key);
	}

	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, ContentValues values) {
		// The key is required even on an item URI, because the existence check and the returned
		// URI use it rather than the path segment.
		String key = values.getAsString(BasePreferenceConfig.FIELD_KEY);
		if (key == null) {
			throw new IllegalArgumentException("Name cannot be empty.");
		}
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		Cursor cursor = null;
		Uri newUri = null;
		try {
			cursor = db.query("user_data", null, BasePreferenceConfig.FIELD_KEY + "=?", new String[] { key }, null, null, null);
			// an existing key is updated instead of inserted again
			if (cursor.getCount() > 0) {
				// On an item URI, update picks the row by the URI's last segment; on the table
				// URI, it picks the row by the key in values.
				update(uri, values, null, null);
				return keyUri(uri, key);
			}
			switch (uriMatcher.match(uri)) {
			case UserPreferenceConfig.PreferenceData.PREFERENCE:
				// db.insert returns -1 when the insert fails, for example on a unique-key conflict
				// if the row appeared after the lookup. update then gets one more try, and null is
				// returned only when it also changes no rows.
				if (db.insert("user_data", null, values) == -1 && update(uri, values, null, null) == 0) {
					return null;
				}
				return keyUri(uri, key);

			case UserPreferenceConfig.PreferenceData.PREFERENCES:
				if (db.insert("user_data", null, values) == -1 && update(uri, values, null, null) == 0) {
					return null;
				}
				newUri = Uri.withAppendedPath(uri, key);
				return newUri;
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
			}
		} catch (Exception e) {
			Logger.w("ContentProvider", e);
			// The IllegalArgumentException for an unknown URI is caught here too, so insert
			// returns null instead of throwing.
			newUri = null;
		} finally {
			// Closes the lookup cursor on every exit, including the early returns inside the try.
			if (cursor != null) {
				cursor.close();
			}
		}
		return newUri;
	}

	@Override
	public boolean onCreate() {
		dbOpenHelper = new UserPrefDatabaseHelper(this.getContext(), "user_preference.db", UserPreferenceConfig.DATABASE_VERSION);
		uriMatcher = UserPreferenceConfig.PreferenceData.URI_MATCHER;
		return true;
	}

	@Nullable
	@Override
	public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor;
		switch (uriMatcher.match(uri)) {
		case UserPreferenceConfig.PreferenceData.PREFERENCE:
			String segment = uri.getLastPathSegment();
			if (!TextUtils.isEmpty(selection)) {
				selection = " and (" + selection + ")";
			} else {
				selection = "";
			}
			selection = BasePreferenceConfig.FIELD_KEY + "=?" + selection;
			cursor = db.query("user_data", projection, selection, prependArg(segment, selectionArgs), null, null, sortOrder);
			break;
		case UserPreferenceConfig.PreferenceData.PREFERENCES:
			cursor = db.query("user_data", projection, selection, selectionArgs, null, null, sortOrder);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// The cursor is handed back open; the caller must close it.
		return cursor;
	}

	@Override
	public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// The key from values is required on both branches, but only the table-URI branch uses it
		// to pick the row.
		String key = values.getAsString(BasePreferenceConfig.FIELD_KEY);
		if (key == null) {
			throw new IllegalArgumentException("Name cannot be empty.");
		}
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		int count;
		switch (uriMatcher.match(uri)) {
		case UserPreferenceConfig.PreferenceData.PREFERENCE:
			String segment = uri.getLastPathSegment();
			String where = BasePreferenceConfig.FIELD_KEY + "=?";
			if (!TextUtils.isEmpty(selection)) {
				selection = " and (" + selection + ")";
			} else {
				selection = "";
			}
			selection = where + selection;
			// values also carry field_key, so on an item URI ".../x" with key "sid" the matched
			// row's key is rewritten to "sid".
			count = db.update("user_data", values, selection, prependArg(segment, selectionArgs));
			break;
		case UserPreferenceConfig.PreferenceData.PREFERENCES:
			where = BasePreferenceConfig.FIELD_KEY + "=?";
			if (!TextUtils.isEmpty(selection)) {
				selection = " and (" + selection + ")";
			} else {
				selection = "";
			}
			selection = where + selection;
			// The row is chosen by the key inside values, so updating "sid" touches only the
			// field_key='sid' row and returns 0 when none exists.
			count = db.update("user_data", values, selection, prependArg(key, selectionArgs));
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return count;

	}

	// puts the key argument in front of the caller's selection arguments
	private static String[] prependArg(String first, String[] rest) {
		// Example: first "sid" with rest {"1"} gives {"sid", "1"}; a null rest gives just {"sid"}.
		if (rest == null) {
			return new String[] { first };
		}
		String[] args = new String[rest.length + 1];
		args[0] = first;
		System.arraycopy(rest, 0, args, 1, rest.length);
		return args;
	}
}
