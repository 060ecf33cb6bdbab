/*
 * Keeps one process-wide BasePreference bound to AppPreferenceConfig's collection URI and exposes
 * typed static getters and setters for the keys in AppPreferenceKeys. init must run first, because
 * the getters and setters reach mInstance without a null check; only getInstance checks it and
 * throws. Getters read on the calling thread through the ContentResolver. Each setter wraps its
 * write in a Runtask handed to ThreadPool.go, so the put happens inside that task's
 * runInBackground rather than in the setter body.
 */
package valrovik.com.provider.dal.preferences;

import android.content.Context;
import android.net.Uri;

import com.wangjie.androidbucket.thread.Runtask;
import com.wangjie.androidbucket.thread.ThreadPool;

public class AppPreference extends BasePreference {

	/**
	 * Set once by init and never cleared; null until init runs.
	 */
	private static AppPreference mInstance;

	private AppPreference(Context context, Uri contentUri) {
		super(context, contentUri);
	}

	static AppPreference getInstanceUnchecked() {
		return mInstance;
	}

	public static String getAssociateId() {
		// A missing row or a read error gives "" rather than null; the string getters below follow
		// the same rule.
		return mInstance.getString(AppPreferenceKeys.KEY_ASSOCIATE_ID, "");
	}

	public static boolean getAuditVer() {
		return mInstance.getBoolean(AppPreferenceKeys.AUDIT_VER, false);
	}

	public static String getDeviceToken() {
		return mInstance.getString(AppPreferenceKeys.KEY_DEVICE_TOKEN, "");
	}

	public static AppPreference getInstance() {
		if (mInstance == null) {
			throw new IllegalArgumentException("AppPreference should init in application onCreate");
		}
		return mInstance;
	}

	public static String getJpRate() {
		return mInstance.getString(AppPreferenceKeys.JP_RATE, "");
	}

	public static String getLoginUsername() {
		return mInstance.getString(AppPreferenceKeys.KEY_USERNAME, "");
	}

	public static String getMelonbooksSearchHistory() {
		return mInstance.getString(AppPreferenceKeys.KEY_MELONBOOKS_SEARCH_HISTORY, "");
	}

	public static String getNotifyStamp() {
		return mInstance.getString(AppPreferenceKeys.KEY_INDEX_NOTIFY, "");
	}

	public static String getSecretId() {
		return mInstance.getString(AppPreferenceKeys.KEY_SECRET_ID, "");
	}

	public static String getSid() {
		return mInstance.getString(AppPreferenceKeys.KEY_SID, "");
	}

	public static void init(Context context) {
		// Later calls keep the first instance, so a context passed to a second init is ignored.
		if (mInstance == null) {
			mInstance = new AppPreference(context, AppPreferenceConfig.PreferenceData.DATAS_URI);
		}
	}

	public static void setAssociateId(final String value) {
		// value is captured as final for the task. putString catches its own errors, so a failed
		// write is not reported back to the caller.
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.KEY_ASSOCIATE_ID, value);
				return null;
			}
		});
	}

	public static void setAuditVer(final boolean value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putBoolean(AppPreferenceKeys.AUDIT_VER, value);
				return null;
			}
		});
	}

	public static void setDeviceToken(final String value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.KEY_DEVICE_TOKEN, value);
				return null;
			}
		});
	}

	/**
	 * Stored under JP_RATE, the same key that getJpRate reads.
	 */
	public static void setJPYRate(final String value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.JP_RATE, value);
				return null;
			}
		});
	}

	public static void setLoginUsername(final String value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.KEY_USERNAME, value);
				return null;
			}
		});
	}

	public static void setMelonbooksSearchHistory(final String value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.KEY_MELONBOOKS_SEARCH_HISTORY, value);
				return null;
			}
		});
	}

	public static void setNotifyStamp(final String value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.KEY_INDEX_NOTIFY, value);
				return null;
			}
		});
	}

	public static void setSecretId(final String value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.KEY_SECRET_ID, value);
				return null;
			}
		});
	}

	public static void setSid(final String value) {
		ThreadPool.go(new Runtask<Object, Object>() {
			@Override
			public Object runInBackground() {
				getInstanceUnchecked().putString(AppPreferenceKeys.KEY_SID, value);
				return null;
			}
		});
	}
}
