/*
 * Models a selectable language and persists the chosen one as Gson JSON under a single key.
 * Storage wraps a SharedPreferencesUtil bound to the "language" file: save writes or clears the
 * value and then commits, and load parses the stored JSON back into a Language.
 */
package net.selmevan.app.models

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.selmevan.app.tools.SharedPreferencesUtil

/**
 * A language the app offers: locale code ([id], e.g. "fa"), display name, and whether it is
 * written right to left.
 */
class Language(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("rtl") @Expose val isRtl: Boolean
) {

    /**
     * Keeps the selected language in the "language" preferences file; saving null forgets it.
     */
    class Storage(context: Context) {
        private val sharedPreferencesUtil = SharedPreferencesUtil(context, "language")

        fun save(language: Language?) {
            if (language == null) sharedPreferencesUtil.clear()
            else sharedPreferencesUtil.putStringValue("language", Gson().toJson(language))
            // The commit runs after either branch, so a clear is persisted just like a write.
            sharedPreferencesUtil.editor.commit()
        }

        fun load(): Language? {
            val json = sharedPreferencesUtil.getStringValue("language", "")
            // An absent key yields the default, so load returns null, which is the same result as
            // after save(null).
            return if (json == "") null else Gson().fromJson(json, Language::class.java)
        }
    }

    companion object {
        /**
         * Builds a new Storage on every call, and all instances share the same "language"
         * preferences file.
         */
        fun getStorage(context: Context): Storage = Storage(context)
    }
}
