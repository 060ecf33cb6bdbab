package valrovik.com.provider.dal.preferences;

import android.content.Context;
import android.net.Uri;

/**
 * Process-wide store of the signed-in user's state (login flag and user id), kept in the user
 * preference provider.
 */
public class UserPreference extends BasePreference {

	public static final String KEY_USER_ID = "user_id";
	public static final String KEY_IS_LOGIN = "is_login";

	private static UserPreference mInstance;

	private UserPreference(Context context, Uri contentUri) {
		super(context, contentUri);
	}

	/**
	 * Only the first call creates the instance.
	 */
	public static void init(Context context) {
		if (mInstance == null) {
			mInstance = new UserPreference(context, UserPreferenceConfig.PreferenceData.DATAS_URI);
		}
	}

	public static UserPreference getInstance() {
		if (mInstance == null) {
			throw new IllegalArgumentException("UserPreference should init in application onCreate");
		}
		return mInstance;
	}

	public static boolean isLogin() {
		return getInstance().getBoolean(KEY_IS_LOGIN, false);
	}

	public static void setIsLogin(boolean value) {
		getInstance().putBoolean(KEY_IS_LOGIN, value);
	}

	public static long getUserId() {
		return getInstance().getLong(KEY_USER_ID, -1L);
	}

	/**
	 * Returns whether the id was stored.
	 */
	public static boolean setUserId(long userId) {
		return getInstance().putLong(KEY_USER_ID, userId);
	}

	public static void clearUserInfo() {
		setIsLogin(false);
		setUserId(-1L);
	}
}
