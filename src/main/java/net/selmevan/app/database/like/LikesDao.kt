/*
 * Keeps the ids of liked posts in the like table, keyed by posts_id, so a post's like state can be
 * checked, set and cleared locally.
 */
package net.selmevan.app.database.like

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import net.selmevan.app.database.likes.Likes
import net.selmevan.app.definitions.Constants

@Dao
interface LikesDao {
    @Query("SELECT EXISTS (SELECT 1 FROM ${Constants.DATA_TABLE_LIKE} WHERE posts_id=:postId)")
    fun isLikeExist(postId: Int): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setLikes(likesModel: LikesModel)

    @Query("DELETE FROM ${Constants.DATA_TABLE_LIKE} WHERE posts_id=:postId")
    fun delete(postId:Int)

    @Query("DELETE FROM ${Constants.DATA_TABLE_LIKE}")
    fun delete()

    /**
     * Inserts just posts_id; add sends a Likes object through here, while setLikes stores a whole
     * LikesModel and replaces any conflicting row.
     */
    @Query("INSERT INTO ${Constants.DATA_TABLE_LIKE}(posts_id) VALUES (:postId)")
    fun addLikeId(postId: Int)

    /**
     * The older [Likes] form of a like, stored as its post id; a null id does nothing.
     */
    fun add(likes: Likes) { likes.id?.let { addLikeId(it) } }
}
