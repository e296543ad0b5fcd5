/*
 * Holds the product search history as JSON text in its own table, read through a property, saved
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
interface SearchProductHistoryDao {
    /**
     * Null when the table is empty; with several rows Room returns the first.
     */
    @get:Query("SELECT * FROM ${Constants.DATA_TABLE_SEARCH_PRODUCT_HISTORY}")
    val searchProductHistoryModel: SearchProductHistoryModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setSearchProductHistoryModel(searchProductHistoryModel: SearchProductHistoryModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_SEARCH_PRODUCT_HISTORY}")
    fun delete()

    /**
     * Sets the JSON on every row, since no WHERE clause limits it.
     */
    @Query("UPDATE ${Constants.DATA_TABLE_SEARCH_PRODUCT_HISTORY} SET jSon= :json")
    fun updateSearchProductHistoryModel(json: String)
}
