/*
 * Room entity for one product-view row, pairing an optional row key with the viewed product's id.
 */
package net.selmevan.app.database.viewcounter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.selmevan.app.definitions.Constants

/**
 * One view of a product, kept until the counts are sent; a null id lets SQLite assign the row key.
 */
@Entity(tableName = Constants.DATA_TABLE_PRODUCT_COUNT)
class ProductCountModel {
    @PrimaryKey
    var id: Int? = null
    /**
     * This maps to product_id; both fields are nullable, as that table's columns are.
     */
    @ColumnInfo(name = "product_id")
    var productId: Int? = null
}
