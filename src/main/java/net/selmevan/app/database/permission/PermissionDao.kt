/*
 * Caches which permission ids a page holds, each row pairing an id with a page_id, so a pair can
 * be tested, added or all wiped.
 */
package net.selmevan.app.database.permission

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import net.selmevan.app.definitions.Constants

@Dao
interface PermissionDao {
    @Query("SELECT EXISTS (SELECT 1 FROM ${Constants.DATA_TABLE_PERMISSION} WHERE id=:permissionId AND page_id = :pageId)")
    fun isPermissionExist(pageId: Int, permissionId: Int): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setPermission(permissionModel: PermissionModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_PERMISSION}")
    fun delete()

    /**
     * With INSERT OR REPLACE, re-adding a pair that breaks a uniqueness constraint overwrites the
     * old row rather than failing.
     */
    @Query("INSERT OR REPLACE INTO ${Constants.DATA_TABLE_PERMISSION}(id, page_id) VALUES (:permissionId, :pageId)")
    fun addPermission(permissionId: Int, pageId: Int)
}
