/*
 * Stores caller-show records through one greenDAO session, opened on first use and shared by all
 * calls. save turns a record into the general one by clearing its number before inserting. insert
 * reuses the id of the newest row for the same number, so insertOrReplace overwrites that row.
 * getLatest reads the newest numberless row.
 */
package records;

import android.content.Context;

import java.util.List;

import app.entity.MediaRecord;
import app.entity.RingDaoSession;
import app.entity.RingModelDao;
import app.entity.SessionDaoMaster;

/**
 * The caller-show records (video and audio file of a show) kept in the greenDAO table
 * USER_RING_MODEL: one row per contact number, and rows without a number for all callers.
 */
public class MediaRecordStore {

    private static final String DB_NAME = "user_ring.db";

    private static RingDaoSession session;

    /**
     * Synchronized so that two first calls cannot open two sessions. The session keeps the
     * application context, not the caller's.
     */
    private static synchronized RingModelDao dao(Context context) {
        if (session == null) {
            session = SessionDaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
        }
        return session.getUserRingModelDao();
    }

    /** Saves a record for all callers. */
    public static void save(Context context, MediaRecord record) {
        // The null number is what makes the row general: getLatest selects only rows whose number
        // is null.
        record.setPhoneNumber(null);
        dao(context).insert(record);
    }

    /** Saves the record of one contact; a record already kept for that number is replaced. */
    public static void insert(Context context, MediaRecord record) {
        List<MediaRecord> old = queryRecords(context, record.getPhoneNumber());
        if (!old.isEmpty()) {
            // Taking the newest matching id turns insertOrReplace into an overwrite of that row.
            // With no match, the record keeps whatever id it already had.
            record.setId(old.get(0).getId());
        }
        dao(context).insertOrReplace(record);
    }

    /** The records kept for this number, newest first. */
    public static List<MediaRecord> queryRecords(Context context, String number) {
        return dao(context).queryBuilder()
                .where(RingModelDao.Properties.PhoneNumber.eq(number))
                .orderDesc(RingModelDao.Properties.Id)
                .list();
    }

    /** The newest record for all callers; an empty record when none was saved. */
    public static MediaRecord getLatest(Context context) {
        List<MediaRecord> list = dao(context).queryBuilder()
                .where(RingModelDao.Properties.PhoneNumber.isNull())
                .orderDesc(RingModelDao.Properties.Id)
                .limit(1)
                .list();
        // Callers never get null here; an empty MediaRecord stands for nothing saved.
        return list.isEmpty() ? new MediaRecord() : list.get(0);
    }
}
