package valrovik.com.provider.dal.preferences;

/**
 * Key strings stored in the field_key column. Renaming one leaves values saved under the old
 * string unreachable through the new key.
 */
public interface AppPreferenceKeys {

	String KEY_SID = "sid";
	String KEY_SECRET_ID = "secret_id";
	String KEY_USERNAME = "key_username";
	String KEY_INDEX_NOTIFY = "index_notify_stamp";
	String KEY_MELONBOOKS_SEARCH_HISTORY = "key_search_history";

	String KEY_ASSOCIATE_ID = "associate_id";
	String KEY_DEVICE_TOKEN = "device_token";
	String JP_RATE = "jp_rate";
	String AUDIT_VER = "audit_ver";

}
