/*
 * Keeps a list of product ids in the product_count table by way of a Room database. Three
 * statement holders are built once in the constructor and shared across calls: an upsert of a full
 * ProductCountModel, an insert of just a product id, and an unconditional delete. Each write
 * acquires its statement, wraps execution in a transaction, and releases the statement in finally.
 * getProductIdList reads the single product_id column row by row into a list.
 */
package net.selmevan.app.database.viewcounter;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
public final class ProductCountDao_Impl implements ProductCountDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProductCountModel> insertionAdapter;

  private final SharedSQLiteStatement addProductIdStatement;

  private final SharedSQLiteStatement deleteStatement;

  public ProductCountDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // An existing row with a matching key is replaced rather than causing a constraint failure,
    // because the statement uses OR REPLACE.
    this.insertionAdapter = new EntityInsertionAdapter<ProductCountModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_count` (`id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCountModel value) {
        // Null checks on the boxed id and product id send SQL NULL. Passing a null straight to
        // bindLong would throw on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
      }
    };
    this.addProductIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id column is omitted, so its value comes from the table's own default.
        final String _query = "INSERT INTO product_count(product_id) VALUES (?)";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_count";
        return _query;
      }
    };
  }

  @Override
  public void setProductIdList(final ProductCountModel productCountModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(productCountModel);
      // Reached only when insert returns normally; otherwise endTransaction discards the write.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addProductId(final int productId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = addProductIdStatement.acquire();
    int _argIndex = 1;
    // Binds the product id to the one placeholder, at index 1, as a long.
    _stmt.bindLong(_argIndex, productId);
    db.beginTransaction();
    try {
      _stmt.executeInsert();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement is handed back after the transaction closes, whether or not executeInsert
      // succeeded.
      addProductIdStatement.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    db.beginTransaction();
    try {
      // Empties the whole table; the statement has no filter.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<Integer> getProductIdList() {
    final String _sql = "SELECT product_id FROM product_count ";
    // The zero argument count matches a query with no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Pre-sized to the cursor's row count; zero rows give an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL product_id is kept as a null list entry rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally, even when iteration throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
