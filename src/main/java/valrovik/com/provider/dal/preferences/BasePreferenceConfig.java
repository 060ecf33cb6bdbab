/*
 * Column names for the key and the value; they match the field_key and field_value columns created
 * in user_data.
 */
package valrovik.com.provider.dal.preferences;

public class BasePreferenceConfig {
	public static final String FIELD_KEY = "field_key";
	public static final String FIELD_VALUE = "field_value";
}
