/*
 * Room entity pairing a nullable key with JSON text. jSon has no ColumnInfo, so its field name
 * becomes the column name as written.
 */
package net.selmevan.app.database.search

import androidx.room.Entity
import androidx.room.PrimaryKey
import net.selmevan.app.definitions.Constants

/**
 * The last product search result, kept as one row.
 */
@Entity(tableName = Constants.DATA_TABLE_SEARCH_PRODUCT_HISTORY)
class SearchProductHistoryModel {
    @PrimaryKey
    var id: Int? = null
    /**
     * Raw JSON text as stored; it is not parsed here.
     */
    var jSon: String? = null
}
