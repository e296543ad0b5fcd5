/*
 * Single-method callback contract whose onLoadMore receives an Int position.
 */
package net.selmevan.app.tools.interfaces

interface OnLoadRecycler {
    fun onLoadMore(position: Int)

}
