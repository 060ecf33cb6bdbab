/*
 * Creates and versions the app_data SQLite table behind AppPrefContentProvider. The table has an
 * autoincrement id, a unique field_key and a field_value, both declared as varchar(200).
 */
package valrovik.com.provider.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wangjie.androidbucket.log.Logger;

public class AppPrefDatabaseHelper extends SQLiteOpenHelper  {

    private static final String TAG = "AppPrefDatabaseHelper";

    public AppPrefDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * 通过SQLiteOpenHelper的的onCreate生成sql代码创建
     *
     * @param sqLiteDatabase 数据库
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        StringBuilder sql = new StringBuilder();
        sql.append("create table ").append("app_data").append("(");
        // The unique constraint on field_key makes a second insert of the same key fail. The
        // provider's insert answers that failure by updating.
        sql
                .append("_id").append(" INTEGER PRIMARY KEY autoincrement,")
                .append("field_key").append(" varchar(200) unique,")
                .append("field_value").append(" varchar(200)");
        sql.append(");");
        Logger.d(TAG, "create portal table sql: " + sql.toString());
        sqLiteDatabase.execSQL(sql.toString());
    }


    /**
     * 旧版本低于1时删除并重建表
     *
     * @param sqLiteDatabase 数据库
     * @param oldVersion     旧版本
     * @param newVersion     新版本
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only databases older than version 1 are dropped and rebuilt. Any other upgrade leaves
        // the table and its data as they are.
        if (oldVersion < 1) {
            sqLiteDatabase.execSQL("drop table " + "app_data" + ";");
            onCreate(sqLiteDatabase);
        }
    }
}
