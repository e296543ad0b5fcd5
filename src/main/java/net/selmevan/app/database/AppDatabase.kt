/*
 * Room database over eight entity tables, each reached through its own abstract DAO getter that
 * Room implements. A single instance is kept in the companion object. It is built on the first
 * call to getAppDatabase and reused on every later call until destroyInstance clears it.
 */
package net.selmevan.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.selmevan.app.database.follow.FollowsDao
import net.selmevan.app.database.follow.FollowsModel
import net.selmevan.app.database.like.LikesDao
import net.selmevan.app.database.like.LikesModel
import net.selmevan.app.database.permission.PermissionDao
import net.selmevan.app.database.permission.PermissionModel
import net.selmevan.app.database.search.SearchPageHistoryDao
import net.selmevan.app.database.search.SearchPageHistoryModel
import net.selmevan.app.database.search.SearchProductHistoryDao
import net.selmevan.app.database.search.SearchProductHistoryModel
import net.selmevan.app.database.splash.SplashDao
import net.selmevan.app.database.splash.SplashModel
import net.selmevan.app.database.viewcounter.PageCountDao
import net.selmevan.app.database.viewcounter.PageCountModel
import net.selmevan.app.database.viewcounter.ProductCountDao
import net.selmevan.app.database.viewcounter.ProductCountModel

/**
 * exportSchema = false means Room writes no schema JSON file at build time. The version number is
 * what Room compares against the version stored on the device.
 */
@Database(
    entities = [FollowsModel::class, LikesModel::class, PageCountModel::class,
        PermissionModel::class, ProductCountModel::class, SearchPageHistoryModel::class,
        SearchProductHistoryModel::class, SplashModel::class],
    version = 112, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun followsDao(): FollowsDao
    abstract fun likesDao(): LikesDao
    abstract fun pageCountDao(): PageCountDao
    abstract fun permissionDao(): PermissionDao
    abstract fun productCountDao(): ProductCountDao
    abstract fun searchPageHistoryDao(): SearchPageHistoryDao
    abstract fun searchProductHistoryDao(): SearchProductHistoryDao
    abstract fun splashDao(): SplashDao

    companion object {
        private var instance: AppDatabase? = null
        private var DB_NAME: String = "selmevan-database"

        fun getAppDatabase(context: Context): AppDatabase {
            if (instance == null) {
                // The application context keeps the cached instance from holding on to an
                // activity. allowMainThreadQueries stops Room from throwing IllegalStateException
                // when DAOs run on the UI thread. fallbackToDestructiveMigration drops and
                // recreates all tables, losing stored rows, whenever the stored version differs
                // and no migration path exists.
                instance =
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration().build()
            }
            return instance!!
        }

        /**
         * Only the cached reference is dropped, so the next getAppDatabase call builds a new
         * instance.
         */
        fun destroyInstance() {
            instance = null
        }
    }
}
