/*
 * Reads and writes typed preference values through a ContentResolver against one content URI,
 * storing one row per key with the value in field_value. Each getter queries field_value for the
 * key, returns column 0 of the first row and closes the cursor; it falls back to the default when
 * no cursor or no row comes back. Each putter sends an insert holding the key and value and leaves
 * it to the provider whether that becomes an insert or an update. Failures are logged or printed
 * rather than rethrown, except in getInt.
 */
package valrovik.com.provider.dal.preferences;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.wangjie.androidbucket.log.Logger;

public abstract class BasePreference {
	private static final String TAG = "BasePreference";
	protected ContentResolver contentResolver;
	protected Context context;
	/**
	 * Every read and write targets this URI, which subclasses pass in.
	 */
	protected Uri contentUri;

	public BasePreference(Context context, Uri contentUri) {
		this.context = context;
		this.contentResolver = context.getContentResolver();
		this.contentUri = contentUri;
	}

	private Cursor getValueCursor(String key) {
		String[] projection = new String[] { BasePreferenceConfig.FIELD_VALUE };
		// The key is quoted inline and no selection arguments are passed: key "sid" gives
		// field_key='sid'.
		String selection = String.format("%s='%s'", BasePreferenceConfig.FIELD_KEY, key);
		return this.contentResolver.query(this.contentUri, projection, selection, null, null);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		Cursor cursor = null;
		try {
			cursor = this.getValueCursor(key);

			if (null != cursor && cursor.moveToNext()) {
				// The column is read as an int and only 1 counts as true; 0 or any other number
				// gives false.
				int value = cursor.getInt(0);
				return value == 1;
			}

		} catch (Exception ex) {
			Logger.w(TAG, ex);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		// Reached when there is no cursor, no row, or the read threw.
		return defaultValue;
	}

	public double getDouble(String key, double defaultValue) {
		Cursor cursor = null;
		try {
			cursor = this.getValueCursor(key);

			if (null != cursor && cursor.moveToNext()) {
				return cursor.getDouble(0);
			}

		} catch (Exception ex) {
			Logger.w(TAG, ex);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return defaultValue;
	}

	public float getFloat(String key, float defaultValue) {
		Cursor cursor = null;
		try {
			cursor = this.getValueCursor(key);

			if (null != cursor && cursor.moveToNext()) {
				return cursor.getFloat(0);
			}

		} catch (Exception ex) {
			Logger.w(TAG, ex);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return defaultValue;
	}

	public int getInt(String key, int defaultValue) {
		Cursor cursor = null;
		try {
			cursor = this.getValueCursor(key);

			// Unlike the other getters there is no catch here, so an exception from the query or
			// the read reaches the caller after the cursor is closed.
			if (null != cursor && cursor.moveToNext()) {
				return cursor.getInt(0);
			}

		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return defaultValue;
	}

	public long getLong(String key, long defaultValue) {
		Cursor cursor = null;
		try {
			cursor = this.getValueCursor(key);

			if (null != cursor && cursor.moveToNext()) {
				return cursor.getLong(0);
			}

		} catch (Exception ex) {
			Logger.w(TAG, ex);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return defaultValue;
	}

	public String getString(String key, String defaultValue) {
		Cursor cursor = null;
		try {
			cursor = this.getValueCursor(key);

			if (null != cursor && cursor.moveToNext()) {
				// A stored SQL NULL comes back as null, not as defaultValue.
				return cursor.getString(0);
			}

		} catch (Exception ex) {
			Logger.w(TAG, ex);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		return defaultValue;
	}

	public void putBoolean(String key, boolean value) {
		try {
			ContentValues values = new ContentValues();
			values.put(BasePreferenceConfig.FIELD_KEY, key);
			values.put(BasePreferenceConfig.FIELD_VALUE, value);

			// The URI returned by insert is ignored, so a write that yields null goes unnoticed
			// here.
			this.contentResolver.insert(this.contentUri, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void putDouble(String key, double value) {
		try {
			ContentValues values = new ContentValues();
			values.put(BasePreferenceConfig.FIELD_KEY, key);
			values.put(BasePreferenceConfig.FIELD_VALUE, value);

			this.contentResolver.insert(this.contentUri, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void putFloat(String key, float value) {
		try {
			ContentValues values = new ContentValues();
			values.put(BasePreferenceConfig.FIELD_KEY, key);
			values.put(BasePreferenceConfig.FIELD_VALUE, value);

			this.contentResolver.insert(this.contentUri, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void putInt(String key, int value) {
		try {
			ContentValues values = new ContentValues();
			values.put(BasePreferenceConfig.FIELD_KEY, key);
			values.put(BasePreferenceConfig.FIELD_VALUE, value);

			this.contentResolver.insert(this.contentUri, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public boolean putLong(String key, long value) {
		try {
			ContentValues values = new ContentValues();
			values.put(BasePreferenceConfig.FIELD_KEY, key);
			values.put(BasePreferenceConfig.FIELD_VALUE, value);

			this.contentResolver.insert(this.contentUri, values);
			// true only means the insert call did not throw; the returned URI, which may be null,
			// is not checked.
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public void putString(String key, String value) {
		try {
			ContentValues values = new ContentValues();
			values.put(BasePreferenceConfig.FIELD_KEY, key);
			values.put(BasePreferenceConfig.FIELD_VALUE, value);

			this.contentResolver.insert(this.contentUri, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
