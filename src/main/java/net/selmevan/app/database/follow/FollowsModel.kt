package net.selmevan.app.database.follow

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.selmevan.app.definitions.Constants

/**
 * One followed page; a null id lets SQLite assign the row key.
 */
@Entity(tableName = Constants.DATA_TABLE_FOLLOW)
class FollowsModel {
    @PrimaryKey
    var id: Int? = null
    @ColumnInfo(name = "pages_id")
    var pageId: Int? = null
}
