/*
 * Stores search history in one SQLite file that holds several tables with the same link, date and
 * title columns, one table per search source. getInstance caches one object per table name, and
 * each object opens the database through its own helper with the application context. addOrUpdate
 * and addOrUpdateMercariSearch write on the RxJava io scheduler: a new link is inserted with the
 * current time and the table is trimmed, while a known link only gets its title refreshed. Title
 * refreshes fan out through updateTitle to every cached table, and getSuggestions reads prefix
 * matches back newest first.
 */
package valrovik.com.provider.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.model.PlusSearchData;

public final class PlusSearchDatabase {
    private static final String DATABASE_NAME = "search_plus_database.db";
    private static final String TAG = "PlusSearchDatabase";
    public static final String COLUMN_URL = "link";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_TITLE = "title";
    /**
     * 搜索词记录只保留最新的100条
     */
    private static final int MAX_HISTORY = 100;
    /**
     * Created lazily in getInstance and keyed by table name. updateTitle walks its values, so only
     * tables obtained through getInstance receive title updates.
     */
    private static Map<String, PlusSearchDatabase> instances = null;
    /**
     * 搜索历史表名
     */
    public static final String T_OLD = "suggestions";
    public static final String T_PLUS = "suggestions_plus";
    public static final String T_YAHOO = "suggestions_yahoo";
    public static final String T_NOTE = "suggestions_note";
    public static final String T_GD = "suggestions_gd";
    public static final String T_MERCARI = "mercariproductlistactivity";

    /**
     * The helper creates and drops exactly these tables, so a new table name must be added here
     * before getInstance is used with it.
     */
    public static final String[] TABLES = new String[]{T_OLD, T_PLUS, T_YAHOO, T_NOTE, T_GD, T_MERCARI};

    private final SQLiteDatabase mDatabase;
    private final String tableName;

    private PlusSearchDatabase(Context context, String table) {
        tableName = table;
        mDatabase = new DatabaseHelper(context).getWritableDatabase();

    }

    public static PlusSearchDatabase getInstance(Context context, String table) {
        if (instances == null) {
            instances = new ConcurrentHashMap<String, PlusSearchDatabase>();
        }
        PlusSearchDatabase plusSearchDatabase;
        if (!instances.containsKey(table)) {
            // Keeps the application context. A later call with the same table returns this cached
            // object and ignores its context argument.
            plusSearchDatabase = new PlusSearchDatabase(context.getApplicationContext(), table);
            instances.put(table, plusSearchDatabase);
        } else {
            plusSearchDatabase = instances.get(table);
        }
        return plusSearchDatabase;
    }

    /**
     * 插入或者更新一条记录
     *
     * @param url   链接
     * @param title
     */
    public void addOrUpdate(final String url, final String title) {
        // observeOn moves the lambda to an io thread. The error consumer is empty, so failures
        // inside the lambda are dropped silently.
        Observable.just("").observeOn(Schedulers.io())
                .subscribe(result -> {
                    if (!TextUtils.isEmpty(url)) {
                        String sql = "";
                        // This is an exact match. If "abc/def" is stored, adding "abc" inserts a
                        // new row.
                        sql = "SELECT * FROM " + tableName
                                + " WHERE " + COLUMN_URL + " = ?";
                        Cursor cursor = mDatabase.rawQuery(sql, new String[]{url});
                        int count = cursor.getCount();
                        cursor.close();
                        // New link: it is inserted with the time in milliseconds, and title stays
                        // null when empty. The table is then trimmed to the newest MAX_HISTORY
                        // rows.
                        if (count == 0) {
                            ContentValues values = new ContentValues();
                            values.put(COLUMN_URL, url);
                            if (!TextUtils.isEmpty(title)) {
                                values.put(COLUMN_TITLE, title);
                            }
                            values.put(COLUMN_DATE, System.currentTimeMillis());
                            mDatabase.insert(tableName, null, values);
                            truncateHistory(MAX_HISTORY);
                        } else {
                            // Known link: only the title changes, in every cached table. The date
                            // stays, so the entry keeps its place in getSuggestions order.
                            updateTitle(url, title);
                        }
                    }
                }, e -> {

                });
    }


    /**
     * 增加或更新Mercari搜索的历史记录
     *
     * @param url   url
     * @param title title
     */
    public void addOrUpdateMercariSearch(final String url, final String title) {
        Observable.just("").observeOn(Schedulers.io())
                .subscribe(result -> {
                    if (!TextUtils.isEmpty(url)) {
                        //最多保存15条记录
                        String sql = "";
                        // Exact match here, as in addOrUpdate.
                        sql = "SELECT * FROM " + tableName
                                + " WHERE " + COLUMN_URL + " = '"
                                + SqlUtils.sqlEscapeString(url) + "'";
                        // Unlike addOrUpdate, the link is written into the SQL text through
                        // SqlUtils.sqlEscapeString instead of being bound as an argument.
                        Cursor cursor = mDatabase.rawQuery(sql, null);
                        int count = cursor.getCount();
                        cursor.close();
                        if (count == 0) {
                            // Trims before the insert, so the table holds at most 15 rows
                            // afterwards unless dates tie. The truncateHistory call after it is
                            // the looser limit of 100.
                            checkLimit();
                            ContentValues values = new ContentValues();
                            values.put(COLUMN_URL, url);
                            if (!TextUtils.isEmpty(title)) {
                                values.put(COLUMN_TITLE, title);
                            }
                            values.put(COLUMN_DATE, System.currentTimeMillis());
                            mDatabase.insert(tableName, null, values);
                            truncateHistory(MAX_HISTORY);
                        } else {
                            updateTitle(url, title);
                        }
                    }
                }, e -> {

                });
    }

