/*
 * Exposes the key/value table app_data through a ContentProvider that accepts two URI shapes from
 * AppPreferenceConfig: an item URI whose last path segment is the key, and a table URI. Query,
 * update and delete on an item URI always restrict to that key and AND any caller selection after
 * it; prependArg keeps the bind arguments in matching order. Insert works as an upsert: it looks
 * for a row with the same field_key and updates it instead. Both insert and update require
 * field_key in the ContentValues. The helper and matcher are set in onCreate, before any other
 * call.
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

import valrovik.com.provider.dal.preferences.AppPreferenceConfig;

public class AppPrefContentProvider extends ContentProvider {
    /**
     * Created in onCreate. The database itself is opened lazily by getWritableDatabase or
     * getReadableDatabase.
     */
    private AppPrefDatabaseHelper dbOpenHelper = null;
    private UriMatcher uriMatcher;
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        int deleteRow = 0;
        switch (uriMatcher.match(uri)) {
            case AppPreferenceConfig.PreferenceData.PREFERENCE:
                //其实就是name
                String field_key = uri.getLastPathSegment();
                // Example: an item URI ending in "lang", with selection "field_value=?" and args
                // ["en"], gives where "field_key=? and (field_value=?)" with args ["lang","en"].
                deleteRow = db.delete("app_data",
                        "field_key=?"
                                + (!TextUtils.isEmpty(selection) ? " and (" + selection + ')' : ""),
                        prependArg(field_key, selectionArgs));
                break;
            case AppPreferenceConfig.PreferenceData.PREFERENCES:
                // The caller's selection is used unchanged, so a null selection deletes every row
                // in app_data.
                deleteRow = db.delete("app_data", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return deleteRow;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        switch (uriMatcher.match(uri)) {
            case AppPreferenceConfig.PreferenceData.PREFERENCE:
                return AppPreferenceConfig.PreferenceData.CONTENT_TYPE_ITEM;
            case AppPreferenceConfig.PreferenceData.PREFERENCES:
                return AppPreferenceConfig.PreferenceData.CONTENT_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * The URI of a stored key: on an item URI the last path segment is replaced by the key, on the
     * table URI the key is appended.
     */
    private Uri keyUri(Uri uri, String key) {
        // Example: an item URI ending in "/old" with key "lang" becomes the same URI ending in
        // "/lang". A table URI just gets "/lang" appended.
        if (uriMatcher.match(uri) == AppPreferenceConfig.PreferenceData.PREFERENCE) {
            String item = uri.toString();
            return Uri.withAppendedPath(Uri.parse(item.substring(0, item.lastIndexOf("/"))), key);
        }
        return Uri.withAppendedPath(uri, key);
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {

        String field_key = values.getAsString("field_key");

        // Thrown to the caller, because the try block below starts later and does not catch it.
        if (field_key == null) {
            throw new IllegalArgumentException("Name cannot be empty.");
        }
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("app_data",
                    null,
                    "field_key=?",
                    new String[]{field_key},
                    null,
                    null,
                    null);
            // An existing row means update, not insert. On an item URI, update matches by the
            // URI's last segment; on the table URI, it matches by the field_key taken from values.
            if (cursor.getCount() > 0) {
                update(uri, values, null, null);
                //因为insert的时候还是根据name的，所以方法最后返回一个根据name 来查询的uri
                return keyUri(uri, field_key);
            } else {
                switch (uriMatcher.match(uri)) {
                    case AppPreferenceConfig.PreferenceData.PREFERENCE:
                        // insert returns -1 on failure, for example when the unique field_key
                        // already exists. update is then tried, and null is returned only when
                        // both change nothing.
                        if (db.insert("app_data",
                                null,
                                values) == -1 && update(uri, values, null, null) == 0) {
                            return null;
                        }
                        return keyUri(uri, field_key);
                    case AppPreferenceConfig.PreferenceData.PREFERENCES:
                        if (db.insert("app_data",
                                null,
                                values) == -1 && update(uri, values, null, null) == 0) {
                            return null;
                        }
                        // Table URI: the result is the table URI with the key appended.
                        return Uri.withAppendedPath(uri, field_key);
                    default:
                        throw new IllegalArgumentException("Unknown URI " + uri);
                }
            }
        } catch (Exception exception) {
            // Any exception, including an unknown URI, is logged and null is returned to signal
            // that nothing was stored.
            Logger.w("ContentProvider", exception);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public boolean onCreate() {
        dbOpenHelper = new AppPrefDatabaseHelper(getContext(), "app_preference.db", AppPreferenceConfig.DATABASE_VERSION);
        // Shared matcher from AppPreferenceConfig. Every switch in this class depends on its
        // PREFERENCE and PREFERENCES codes.
        uriMatcher = AppPreferenceConfig.PreferenceData.URI_MATCHER;
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor;
        // UriMatcher类的match()方法将URI对象转换为一个int值。下面就是match()的用法
        switch (uriMatcher.match(uri)) {
            case AppPreferenceConfig.PreferenceData.PREFERENCE:
                String field_key = uri.getLastPathSegment();
                cursor = db.query("app_data",
                        projection,
                        "field_key=?" + (!TextUtils.isEmpty(selection) ? " and (" + selection + ')' : ""),
                        prependArg(field_key, selectionArgs),
                        null,
                        null,
                        sortOrder);
                break;
            case AppPreferenceConfig.PreferenceData.PREFERENCES:
                // The returned cursor stays open, and the caller must close it.
                cursor = db.query("app_data",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return cursor;
    }

    /**
     * 更新数据
     */
    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        String field_key = values.getAsString("field_key");

        // Required even for item URIs, where the row is matched by the URI rather than by this
        // value.
        if (field_key == null) {
            throw new IllegalArgumentException("Name cannot be empty.");
        }

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        int updateRows = 0;
        //其实就是match()方法将URI对象转换成一个整型，然 后可以使用 switch 语句对这个整型进行判断，看看 传入的 是两种URI 中的哪一种，从而执行不同的数据库更 新 操 作。
        switch (uriMatcher.match(uri)) {
            case AppPreferenceConfig.PreferenceData.PREFERENCE:
                String field_key_item = uri.getLastPathSegment();
                updateRows = db.update(
                        "app_data",
                        values,
                        "field_key=?"
                                + (!TextUtils.isEmpty(selection) ? " and (" + selection + ')' : ""),
                        prependArg(field_key_item, selectionArgs));
                break;
            case AppPreferenceConfig.PreferenceData.PREFERENCES:
                // Even on the table URI, the update is limited to the row whose field_key equals
                // the value being written, plus any caller selection. Because field_key is unique,
                // at most one row changes.
                updateRows = db.update(
                        "app_data",
                        values,
                        "field_key=?" + (!TextUtils.isEmpty(selection) ? " and (" + selection + ')' : ""),
                        prependArg(field_key, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return updateRows;
    }

    /**
     * 将key作为第一个绑定参数放在selectionArgs前面
     */
    private static String[] prependArg(String arg, String[] args) {
        // A null args array yields just the key. Otherwise ("k", ["a","b"]) becomes ["k","a","b"],
        // matching the leading field_key=? placeholder.
        if (args == null) {
            return new String[]{arg};
        }
        String[] result = new String[args.length + 1];
        result[0] = arg;
        System.arraycopy(args, 0, result, 1, args.length);
        return result;
    }
}
