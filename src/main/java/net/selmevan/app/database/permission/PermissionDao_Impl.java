/*
 * Room DAO for the permission table, whose rows are keyed by the pair of permission id and page
 * id. Both the insertion adapter and addPermission use INSERT OR REPLACE, so storing a pair that
 * already exists leaves one row. delete() empties the table, and isPermissionExist asks whether
 * one pair is stored. Each write runs in its own transaction and returns its shared statement in
 * finally.
 */
package net.selmevan.app.database.permission;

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
public final class PermissionDao_Impl implements PermissionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PermissionModel> insertionAdapterOfPermissionModel;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfAddPermission;

  public PermissionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPermissionModel = new EntityInsertionAdapter<PermissionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `permission` (`id`,`page_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionModel value) {
        // Both fields are non-null Ints, so they are bound directly with no NULL branch; an unset
        // field binds 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPageId());
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no per-page delete: this removes every permission row at once.
        final String _query = "DELETE FROM permission";
        return _query;
      }
    };
    // The key is (id, page_id), so a pair sent twice stays one row.
    this.preparedStmtOfAddPermission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO permission(id, page_id) VALUES (?, ?)";
        return _query;
      }
    };
  }

  @Override
  public void setPermission(final PermissionModel permissionModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // setPermission and addPermission write the same row: a model with id 3 and pageId 10 here
      // has the same effect as addPermission(3, 10).
      insertionAdapterOfPermissionModel.insert(permissionModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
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
  public void addPermission(final int permissionId, final int pageId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfAddPermission.acquire();
    int _argIndex = 1;
    // The first parameter fills the id column and the second fills page_id, in the order the SQL
    // names them.
    _stmt.bindLong(_argIndex, permissionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pageId);
    db.beginTransaction();
    try {
      _stmt.executeInsert();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfAddPermission.release(_stmt);
    }
  }

  @Override
  public boolean isPermissionExist(final int pageId, final int permissionId) {
    // Placeholders follow the SQL: 1 = permission id, 2 = page id, the reverse of the parameters.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM permission WHERE id=? AND page_id = ?)";
    // Worked example: after addPermission(3, 10), isPermissionExist(10, 3) binds id=3 and
    // page_id=10 and returns true. isPermissionExist(3, 10) instead looks for permission 10 on
    // page 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, permissionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS returns one row of 0 or 1, so false means the pair is absent; a failed moveToFirst
      // also gives false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
