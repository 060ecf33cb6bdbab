/*
 * Defines the authority, content URIs, MIME types and matcher codes for the app preference store;
 * the authority is built from UserPreferenceConfig.pkgName().
 */
package valrovik.com.provider.dal.preferences;

import android.content.UriMatcher;
import android.net.Uri;
import android.provider.BaseColumns;

public class AppPreferenceConfig extends BasePreferenceConfig {
	public static final String AUTHORITY = UserPreferenceConfig.pkgName() + ".appProvider";
	public static final String DATABASE_NAME = "app_preference.db";
	public static final int DATABASE_VERSION = 1;

	public static final class PreferenceData implements BaseColumns {
		public static final Uri DATAS_URI = Uri.parse("content://" + AUTHORITY + "/" + "PreferenceDatas");
		public static final Uri DATA_URI = Uri.parse("content://" + AUTHORITY + "/" + "PreferenceData/");
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + AUTHORITY + "/" + "PreferenceDatas";
		public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/" + AUTHORITY + "/" + "PreferenceData";
		public static final String TABLE_NAME = "app_data";
		public static final String _ID = "_id";
		public static final int PREFERENCE = 4;
		public static final int PREFERENCES = 5;
		/**
		 * Declared before the static block so it exists when the patterns are added, because
		 * static initializers run in source order.
		 */
		public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

		static {
			PreferenceData.URI_MATCHER.addURI(AUTHORITY, "PreferenceData" + "/*", PreferenceData.PREFERENCE);
			PreferenceData.URI_MATCHER.addURI(AUTHORITY, "PreferenceDatas", PreferenceData.PREFERENCES);
		}
	}
}
