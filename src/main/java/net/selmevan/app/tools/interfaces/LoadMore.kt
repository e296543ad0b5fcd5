/*
 * Callback contract with two loadMore overloads: one with no arguments, one taking an Int type.
 */
package net.selmevan.app.tools.interfaces

interface LoadMore {

    fun loadMore()

    fun loadMore(type: Int)

}
