/*
 * Supplies the open helper, invalidation tracker and DAO behind PathDatabase. Room calls
 * createOpenHelper and createInvalidationTracker while the database is built. The open helper
 * creates or drops the single cache table and accepts whatever schema the file has. pathDao lazily
 * creates one CacheDaoImpl bound to this database, and clearAllTables empties the table inside one
 * transaction.
 */
package qlib.core.system.junk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.CacheDao;
import app.cache.CacheDaoImpl;

/**
 * Room implementation of {@link PathDatabase} (the form Room's annotation processor gives it; the
 * build runs no processor). Room finds it by name from {@code Room.databaseBuilder}.
 */
public final class PathDatabase_Impl extends PathDatabase {
    private volatile CacheDao _cacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version. Room writes the identity string into
        // the file and checks it on later opens, so a new string means the file no longer matches.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when Room creates the database. IF NOT EXISTS leaves any cache table
                // already in the file untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `filepath` TEXT, `cn_name` TEXT, `en_name` TEXT, PRIMARY KEY(`_id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `cache`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // This must run on every open, not only on creation. It keeps the opened
                // connection in the base class and lets the invalidation tracker set up its
                // bookkeeping on that same connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The bundled database is read as shipped.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "path_database_v1", "path_database_v1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the cache table is watched, so change notifications come only from writes to it.
        return new InvalidationTracker(this, "cache");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread. The delete runs in the base class's
        // transaction: a failure before setTransactionSuccessful rolls it back, and the finally
        // block always ends the transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public CacheDao pathDao() {
        // The DAO is created lazily with double-checked locking on this instance. The volatile
        // field keeps other threads from seeing a half-built DAO, and every later call returns the
        // same object.
        if (_cacheDao == null) {
            synchronized (this) {
                if (_cacheDao == null) {
                    _cacheDao = new CacheDaoImpl(this);
                }
            }
        }
        return _cacheDao;
    }
}
