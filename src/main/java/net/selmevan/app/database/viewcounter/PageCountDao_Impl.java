/*
 * Stores and reads page ids in the page_count table through a Room database. The constructor
 * prepares three reusable statements: an insert-or-replace of a whole model, a single-column
 * insert, and a delete of all rows. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful runs before endTransaction. The read method copies the page_id column
 * into a list. Every method first checks that no suspending transaction is active.
 */
package net.selmevan.app.database.viewcounter;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageCountDao_Impl implements PageCountDao {
  private final RoomDatabase db;

  // Writes both columns of a model. OR REPLACE overwrites a row that clashes on a key instead of
  // failing the insert.
  private final EntityInsertionAdapter<PageCountModel> insertionAdapter;

  private final SharedSQLiteStatement addPageIdStatement;

  private final SharedSQLiteStatement deleteStatement;

  public PageCountDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PageCountModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `page_count` (`id`,`page_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageCountModel value) {
        // Both getters are compared to null, so they return boxed values. A null binds SQL NULL,
        // where unboxing into bindLong would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPageId());
        }
      }
    };
    this.addPageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only page_id is supplied, so the id column takes whatever the table assigns by default.
        final String _query = "INSERT INTO page_count(page_id) VALUES (?)";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM page_count";
        return _query;
      }
    };
  }

  @Override
  public void setPageIdList(final PageCountModel PageCountModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(PageCountModel);
      // If the insert throws, this line is skipped and endTransaction rolls the write back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addPageId(final int pageId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = addPageIdStatement.acquire();
    int _argIndex = 1;
    // Index 1 is the single placeholder; the int page id is widened to long for binding.
    _stmt.bindLong(_argIndex, pageId);
    db.beginTransaction();
    try {
      _stmt.executeInsert();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Releasing after endTransaction returns the shared statement for reuse even when the insert
      // threw.
      addPageIdStatement.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    db.beginTransaction();
    try {
      // With no WHERE clause, every row in page_count is removed.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<Integer> getPageIdList() {
    final String _sql = "SELECT page_id FROM page_count ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Sized from the row count. An empty table yields an empty list, not null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL page_id becomes a null element, so callers can receive null entries in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
