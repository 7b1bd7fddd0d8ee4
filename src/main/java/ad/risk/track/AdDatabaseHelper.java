/*
 * Opens and creates the SQLite file that stores ad exposure and click rows, indexed by time.
 * Version 1 builds the table and its index. A version bump recreates both.
 */
package ad.risk.track;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ad risk tracker's database: one table "record" with a row per ad exposure (action_type 0) or
 * click (action_type 1).
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "qfq_ad_record.db";
    /**
     * Raising this runs onUpgrade, which drops every stored row.
     */
    private static final int DB_VERSION = 1;

    public AdDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade call this again right after its drop without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS record ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "ad_request_id TEXT, "
                + "ad_type INTEGER, "
                + "ecpm INTEGER, "
                + "action_type INTEGER, "
                + "created_at INTEGER, "
                + "ad_channel TEXT)");
        // Indexes created_at so queries that filter or order by time avoid a full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS record_created_at ON record (created_at)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades discard recorded data instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS record");
        onCreate(db);
    }
}
