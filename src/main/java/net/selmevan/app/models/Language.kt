package net.selmevan.app.models

import android.content.Context
import com.google.gson.Gson

/**
 * An app language: id is the locale code ("fa", "en", "ar"), name is shown to the user and isRtl
 * says whether it is written right to left.
 */
class Language(val id: String, val name: String, val isRtl: Boolean) {

    /**
     * Keeps the chosen language as JSON in the app's shared preferences.
     */
    class Storage(context: Context) {
        private val prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE)

        /**
         * Null when nothing was saved or the saved text cannot be read.
         */
        fun load(): Language? {
            val json = prefs.getString(KEY, null) ?: return null
            return try {
                Gson().fromJson(json, Language::class.java)
            } catch (e: RuntimeException) {
                null
            }
        }

        /**
         * Saving null forgets the choice.
         */
        fun save(language: Language?) {
            if (language == null) prefs.edit().remove(KEY).apply()
            else prefs.edit().putString(KEY, Gson().toJson(language)).apply()
        }
    }

    companion object {
        private const val KEY = "selected_language"

        fun getStorage(context: Context): Storage = Storage(context)
    }
}
