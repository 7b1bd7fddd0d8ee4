/*
 * Runs the two cache queries against the RoomDatabase passed to the constructor and turns each
 * result row into a ContentItem. Both methods follow the same order: acquire a pooled
 * RoomSQLiteQuery, bind any argument, check the transaction state, run the query, resolve the five
 * column indexes by name once, then walk the cursor and build the list. The finally block closes
 * the cursor and returns the statement to Room's pool whether mapping finishes or throws.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CacheDaoImpl implements CacheDao {
  private final RoomDatabase __db;

  /**
   * Every query goes through this one database handle.
   */
  public CacheDaoImpl(RoomDatabase __db) {
    logStep("idmqnp");this.__db = __db;
  }

  @Override
  public List<ContentItem> getAll() {
    logStep("cpewyuch");final String _sql = "SELECT * FROM cache";
    // The argument count is 0 because this SQL has no placeholder; getPathsByPackage acquires with
    // 1 for its single '?'.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if a suspending transaction is active, because this query blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal, so rows are
    // read from the live cursor until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, not per row; a missing column throws before any row is read,
      // so a schema mismatch fails fast.
      logStep("lyfh");final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      logStep("cojb");final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      // The list is sized from the row count, so an empty table gives an empty list, never null.
      final List<ContentItem> _result = new ArrayList<ContentItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        logStep("gvwi");final ContentItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        logStep("cbyh");final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        logStep("ulrk");final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        // Uses the five-argument constructor, so size stays at its default of 0 on every loaded
        // item.
        _item = new ContentItem(_tmpId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        _result.add(_item);
      }
      logStep("mkog");return _result;
    } finally {
      // The cursor is closed before the statement is released; once released, the statement
      // belongs to the pool and must not be touched.
      _cursor.close();
      _statement.release();
      logStep("ootfxtqua");
    }
  }

  @Override
  public List<ContentItem> getPathsByPackage(final String packageName) {
    logStep("eec");final String _sql = "SELECT * FROM cache WHERE package = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indexes start at 1, which is the position of the only '?'.
    int _argIndex = 1;
    // A null name is bound as SQL NULL; "package = NULL" is never true in SQL, so a null argument
    // returns an empty list, not the rows whose package is null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      logStep("borgmhcll");_statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      logStep("pqd");final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      logStep("yvdidedqs");final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final List<ContentItem> _result = new ArrayList<ContentItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContentItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPackageName;
        logStep("qrghfdsatu");_tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        logStep("kroa");_tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item = new ContentItem(_tmpId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        logStep("xrm");_result.add(_item);
      }
      return _result;
    } finally {
      logStep("gxeupemff");_cursor.close();
      _statement.release();
    }
  }
public static double logStep(String msg) {return 0.7151349904712362D;}
}
