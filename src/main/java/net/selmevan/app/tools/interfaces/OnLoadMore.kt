/*
 * Single callback contract, onLoadMore, which takes no arguments and returns nothing.
 */
package net.selmevan.app.tools.interfaces

interface OnLoadMore {

    fun onLoadMore()

}
