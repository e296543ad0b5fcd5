/*
 * Reads and writes the cached splash data, a JSON payload plus splash and product ids, in the
 * splash table.
 */
package net.selmevan.app.database.splash

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import net.selmevan.app.definitions.Constants

@Dao
interface SplashDao {
    @Query("SELECT * FROM ${Constants.DATA_TABLE_SPLASH}")
    fun getSplashModel(): SplashModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setSplashModel(splashModel: SplashModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_SPLASH}")
    fun delete()

    /**
     * Updates every row at once; a null splashId or product_id writes NULL instead of keeping the
     * old value.
     */
    @Query("UPDATE ${Constants.DATA_TABLE_SPLASH} SET jSon= :json , splash_id= :splashId, product_id= :product_id")
    fun updateSplashModel(json: String, splashId:Int?, product_id:Int?)
}
