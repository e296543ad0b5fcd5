/*
 * Single-method callback contract, onHashTag, which takes no arguments and returns nothing.
 */
package net.selmevan.app.tools.interfaces

interface OnLoadHashTag {

    fun onHashTag()
}
