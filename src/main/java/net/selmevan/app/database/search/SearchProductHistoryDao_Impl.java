/*
 * Keeps one JSON text snapshot in the search_product_history table, following the same pattern as
 * the page history store. Three statements are prepared once in the constructor over the shared
 * database: an insert-or-replace adapter that writes id and jSon from a model, an update that
 * overwrites jSon alone, and a delete that clears the table. Every write runs in a transaction
 * opened and closed inside the method, and the reader turns the first row into a model or returns
 * null when the table is empty.
 */
package net.selmevan.app.database.search;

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
public final class SearchProductHistoryDao_Impl implements SearchProductHistoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SearchProductHistoryModel> insertionAdapterOfSearchProductHistoryModel;

  private final SharedSQLiteStatement preparedStmtOfUpdateSearchProductHistoryModel;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  public SearchProductHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Placeholder 1 takes the id and placeholder 2 the jSon; on a key conflict the old row is
    // replaced.
    this.insertionAdapterOfSearchProductHistoryModel = new EntityInsertionAdapter<SearchProductHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_product_history` (`id`,`jSon`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchProductHistoryModel value) {
        // Null values become SQL NULL; an Integer id such as 12 is unboxed and bound as 12L.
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
      }
    };
    this.preparedStmtOfUpdateSearchProductHistoryModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The update has no WHERE clause, so it applies to all rows and does nothing when the
        // table is empty; only setSearchProductHistoryModel can add a row.
        final String _query = "UPDATE search_product_history SET jSon= ?";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_product_history";
        return _query;
      }
    };
  }

  /**
   * The insert commits only when setTransactionSuccessful runs; if insert throws, endTransaction
   * rolls it back.
   */
  @Override
  public void setSearchProductHistoryModel(final SearchProductHistoryModel searchProductHistoryModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfSearchProductHistoryModel.insert(searchProductHistoryModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSearchProductHistoryModel(final String json) {
    db.assertNotSuspendingTransaction();
    // Binding happens on the acquired statement before the transaction opens; release in the
    // finally block returns it to the shared slot even on failure.
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateSearchProductHistoryModel.acquire();
    if (json == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, json);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateSearchProductHistoryModel.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    // Deleting every row runs in its own transaction, and the statement is released after
    // endTransaction whether or not it succeeded.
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
  public SearchProductHistoryModel getSearchProductHistoryModel() {
    // Reads without ORDER BY and maps only the first row returned; an empty table yields null.
    final String _sql = "SELECT * FROM search_product_history ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJSon = CursorUtil.getColumnIndexOrThrow(_cursor, "jSon");
      final SearchProductHistoryModel _result;
      if (_cursor.moveToFirst()) {
        _result = new SearchProductHistoryModel();
        final Integer _tmpId;
        // A NULL id stays null in the model because isNull is checked before getInt.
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a thrown
      // mapping error.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the mapping needs only long and string binds and reads, no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
