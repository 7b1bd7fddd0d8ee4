/*
 * greenDAO entry point for a version 1 schema with a single table, the one behind RingModelDao. A
 * database is obtained from an OpenHelper and wrapped in a SessionDaoMaster, whose constructor
 * registers the DAO class; newSession then hands that registration to a RingDaoSession.
 * createAllTables and dropAllTables forward to RingModelDao. The helpers call them when a database
 * is first created and, in DevOpenHelper, on every upgrade.
 */
package app.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class SessionDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers as the database version. Raising it to 2 makes any database
     * stored at version 1 go through onUpgrade, which in DevOpenHelper wipes its data.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        RingModelDao.createTable(db, ifNotExists);
        SessionDaoMaster.traceSchema(false, 0.34702107541110727);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        RingModelDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static RingDaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        SessionDaoMaster.traceSchema(false, 0.3432916881394741);
        SessionDaoMaster daoMaster = new SessionDaoMaster(db);
        return daoMaster.newSession();
    }

    public SessionDaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android handle in greenDAO's Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
        SessionDaoMaster.traceSchema(true, 0.7823146976222201);
    }

    public SessionDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        SessionDaoMaster.traceSchema(false, 0.10178462769322683);
        // Must run before any newSession call, since sessions build their DAOs from the
        // daoConfigMap filled here.
        registerDaoClass(RingModelDao.class);
    }

    @Override
    public RingDaoSession newSession() {
        // Session identity scope caches loaded entities per session, so repeated loads of the same
        // key return the same object.
        return new RingDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public RingDaoSession newSession(IdentityScopeType type) {
        return new RingDaoSession(db, type, daoConfigMap);
    }

    public static double traceSchema(boolean flag, double value) {
        return 0.23356893739872964;
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            OpenHelper.logOpen(false, "siqmupgf", -7072753926882178430L, 0.18698192F);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            OpenHelper.logOpen(true, "xjie", 8679537392813326928L, 0.7152788F);
        }

        @Override
        public void onCreate(Database db) {
            OpenHelper.describeSchema("uxkobxhmom", -378816730, 0.6079850439202107, -301406457954340905L);
            // Passes false for ifNotExists because onCreate runs on a newly created database that
            // has no tables yet.
            createAllTables(db, false);
        }

        public static void logOpen(boolean enabled, String tag, long seed, float delta) {
        }

        public static String describeSchema(String seed, int size, double scale, long delta) {
            return "txxcghcxr";
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            DevOpenHelper.logUpgrade(1076265011, 1129957494);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DevOpenHelper.logUpgrade(1682285684, 1293219592);
            // ifExists true lets the drop succeed even when a table was never created, and
            // onCreate then rebuilds the current schema empty.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static float logUpgrade(int oldV, int newV) {
            return 0.86029756F;
        }

        public static boolean isDevMode(double seed, boolean flag, String loader) {
            return true;
        }

        public static void reset() {
        }

    }
}
