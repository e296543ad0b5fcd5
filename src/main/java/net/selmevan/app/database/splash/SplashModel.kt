/*
 * Room entity for the splash table; splashId and productId get snake_case column names, and jSon
 * keeps its own name.
 */
package net.selmevan.app.database.splash

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.selmevan.app.definitions.Constants

@Entity(tableName = Constants.DATA_TABLE_SPLASH)
class SplashModel {
    @PrimaryKey
    var id: Int? = null
    @ColumnInfo(name = "splash_id")
    var splashId:Int? = null
    @ColumnInfo(name = "product_id")
    var productId:Int? = null
    var jSon: String? = null
}
