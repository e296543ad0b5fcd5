/*
 * Stores the ids of followed pages in the follow table, with an existence check, removal of one
 * page or all pages, and two ways to add a row; every call blocks the caller.
 */
package net.selmevan.app.database.follow

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import net.selmevan.app.definitions.Constants

@Dao
interface FollowsDao {
    @Query("SELECT EXISTS (SELECT 1 FROM ${Constants.DATA_TABLE_FOLLOW} WHERE pages_id=:pageId)")
    fun isLikeExist(pageId: Int): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setProductIdList(followsModel: FollowsModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_FOLLOW} WHERE pages_id=:pageId")
    fun delete(pageId:Int)

    @Query("DELETE FROM ${Constants.DATA_TABLE_FOLLOW}")
    fun delete()

    /**
     * Writes only pages_id with plain SQL, whereas setProductIdList stores a full FollowsModel and
     * replaces any conflicting row.
     */
    @Query("INSERT INTO ${Constants.DATA_TABLE_FOLLOW}(pages_id) VALUES (:pageId)")
    fun addFollowsId(pageId: Int)
}
