/*
 * Stores ad tracking events in a SQLite table through TrackDbHelper and keeps a 24-hour window.
 * insertTrack stamps each row with the current milliseconds. getRecentTracks reads rows created
 * within the last 24 hours, deleteExpired removes older ones, and deleteByLogId removes the row
 * for one log id. Each method catches exceptions, logs them and returns an empty list, false or 0.
 */
package app.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportEvent;
import app.logging.Logger;

public class TrackDao {
    private static TrackDao instance;
    private final TrackDbHelper dbHelper;
    /**
     * create_time is selected but readEntry does not read it back.
     */
    private static final String[] COLUMNS = {"ad_id", "track_link", "track_type", "create_time", "log_id"};

    private TrackDao(Context context) {
        this.dbHelper = TrackDbHelper.create(context);
    }

    /**
     * Looks up each column by name and skips any column the cursor does not contain, leaving that
     * field at its default.
     */
    private ReportEvent readEntry(Cursor cursor) {
        ReportEvent reportEvent = new ReportEvent();
        final int logIdColumn = cursor.getColumnIndex("log_id");
        final int adIdColumn = cursor.getColumnIndex("ad_id");
        final int trackLinkColumn = cursor.getColumnIndex("track_link");
        final int trackTypeColumn = cursor.getColumnIndex("track_type");
        if (logIdColumn >= 0)
            reportEvent.setLogId(cursor.getString(logIdColumn));
        if (adIdColumn >= 0)
            reportEvent.setAdId(cursor.getString(adIdColumn));
        if (trackLinkColumn >= 0)
            reportEvent.setTrackLink(cursor.getString(trackLinkColumn));
        if (trackTypeColumn >= 0)
            reportEvent.setTrackType(cursor.getInt(trackTypeColumn));
        return reportEvent;
    }

    /**
     * The first context passed creates the helper; contexts passed on later calls are ignored.
     */
    public static TrackDao getInstance(Context context) {
        if (instance == null) {
            instance = new TrackDao(context);
        }
        return instance;
    }

    public List<ReportEvent> getRecentTracks() {
        List<ReportEvent> trackList = new ArrayList<>();
        try {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // The cutoff is now minus 86,400,000 ms (24·60·60·1000, small enough for int
            // arithmetic), passed as a string argument.
            Cursor cursor = database.query("track_info_table", COLUMNS, "create_time > ?",
                    new String[]{System.currentTimeMillis() - (24 * 60 * 60 * 1000) + ""},
                    null,
                    null,
                    null
            );
            while (cursor.moveToNext()) {
                trackList.add(readEntry(cursor));
            }
            cursor.close();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return trackList;
    }

    public boolean insertTrack(ReportEvent reportEvent) {
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("log_id", reportEvent.getLogId());
            values.put("ad_id", reportEvent.getAdId());
            values.put("track_type", reportEvent.getTrackType());
            values.put("track_link", reportEvent.getTrackLink());
            values.put("create_time", System.currentTimeMillis());
            // insert returns -1 instead of throwing when a constraint fails, e.g. a duplicate
            // log_id or a null field.
            return database.insert("track_info_table", null, values) != -1;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    public boolean deleteByLogId(String logId) {
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            int affected = database.delete("track_info_table", "log_id = ?",
                    new String[]{logId});
            // Returns true whenever the delete runs, including when no row matches logId.
            return affected >= 0;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    public int deleteExpired() {
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // Uses the same 24-hour cutoff with strict "<". A row stamped exactly at the cutoff is
            // neither read as recent nor deleted.
            return database.delete("track_info_table", "create_time < ?",
                    new String[]{System.currentTimeMillis() - (24 * 60 * 60 * 1000) + ""});
        } catch (Exception e) {
            Logger.logException(e);
        }
        return 0;
    }
}
