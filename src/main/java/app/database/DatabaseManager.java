/*
 * init must run before getSession is used, since getSession returns null until then. Later init
 * calls, even with another name, keep the first session.
 */
package app.database;

import android.content.Context;

import app.entity.RingDaoSession;
import app.entity.SessionDaoMaster;

/**
 * Opens the app's greenDAO database once and keeps its session.
 */
public class DatabaseManager {

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private RingDaoSession session;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String name) {
        // The check runs under the method lock, so two threads calling init at once still open the
        // database only once.
        if (session != null) {
            return;
        }
        // The helper gets the application context, so the open database does not keep whichever
        // context called init. getWritableDb opens or creates the database file on the calling
        // thread.
        SessionDaoMaster.DevOpenHelper helper = new SessionDaoMaster.DevOpenHelper(context.getApplicationContext(), name);
        session = new SessionDaoMaster(helper.getWritableDb()).newSession();
    }

    public RingDaoSession getSession() {
        return session;
    }
}
