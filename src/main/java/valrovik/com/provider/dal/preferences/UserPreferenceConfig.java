package valrovik.com.provider.dal.preferences;

import android.content.UriMatcher;
import android.net.Uri;
import android.provider.BaseColumns;

import com.prirezo.BuildConfig;

/**
 * Settings of the user preference store, and the build facts the provider layer reads: the
 * application id (base of both provider authorities) and whether this is the mall build.
 */
public class UserPreferenceConfig extends BasePreferenceConfig {
	public static final String AUTHORITY = pkgName() + ".userProvider";
	public static final String DATABASE_NAME = "user_preference.db";
	public static final int DATABASE_VERSION = 1;

	/**
	 * The application id, which the provider authorities are built on.
	 */
	public static String pkgName() {
		return BuildConfig.APPLICATION_ID;
	}

	/**
	 * True for the domestic mall build.
	 */
	public static boolean mainMall() {
		return BuildConfig.MALL;
	}

	public static final class PreferenceData implements BaseColumns {
		public static final Uri DATAS_URI = Uri.parse("content://" + AUTHORITY + "/" + "PreferenceDatas");
		public static final Uri DATA_URI = Uri.parse("content://" + AUTHORITY + "/" + "PreferenceData/");
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + AUTHORITY + "/" + "PreferenceDatas";
		public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/" + AUTHORITY + "/" + "PreferenceData";
		public static final String TABLE_NAME = "user_data";
		public static final String _ID = "_id";
		/**
		 * UserPrefContentProvider switches on these codes: 1 is one key, 2 the whole table.
		 */
		public static final int PREFERENCE = 1;
		public static final int PREFERENCES = 2;
		public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

		static {
			PreferenceData.URI_MATCHER.addURI(AUTHORITY, "PreferenceData" + "/*", PreferenceData.PREFERENCE);
			PreferenceData.URI_MATCHER.addURI(AUTHORITY, "PreferenceDatas", PreferenceData.PREFERENCES);
		}
	}
}
