/*
 * Holds the page search history as JSON text in its own table, read through a property, saved
 * whole, or rewritten in place.
 */
package net.selmevan.app.database.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import net.selmevan.app.definitions.Constants

@Dao
interface SearchPageHistoryDao {
    @get:Query("SELECT * FROM ${Constants.DATA_TABLE_SEARCH_PAGE_HISTORY}")
    val searchPageHistoryModel: SearchPageHistoryModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setSearchPageHistoryModel(searchPageHistoryModel: SearchPageHistoryModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_SEARCH_PAGE_HISTORY}")
    fun delete()

    /**
     * There is no WHERE clause, so every row gets the new JSON; on an empty table nothing changes.
     */
    @Query("UPDATE ${Constants.DATA_TABLE_SEARCH_PAGE_HISTORY} SET jSon= :json")
    fun updateSearchPageHistoryModel(json: String)
}
