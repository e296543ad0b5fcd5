/*
 * Keeps one JSON text snapshot in the search_page_history table and reads it back through Room.
 * The constructor builds three reusable statements on the shared database: an insert-or-replace
 * adapter for whole model objects, an update that rewrites only the jSon column, and a delete that
 * empties the table. Each write method runs its statement inside its own transaction. The reader
 * maps the first cursor row back into a model, or returns null when the table has no rows.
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
public final class SearchPageHistoryDao_Impl implements SearchPageHistoryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SearchPageHistoryModel> insertionAdapterOfSearchPageHistoryModel;

  private final SharedSQLiteStatement preparedStmtOfUpdateSearchPageHistoryModel;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  public SearchPageHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Binds the model's id and jSon to the two placeholders in column order. A row whose key
    // already exists is replaced instead of failing the insert.
    this.insertionAdapterOfSearchPageHistoryModel = new EntityInsertionAdapter<SearchPageHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_page_history` (`id`,`jSon`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchPageHistoryModel value) {
        // A null getter is bound as SQL NULL; a non-null Integer id is widened to long, so id 7
        // binds as 7L.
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
    this.preparedStmtOfUpdateSearchPageHistoryModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this sets jSon on every row; on an empty table it changes nothing
        // and, unlike setSearchPageHistoryModel, creates no row.
        final String _query = "UPDATE search_page_history SET jSon= ?";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_page_history";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if insert returns normally, so an exception leaves
   * endTransaction to roll the insert back.
   */
  @Override
  public void setSearchPageHistoryModel(final SearchPageHistoryModel searchPageHistoryModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfSearchPageHistoryModel.insert(searchPageHistoryModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSearchPageHistoryModel(final String json) {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block after
    // endTransaction, so a failed update still hands it back for reuse.
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateSearchPageHistoryModel.acquire();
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
      preparedStmtOfUpdateSearchPageHistoryModel.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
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
  public SearchPageHistoryModel getSearchPageHistoryModel() {
    // Only the first row the cursor yields is mapped; any later rows are ignored and an empty
    // table gives null.
    final String _sql = "SELECT * FROM search_page_history ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJSon = CursorUtil.getColumnIndexOrThrow(_cursor, "jSon");
      final SearchPageHistoryModel _result;
      if (_cursor.moveToFirst()) {
        _result = new SearchPageHistoryModel();
        final Integer _tmpId;
        // Checking isNull first keeps a NULL id as null rather than a numeric default from getInt.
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
      // Closing the cursor and releasing the pooled query run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are listed; both columns are bound and read with plain long and string
   * calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
