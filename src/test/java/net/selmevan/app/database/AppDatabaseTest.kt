/*
 * Exercises the app's database through its DAOs on a fresh instance per test: search histories
 * that keep a single row which is overwritten, view-count tables that keep duplicates until
 * cleared, and lookups for likes, follows and permissions. The instance is reset before use, then
 * closed and reset again after each test, so no rows carry over from one test to the next.
 */
package net.selmevan.app.database

import androidx.test.core.app.ApplicationProvider
import net.selmevan.app.database.likes.Likes
import net.selmevan.app.database.search.SearchPageHistoryModel
import net.selmevan.app.database.search.SearchProductHistoryModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** A database of the test's own: the app's instance may still hold the views an earlier test's screens recorded. */
    private val db = AppDatabase.run {
        // destroyInstance runs first so that getAppDatabase builds a new instance instead of
        // returning the cached one.
        destroyInstance()
        getAppDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() {
        // Closing releases the connection before the instance is dropped; the next test's field
        // initializer then builds its own.
        db.close()
        AppDatabase.destroyInstance()
    }

    /**
     * Counts rows with raw SQL, so the assertions see the table as it is stored rather than what a
     * DAO getter reports; use() closes the cursor, and only literal table names are passed in.
     */
    private fun rows(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun searchHistoryKeepsOneRowThatIsReplaced() {
        val products = db.searchProductHistoryDao()
        // A new database has no history row yet, so the getter returns null before the first set.
        assertNull(products.searchProductHistoryModel)
        products.setSearchProductHistoryModel(SearchProductHistoryModel().apply { jSon = "first" })
        products.updateSearchProductHistoryModel("second")
        assertEquals("second", products.searchProductHistoryModel!!.jSon)
        // One row after a set followed by an update shows that the update rewrote the existing row
        // rather than inserting a second one.
        assertEquals(1, rows("search_product_history"))

        val pages = db.searchPageHistoryDao()
        pages.setSearchPageHistoryModel(SearchPageHistoryModel().apply { jSon = "first" })
        pages.updateSearchPageHistoryModel("second")
        assertEquals("second", pages.searchPageHistoryModel!!.jSon)
        assertEquals(1, rows("search_page_history"))
    }

    @Test
    fun viewCountersKeepEveryViewUntilCleared() {
        // Product 5 is added twice and both rows stay; the list is sorted because its order is not
        // asserted, giving 5, 5, 7.
        listOf(5, 7, 5).forEach { db.productCountDao().addProductId(it) }
        db.pageCountDao().addPageId(3)
        assertEquals(listOf(5, 5, 7), db.productCountDao().getProductIdList().sorted())
        assertEquals(listOf(3), db.pageCountDao().getPageIdList())
        // Called with no argument, delete() empties the whole table.
        db.productCountDao().delete()
        db.pageCountDao().delete()
        assertTrue(db.productCountDao().getProductIdList().isEmpty())
        assertTrue(db.pageCountDao().getPageIdList().isEmpty())
    }

    @Test
    fun likeFollowAndPermissionLookups() {
        val likes = db.likesDao()
        likes.addLikeId(10)
        likes.add(Likes(11))
        // addLikeId and add(Likes) write to the same table, and delete(10) removes id 10 while
        // leaving 11.
        likes.delete(10)
        assertFalse(likes.isLikeExist(10))
        assertTrue(likes.isLikeExist(11))

        val follows = db.followsDao()
        follows.addFollowsId(4)
        follows.addFollowsId(4)
        follows.addFollowsId(6)
        follows.delete(4)
        // Following 4 twice and deleting it once leaves 4 absent, so either delete removes every
        // row with that id or the second add did not insert a row.
        assertFalse(follows.isLikeExist(4))
        assertTrue(follows.isLikeExist(6))

        // The same permission comes for several pages, and a pair may come twice.
        val permissions = db.permissionDao()
        permissions.addPermission(2, 9)
        permissions.addPermission(2, 8)
        permissions.addPermission(2, 9)
        // addPermission and isPermissionExist take their two ids in opposite orders: the pair
        // added as (2, 9) is found as (9, 2); (9, 3) and (7, 2) each differ from every added pair
        // in one id, so both are false.
        assertTrue(permissions.isPermissionExist(9, 2))
        assertTrue(permissions.isPermissionExist(8, 2))
        assertFalse(permissions.isPermissionExist(9, 3))
        assertFalse(permissions.isPermissionExist(7, 2))
    }
}
