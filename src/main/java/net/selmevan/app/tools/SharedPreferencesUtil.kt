/*
 * Wraps one named SharedPreferences file with typed getters that fall back to a default, and
 * setters that apply each change immediately through a single shared editor.
 */
package net.selmevan.app.tools

import android.content.Context
import android.content.SharedPreferences

/**
 * One private preferences file ("token", "cart", "like_and_follow", "wellCome", ...). Writes are
 * applied at once, so a read right after a write sees the new value.
 */
class SharedPreferencesUtil(context: Context, fileName: String) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    /**
     * Every put and clear goes through this one editor; apply updates memory at once and writes
     * the file in the background.
     */
    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun getStringValue(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun getIntValue(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    /**
     * Storing null removes the key, so the next getStringValue returns its default.
     */
    fun putStringValue(key: String, value: String?) {
        editor.putString(key, value).apply()
    }

    fun putBooleanValue(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun putIntValue(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    /**
     * Removes every key in this file, not just those written through this instance.
     */
    fun clear() {
        editor.clear().apply()
    }
}
