/*
 * Room DAO for the likes table, built like the follows DAO but keyed by post id. The constructor
 * prepares one insertion adapter and three shared statements. Each write runs in its own
 * transaction after checking that it is not inside a suspending one, and the check is an EXISTS
 * query. add(Likes) has no body here: it forwards to the default method declared on LikesDao.
 */
package net.selmevan.app.database.like;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import net.selmevan.app.database.likes.Likes;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LikesDao_Impl implements LikesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LikesModel> insertionAdapterOfLikesModel;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfDelete_1;

  private final SharedSQLiteStatement preparedStmtOfAddLikeId;

  public LikesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // A LikesModel with a null id becomes a new row, and one whose id is already stored overwrites
    // that row. Calling setLikes twice with id 2 leaves one row 2 holding the later post id.
    this.insertionAdapterOfLikesModel = new EntityInsertionAdapter<LikesModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `likes` (`id`,`posts_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikesModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // A null postId is stored as NULL. posts_id=? never matches such a row, so it is neither
        // found nor removed by post id.
        if (value.getPostId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPostId());
        }
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM likes WHERE posts_id=?";
        return _query;
      }
    };
    this.preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM likes";
        return _query;
      }
    };
    // Only posts_id is given, so each call adds a row; the same post id twice gives two rows.
    this.preparedStmtOfAddLikeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO likes(posts_id) VALUES (?)";
        return _query;
      }
    };
  }

  @Override
  public void setLikes(final LikesModel likesModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfLikesModel.insert(likesModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final int postId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    db.beginTransaction();
    try {
      // This clears every row for the post, including duplicates from repeated addLikeId calls:
      // two rows for post 12 both go with delete(12).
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
      // Nothing is bound for this statement, so it runs exactly as prepared and removes every row.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void addLikeId(final int postId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfAddLikeId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    db.beginTransaction();
    try {
      _stmt.executeInsert();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // release stays in finally after endTransaction, so the statement is handed back whether or
      // not the insert threw.
      preparedStmtOfAddLikeId.release(_stmt);
    }
  }

  @Override
  public boolean isLikeExist(final int postId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM likes WHERE posts_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // The EXISTS query returns a single 0 or 1. Any nonzero value maps to true, and a missing
      // row falls back to false.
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

  @Override
  public void add(final Likes likes) {
    // The Kotlin interface default is reached through its DefaultImpls class, with this DAO passed
    // as the receiver so the default can call back into it.
    LikesDao.DefaultImpls.add(LikesDao_Impl.this, likes);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
