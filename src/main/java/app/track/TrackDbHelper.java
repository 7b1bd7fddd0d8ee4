/*
 * Opens the tracking database at schema version 1 and creates the track table the first time it is
 * opened. Any version change, up or down, drops the table and creates it again, losing every
 * stored row.
 */
package app.track;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrackDbHelper extends SQLiteOpenHelper {
    private TrackDbHelper(Context context) {
        super(context, "Amiibo.db", null, 1);
    }

    public static TrackDbHelper create(Context context) {
        return new TrackDbHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // log_id is unique, and all columns except _id are not null, so inserts with a duplicate
        // log id or a missing field fail.
        sqLiteDatabase.execSQL("CREATE TABLE track_info_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, ad_id TEXT not null, log_id CHAR(32) unique not null, track_type TINYINT not null, track_link TEXT not null, create_time BIGINT not null )");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS track_info_table");
        this.onCreate(sqLiteDatabase);
    }
}
