/*
 * Gives every caller one shared Room database over "filepath.db". Its single table is reached
 * through pathDao(), so callers go through getInstance first and all of them share the same
 * instance.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.CacheDao;
import app.cache.ContentItem;

/**
 * Junk-clean path database: table {@code cache} of "filepath.db" (copied from the app's assets
 * into the database folder by the junk scan) lists, per package, the folders that hold its
 * cache.
 */
@Database(entities = {ContentItem.class}, version = 1, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {
    private static final String DB_NAME = "filepath.db";
    private static volatile PathDatabase instance;

    public abstract CacheDao pathDao();

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    // Double-checked locking on the volatile field builds the database at most
                    // once. The application context is passed so the singleton holds no activity.
                    // Building does not open the file; Room opens it on first use.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
