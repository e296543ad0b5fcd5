package net.selmevan.app.definitions

/**
 * Names of the local database tables.
 */
object Constants {
    const val DATA_TABLE_FOLLOW = "follows"
    const val DATA_TABLE_LIKE = "likes"
    const val DATA_TABLE_PERMISSION = "permission"
    const val DATA_TABLE_SEARCH_PAGE_HISTORY = "search_page_history"
    const val DATA_TABLE_SEARCH_PRODUCT_HISTORY = "search_product_history"
    const val DATA_TABLE_SPLASH = "splash"
    const val DATA_TABLE_PAGE_COUNT = "page_count"
    const val DATA_TABLE_PRODUCT_COUNT = "product_count"
}
