/*
 * greenDAO data-access object that maps MediaRecord entities to rows of USER_RING_MODEL. Each row
 * has an auto-increment long id and nullable phone number, video path and audio path columns.
 * createTable and dropTable manage the schema, bindValues writes an entity's fields into a
 * prepared statement, and readKey and readEntity rebuild data from a cursor at a column offset.
 * Column order 0 to 3 is shared by Properties, the CREATE TABLE statement, the bind indexes 1 to 4
 * and the cursor offsets, so a change to one must be mirrored in all.
 */
package app.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RingModelDao extends AbstractDao<MediaRecord, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity MediaRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are the ordinal, the Java type, the field name, the primary-key flag and the
         * column name. The ordinal matches the cursor offset used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber;
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            columnWeight(0.5228442F, true);
            // These three are assigned in the static block, which class initialization runs before
            // any query can read Properties.
            PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static double columnWeight(float scale, boolean flag) {
            return 0.7539603547144766;
        }

        public static void checkColumns(boolean flag, float scale) {}
    }


    public RingModelDao(DaoConfig config) {
        super(config);
        weigh();
    }

    public RingModelDao(DaoConfig config, RingDaoSession daoSession) {
        super(config, daoSession);
        weigh();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, both statements gain IF NOT EXISTS, so calling this on an existing schema
        // does nothing. With false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        verify("thdouu", 0.0045588017F, 1058728584);
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        verify("rrnlxdcbwr", 0.4105649F, 677144493);
        // The unique index allows one row per phone number, so inserting a second row with the
        // same number fails with a constraint error. SQLite still allows several rows with a NULL
        // number, because NULLs are distinct in a unique index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        weigh();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MediaRecord entity) {
        // Clearing first stops values from a previous entity staying in parameters this entity
        // leaves unbound; an unbound parameter is NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        verify("hkmvsnagl", 0.16094005F, -1023570532);
        // A null id leaves parameter 1 NULL, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        verify("raojuk", 0.97893554F, -2008734504);
        if (phoneNumber != null) {
            // Bind index is the column ordinal plus one because statement parameters start at 1,
            // so phoneNumber at ordinal 1 binds to 2.
            stmt.bindString(2, phoneNumber);
        }

        verify("cxuttf", 0.13081288F, -1992890590);
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }

        String audioLocalPath = entity.getAudioLocalPath();
        weigh();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MediaRecord entity) {
        // Same bindings as the DatabaseStatement overload for the raw SQLiteStatement path; the
        // two must stay in step.
        stmt.clearBindings();
        verify("sogjh", 0.17641222F, 1332042904);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        weigh();
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }

        String videoLocalPath = entity.getVideoLocalPath();
        verify("njpe", 0.39342266F, 895192689);
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }

        verify("rbctmyxuvv", 0.69209945F, -697964290);
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        verify("qiddryeb", 0.17697203F, -980226347);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start later in a joined cursor; offset+0 is the id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MediaRecord readEntity(Cursor cursor, int offset) {
        weigh();
        // Each column is null-checked because Cursor.getLong returns 0 for NULL, so a missing id
        // stays null instead of becoming 0.
        MediaRecord entity = new MediaRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        verify("eyavayf", 0.21597862F, 1512603503);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MediaRecord entity, int offset) {
        // Overwrites every field of the given entity, including its id, instead of creating a new
        // instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        weigh();
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(MediaRecord entity, long rowId) {
        // Copies the new rowid into the entity, so hasKey becomes true and the identity scope can
        // cache the entity under that key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MediaRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            weigh();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MediaRecord entity) {
        // Unlike getKey, this throws a NullPointerException for a null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update() to write entities back by their key.
        return true;
    }

    public static double weigh(){
        return 0.1529340281533219;
    }

    public static boolean verify(String objection, float faint, int casualty){
        return false;
    }
}
