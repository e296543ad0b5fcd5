/*
 * Keeps one record in the splash table holding a JSON string plus two integer references,
 * splash_id and product_id, and reads it back through Room. The constructor prepares an
 * insert-or-replace adapter over all four columns, an update that overwrites jSon, splash_id and
 * product_id together, and a delete that empties the table. Each write opens and closes its own
 * transaction, and shared statements are acquired and released around it. The reader copies the
 * first row's four columns into a new model, or returns null when no row exists.
 */
package net.selmevan.app.database.splash;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SplashDao_Impl implements SplashDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SplashModel> insertionAdapterOfSplashModel;

  private final SharedSQLiteStatement preparedStmtOfUpdateSplashModel;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  public SplashDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The four placeholders follow the column list order id, jSon, splash_id, product_id; a row
    // with a clashing key is replaced.
    this.insertionAdapterOfSplashModel = new EntityInsertionAdapter<SplashModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `splash` (`id`,`jSon`,`splash_id`,`product_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashModel value) {
        // Each nullable field is bound as SQL NULL when absent; non-null Integers are widened to
        // long, so splashId 3 binds as 3L.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getJSon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJSon());
        }
        if (value.getSplashId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSplashId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductId());
        }
      }
    };
    this.preparedStmtOfUpdateSplashModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three columns are set together on every row, since there is no WHERE clause; id is
        // left unchanged and an empty table gains no row.
        final String _query = "UPDATE splash SET jSon= ? , splash_id= ?, product_id= ?";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM splash";
        return _query;
      }
    };
  }

  /**
   * The insert is committed only if setTransactionSuccessful runs; an exception from insert lets
   * endTransaction roll it back.
   */
  @Override
  public void setSplashModel(final SplashModel splashModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfSplashModel.insert(splashModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSplashModel(final String json, final Integer splashId, final Integer product_id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateSplashModel.acquire();
    if (json == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, json);
    }
    if (splashId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, splashId);
    }
    if (product_id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, product_id);
    }
    // The transaction opens only after all three binds, and the statement is released in finally
    // after endTransaction so it can be reused even after a failure.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateSplashModel.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    // Clearing the table uses the shared delete statement inside its own transaction, released
    // once the transaction ends.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public SplashModel getSplashModel() {
    // Only the first row the cursor returns is mapped; an empty table gives null.
    final String _sql = "SELECT * FROM splash ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // All four column indexes are resolved up front, and a missing column throws before any
      // value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJSon = CursorUtil.getColumnIndexOrThrow(_cursor, "jSon");
      final int _cursorIndexOfSplashId = CursorUtil.getColumnIndexOrThrow(_cursor, "splash_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final SplashModel _result;
      if (_cursor.moveToFirst()) {
        _result = new SplashModel();
        final Integer _tmpId;
        // Each column is checked with isNull first so NULL stays null in the model instead of
        // turning into a number from getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpJSon;
        if (_cursor.isNull(_cursorIndexOfJSon)) {
          _tmpJSon = null;
        } else {
          _tmpJSon = _cursor.getString(_cursorIndexOfJSon);
        }
        _result.setJSon(_tmpJSon);
        final Integer _tmpSplashId;
        if (_cursor.isNull(_cursorIndexOfSplashId)) {
          _tmpSplashId = null;
        } else {
          _tmpSplashId = _cursor.getInt(_cursorIndexOfSplashId);
        }
        _result.setSplashId(_tmpSplashId);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column is bound and read as a long, int or string without a
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
