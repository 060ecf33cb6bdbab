package valrovik.com.provider.dal;

/**
 * Helpers for SQL text built by the local databases.
 */
public class SqlUtils {

    /**
     * Escapes a value for use inside a single-quoted SQL string literal (the caller adds the
     * quotes): each single quote is doubled. Null becomes an empty string.
     */
    public static String sqlEscapeString(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("'", "''");
    }
}