    /**
     * 检测是否超过15条记录
     */
    public void checkLimit() {
        String sql = "SELECT COUNT(*) FROM " + tableName;
        Cursor cursor = mDatabase.rawQuery(sql, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        // Example: with 15 rows dated 1 to 15, newest first, position 13 holds date 2, so only
        // date 1 is deleted and 14 rows remain. Rows that share the cutoff date are all kept, so
        // ties can leave more than 14.
        if (count >= 15) {
            sql = "SELECT * FROM " + tableName + " ORDER BY " + COLUMN_DATE + " DESC ";
            cursor = mDatabase.rawQuery(sql, null);
            cursor.moveToPosition(13);
            long toDate = cursor.getLong(cursor.getColumnIndex(COLUMN_DATE));
            cursor.close();
            mDatabase.delete(tableName, "date<?", new String[]{String.valueOf(toDate)});
        }
    }

    /**
     * 清空所有查询历史
     */
    public void clearQuery() {
        // A max of 0 makes the where clause null, which deletes every row of this table only.
        truncateHistory(0);
    }

    /**
     * 删除指定标记请求url对应的查询
     */
    public void deleteQuery(String url) {
        // Deletes rows whose link matches exactly. Other tables keep their copies.
        mDatabase.delete(tableName, "link=?", new String[]{url});

    }

    /**
     * Get a list of suggestions in the given table based on a given query
     *
     * @return Suggestions
     */
    public List<PlusSearchData> getSuggestions(String query) {
        StringBuilder sb = new StringBuilder();
        List<PlusSearchData> list = new LinkedList<PlusSearchData>();
        sb.append("SELECT * FROM " + tableName);
        //补充where条件子句
        if (!TextUtils.isEmpty(query)) {
            // Prefix match on link; SQLite LIKE ignores ASCII case by default. An empty or null
            // query skips the WHERE clause and lists the newest rows.
            sb.append(" WHERE " + COLUMN_URL + " LIKE '"
                    + SqlUtils.sqlEscapeString(query) + "%'");
        }
        // At most 50 rows are read. The row equal to the query is then dropped, so the list can
        // hold fewer than 50.
        sb.append(" ORDER BY " + COLUMN_DATE + " DESC").append(" LIMIT 50");
        Cursor cursor = mDatabase.rawQuery(sb.toString(), null);
        int url_col = cursor.getColumnIndex(COLUMN_URL);
        int title_col = cursor.getColumnIndex(COLUMN_TITLE);

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                String url = cursor.getString(url_col);
                String title = cursor.getString(title_col);
                //去除当前查询的请求url
                if (!TextUtils.equals(query, url)) {
                    list.add(new PlusSearchData(url, title));
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

        return list;
    }

    /**
     * Maintain the database size. If the database exceeds the given length this
     * will delete older entries.
     *
     * @param max The maximum number of entries to keep. Only positive values are
     *            allowed.
     * @throws IllegalArgumentException when max is less than 0
     */
    protected void truncateHistory(int max) {
        if (max < 0) {
            throw new IllegalArgumentException();
        }
        try {
            String clause = null;
            if (max > 0) {
                // In SQLite, LIMIT -1 means no limit, so the subquery picks every row after the
                // newest max. Example: max 100 with 103 rows deletes the three oldest.
                clause = BaseColumns._ID + " IN (" + "SELECT " + BaseColumns._ID
                        + " FROM " + tableName
                        + " ORDER BY " + COLUMN_DATE + " DESC LIMIT -1 OFFSET " + max + ")";
            }
            // Errors from the delete are caught and not reported to the caller.
            mDatabase.delete(tableName, clause, null);
        } catch (RuntimeException ex) {
        }
    }

    /**
     * 保存数据到对应的本地数据库
     *
     * @param url
     * @param title
     */
    public void updateAllTitles(String url, String title) {
        // zip pairs the single url with the single title. The zipper and its update run on the
        // calling thread during subscribe; observeOn only moves the logging consumer to io.
        // Observable.just rejects null, so url and title must be non-null.
        Observable.zip(Observable.just(url), Observable.just(title), (String link, String newTitle) -> {
            try {
                ContentValues values = new ContentValues();
                values.put(PlusSearchDatabase.COLUMN_TITLE, newTitle);
                mDatabase.update(tableName, values, PlusSearchDatabase.COLUMN_URL + " = ?",
                        new String[]{link});
                // TRUE only means no exception was thrown. It is returned even when no row had
                // this link.
                return Boolean.TRUE;
            } catch (Exception exception) {
                return Boolean.FALSE;
            }
        }).observeOn(Schedulers.io())
                .subscribe(o -> {
                    Logger.e(TAG, "save title&url success: " + o);
                }, throwable -> {

                });
    }

    public void updateTitle(String url, String title) {
        // An empty title never overwrites a stored title.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // 更新所有地址分表的Title记录
        for (PlusSearchDatabase database : instances.values()) {
            database.updateAllTitles(url, title);
        }
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // At version 4. On a version change, onUpgrade drops every table in TABLES and
            // recreates it, discarding all stored history.
            super(context, DATABASE_NAME, null, 4);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String table : TABLES) {
                // IF NOT EXISTS lets this loop skip tables that already exist.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + BaseColumns._ID
                        + " INTEGER PRIMARY KEY," + COLUMN_URL + " TEXT," + COLUMN_DATE + " LONG,"
                        + COLUMN_TITLE + " TEXT" + ");");
            }

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (String table : TABLES) {
                db.execSQL("DROP TABLE IF EXISTS " + table);
            }
            onCreate(db);
        }
    }

}
