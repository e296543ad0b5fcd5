/*
 * Room entity for one permission row, stored under a composite key of id and page_id.
 */
package net.selmevan.app.database.permission

import androidx.room.ColumnInfo
import androidx.room.Entity
import net.selmevan.app.definitions.Constants

/**
 * One permission the user holds on one page. The key is the pair, since the same permission id
 * comes for several pages.
 */
@Entity(tableName = Constants.DATA_TABLE_PERMISSION, primaryKeys = ["id", "page_id"])
class PermissionModel {
    /**
     * The permission id, not a row key.
     */
    var id: Int = 0
    /**
     * This defaults to 0, and an unset value is stored as part of the key.
     */
    @ColumnInfo(name = "page_id")
    var pageId: Int = 0
}
