/*
 * Collects page ids in the page count table so they can be read back as a list and then cleared in
 * one call.
 */
package net.selmevan.app.database.viewcounter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.selmevan.app.definitions.Constants

@Dao
interface PageCountDao {
    @Query("SELECT page_id FROM ${Constants.DATA_TABLE_PAGE_COUNT}")
    fun getPageIdList(): List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setPageIdList(pageCountModel: PageCountModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_PAGE_COUNT}")
    fun delete()

    /**
     * The argument named categoryId is stored in the page_id column.
     */
    @Query("INSERT INTO ${Constants.DATA_TABLE_PAGE_COUNT}(page_id) VALUES (:categoryId)")
    fun addPageId(categoryId: Int)
}
