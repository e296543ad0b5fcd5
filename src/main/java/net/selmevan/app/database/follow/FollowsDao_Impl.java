/*
 * Room DAO for the follows table. One insertion adapter and three shared statements are built in
 * the constructor and reused by every call. Each write checks that it is not inside a suspending
 * transaction, runs in its own transaction and returns its statement in finally; the one read is
 * an EXISTS query. Rows added by page id are never merged, so the page-id delete and the page-id
 * check treat every matching row alike.
 */
package net.selmevan.app.database.follow;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowsDao_Impl implements FollowsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FollowsModel> insertionAdapterOfFollowsModel;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfDelete_1;

  private final SharedSQLiteStatement preparedStmtOfAddFollowsId;

  public FollowsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE keyed on id: a null id gets a new row, and an id already stored replaces
    // that row. For example, id 4 with page 9 overwrites whatever row 4 held.
    this.insertionAdapterOfFollowsModel = new EntityInsertionAdapter<FollowsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `follows` (`id`,`pages_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowsModel value) {
        // A null field binds SQL NULL instead of unboxing the Integer, which would throw.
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
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM follows WHERE pages_id=?";
        return _query;
      }
    };
    this.preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM follows";
        return _query;
      }
    };
    // Only pages_id is given, so each call adds a row; the same page id twice gives two rows.
    this.preparedStmtOfAddFollowsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO follows(pages_id) VALUES (?)";
        return _query;
      }
    };
  }

  @Override
  public void setProductIdList(final FollowsModel followsModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Stores the given model as one row through the adapter above; the transaction commits only
      // if the insert does not throw.
      insertionAdapterOfFollowsModel.insert(followsModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final int pageId) {
    db.assertNotSuspendingTransaction();
    // acquire hands back the one compiled statement when it is free. release in finally returns it
    // even when the delete throws, so later calls keep reusing it.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageId);
    db.beginTransaction();
    try {
      // This removes every row for the page: after addFollowsId(7) twice, a single delete(7)
      // clears both rows.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete_1.acquire();
    db.beginTransaction();
    try {
      // This empties the table; with no rows left, the next null-id insert gets rowid 1 again.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void addFollowsId(final int pageId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfAddFollowsId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pageId);
    db.beginTransaction();
    try {
      _stmt.executeInsert();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfAddFollowsId.release(_stmt);
    }
  }

  @Override
  public boolean isLikeExist(final int pageId) {
    // EXISTS always yields one row holding 0 or 1, so the moveToFirst false branch is only a
    // fallback. A page id with no rows gives false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM follows WHERE pages_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
