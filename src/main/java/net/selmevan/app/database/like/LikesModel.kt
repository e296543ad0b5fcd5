/*
 * Room entity for liked posts: postId is stored in the posts_id column, and LikesDao_Impl binds
 * NULL for either field left unset.
 */
package net.selmevan.app.database.like

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.selmevan.app.definitions.Constants

/**
 * One liked post; a null id lets SQLite assign the row key.
 */
@Entity(tableName = Constants.DATA_TABLE_LIKE)
class LikesModel {
    @PrimaryKey
    var id: Int? = null
    @ColumnInfo(name = "posts_id")
    var postId: Int? = null
}
