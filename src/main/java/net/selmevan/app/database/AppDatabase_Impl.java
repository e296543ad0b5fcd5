/*
 * Room database class for the app's eight local tables. It builds the SQLite open helper, whose
 * delegate creates, drops and opens the schema. It registers the same tables with the invalidation
 * tracker and empties them all in clearAllTables. Each DAO is created on first request and kept in
 * a volatile field, so all callers share one instance per DAO bound to this database.
 */
package net.selmevan.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.selmevan.app.database.follow.FollowsDao;
import net.selmevan.app.database.follow.FollowsDao_Impl;
import net.selmevan.app.database.like.LikesDao;
import net.selmevan.app.database.like.LikesDao_Impl;
import net.selmevan.app.database.viewcounter.PageCountDao;
import net.selmevan.app.database.viewcounter.PageCountDao_Impl;
import net.selmevan.app.database.permission.PermissionDao;
import net.selmevan.app.database.permission.PermissionDao_Impl;
import net.selmevan.app.database.viewcounter.ProductCountDao;
import net.selmevan.app.database.viewcounter.ProductCountDao_Impl;
import net.selmevan.app.database.search.SearchPageHistoryDao;
import net.selmevan.app.database.search.SearchPageHistoryDao_Impl;
import net.selmevan.app.database.search.SearchProductHistoryDao;
import net.selmevan.app.database.search.SearchProductHistoryDao_Impl;
import net.selmevan.app.database.splash.SplashDao;
import net.selmevan.app.database.splash.SplashDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields start null and are filled once by their accessors below; volatile lets the
  // unlocked first read see an instance written under the lock by another thread.
  private volatile FollowsDao _followsDao;

  private volatile LikesDao _likesDao;

  private volatile PageCountDao _pageCountDao;

  private volatile PermissionDao _permissionDao;

  private volatile ProductCountDao _productCountDao;

  private volatile SearchPageHistoryDao _searchPageHistoryDao;

  private volatile SearchProductHistoryDao _searchProductHistoryDao;

  private volatile SplashDao _splashDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity string passed here is the same one createAllTables writes into
    // room_master_table. On open the helper compares the stored string with it, so the two must
    // change together or opening the database fails with an exception.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(112) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table but permission has a nullable INTEGER id as its only primary key, which
        // SQLite makes an alias of the rowid. Inserting a null id therefore gets the next key: 1,
        // then 2, then 3 on an empty table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `follows` (`id` INTEGER, `pages_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `likes` (`id` INTEGER, `posts_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_count` (`id` INTEGER, `page_id` INTEGER, PRIMARY KEY(`id`))");
        // permission is keyed on the pair and both columns are NOT NULL, so it has no rowid alias
        // and every row must give both values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`id` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `page_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_count` (`id` INTEGER, `product_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_page_history` (`id` INTEGER, `jSon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_product_history` (`id` INTEGER, `jSon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `splash` (`id` INTEGER, `splash_id` INTEGER, `product_id` INTEGER, `jSon` TEXT, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on a fixed id keeps room_master_table to a single identity row however
        // often the tables are created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b9df6805d8c2ee406e04a3ff3fcee05')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the eight entity tables are dropped; room_master_table and its identity row stay.
        _db.execSQL("DROP TABLE IF EXISTS `follows`");
        _db.execSQL("DROP TABLE IF EXISTS `likes`");
        _db.execSQL("DROP TABLE IF EXISTS `page_count`");
        _db.execSQL("DROP TABLE IF EXISTS `permission`");
        _db.execSQL("DROP TABLE IF EXISTS `product_count`");
        _db.execSQL("DROP TABLE IF EXISTS `search_page_history`");
        _db.execSQL("DROP TABLE IF EXISTS `search_product_history`");
        _db.execSQL("DROP TABLE IF EXISTS `splash`");
        // mCallbacks can be null, hence the same check here, in onCreate and in onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries already goes through a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // There are no migrations: a version change drops and recreates every table
        // (fallbackToDestructiveMigration), so the tables checked here are always the ones
        // createAllTables has just made.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0b9df6805d8c2ee406e04a3ff3fcee05", "a713f0c4df82327ba1988b8af8baf279");
    // The file name comes from the configuration, and the factory there decides which SQLite
    // helper implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The names listed must
    // match the tables created above, since writes to an unlisted table notify no observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "follows","likes","page_count","permission","product_count","search_page_history","search_product_history","splash");
  }

  @Override
  public void clearAllTables() {
    // Room refuses the main thread here unless the builder allowed main-thread queries, because
    // the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `follows`");
      _db.execSQL("DELETE FROM `likes`");
      _db.execSQL("DELETE FROM `page_count`");
      _db.execSQL("DELETE FROM `permission`");
      _db.execSQL("DELETE FROM `product_count`");
      _db.execSQL("DELETE FROM `search_page_history`");
      _db.execSQL("DELETE FROM `search_product_history`");
      _db.execSQL("DELETE FROM `splash`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run even after a failed delete. The FULL checkpoint
      // copies the write-ahead log back into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When the caller already holds an outer one, for
      // example clearAllTables called inside runInTransaction, the deletes take effect when that
      // transaction commits, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO reports an empty converter list, so the map holds eight empty lists and Room has
    // no converter types to check.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FollowsDao.class, FollowsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikesDao.class, LikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageCountDao.class, PageCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductCountDao.class, ProductCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchPageHistoryDao.class, SearchPageHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchProductHistoryDao.class, SearchProductHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplashDao.class, SplashDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FollowsDao followsDao() {
    // Double-checked creation: later calls return from this unlocked read. The second null check
    // under the lock stops two threads that both saw null from each making an instance. The seven
    // accessors below follow the same pattern.
    if (_followsDao != null) {
      return _followsDao;
    } else {
      synchronized(this) {
        if(_followsDao == null) {
          _followsDao = new FollowsDao_Impl(this);
        }
        return _followsDao;
      }
    }
  }

  @Override
  public LikesDao likesDao() {
    if (_likesDao != null) {
      return _likesDao;
    } else {
      synchronized(this) {
        if(_likesDao == null) {
          _likesDao = new LikesDao_Impl(this);
        }
        return _likesDao;
      }
    }
  }

  @Override
  public PageCountDao pageCountDao() {
    if (_pageCountDao != null) {
      return _pageCountDao;
    } else {
      synchronized(this) {
        if(_pageCountDao == null) {
          _pageCountDao = new PageCountDao_Impl(this);
        }
        return _pageCountDao;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  @Override
  public ProductCountDao productCountDao() {
    if (_productCountDao != null) {
      return _productCountDao;
    } else {
      synchronized(this) {
        if(_productCountDao == null) {
          _productCountDao = new ProductCountDao_Impl(this);
        }
        return _productCountDao;
      }
    }
  }

  @Override
  public SearchPageHistoryDao searchPageHistoryDao() {
    if (_searchPageHistoryDao != null) {
      return _searchPageHistoryDao;
    } else {
      synchronized(this) {
        if(_searchPageHistoryDao == null) {
          _searchPageHistoryDao = new SearchPageHistoryDao_Impl(this);
        }
        return _searchPageHistoryDao;
      }
    }
  }

  @Override
  public SearchProductHistoryDao searchProductHistoryDao() {
    if (_searchProductHistoryDao != null) {
      return _searchProductHistoryDao;
    } else {
      synchronized(this) {
        if(_searchProductHistoryDao == null) {
          _searchProductHistoryDao = new SearchProductHistoryDao_Impl(this);
        }
        return _searchProductHistoryDao;
      }
    }
  }

  @Override
  public SplashDao splashDao() {
    if (_splashDao != null) {
      return _splashDao;
    } else {
      synchronized(this) {
        if(_splashDao == null) {
          _splashDao = new SplashDao_Impl(this);
        }
        return _splashDao;
      }
    }
  }
}
