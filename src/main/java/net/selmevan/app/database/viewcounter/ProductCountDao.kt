/*
 * Collects product ids in the product count table; they can be added one at a time or as a whole
 * model, read back as a list, and cleared in one call.
 */
package net.selmevan.app.database.viewcounter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.selmevan.app.definitions.Constants

@Dao
interface ProductCountDao {
    @Query("SELECT product_id FROM ${Constants.DATA_TABLE_PRODUCT_COUNT}")
    fun getProductIdList(): List<Int>

    /**
     * REPLACE overwrites a row that conflicts on a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setProductIdList(productCountModel: ProductCountModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_PRODUCT_COUNT}")
    fun delete()

    @Query("INSERT INTO ${Constants.DATA_TABLE_PRODUCT_COUNT}(product_id) VALUES (:productId)")
    fun addProductId(productId: Int)
}
