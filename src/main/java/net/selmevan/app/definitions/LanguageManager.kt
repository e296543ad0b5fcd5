/*
 * Tracks the app's chosen language and offers string helpers for digits, titles and gender codes.
 * init creates the single instance, which caches a selection loaded lazily from Language storage
 * and written back only by save. Several getters skip the cache and read storage afresh. An
 * unsaved setSelectedLanguage is therefore seen by getSelectedLanguage but not by
 * currentLanguageId, getCurrentLanguage or isPersianLanguage.
 */
package net.selmevan.app.definitions

import android.annotation.SuppressLint
import android.content.Context
import java.util.Locale
import net.selmevan.app.models.Language

@SuppressLint("StaticFieldLeak")
class LanguageManager(private val mContext: Context) {

    private var mSelectedLanguage: Language? = null


    fun getSelectedLanguage(): Language {
        if (mSelectedLanguage == null) {
            mSelectedLanguage =
                Language.getStorage(mContext)
                    .load()
        }
        // When nothing is stored, this falls back to the first built-in entry, "fa", without
        // caching it, so storage is queried again on the next call.
        return if (mSelectedLanguage == null) {
            languages[0]
        } else {
            mSelectedLanguage!!
        }
    }

    fun setSelectedLanguage(selectedLanguage: Language) {
        mSelectedLanguage = selectedLanguage


    }


    fun save() {
        Language.getStorage(mContext).save(mSelectedLanguage)
    }

    /**
     * A null load leaves the cached choice in place, so the result is null only when nothing was
     * ever selected or stored.
     */
    fun reload(): Language? {
        val l = Language.getStorage(mContext).load()
        if (l != null) {
            mSelectedLanguage = l
        }
        return mSelectedLanguage
    }


    /**
     * Falls back to the device locale's language code, not to "fa" as getCurrentLanguage does.
     */
    val currentLanguageId: String
        get() {
            val l = Language.getStorage(mContext).load()
            return l?.id ?: Locale.getDefault().language
        }

    fun getCurrentLanguage():Language {
        return Language.getStorage(mContext).load()?:languages[0]
    }

    private fun isCurrentLanguage(languageId: String): Boolean {

        return getCurrentLanguage().id==languageId
    }
    /**
     * With no stored language this is true, since getCurrentLanguage then returns the "fa" entry.
     */
    val isPersianLanguage:Boolean get() {


        return isCurrentLanguage("fa")

    }
    fun hasLanguage():Boolean{
        val l = Language.getStorage(mContext).load()
        return l !=null
    }

    companion object {
        var instance: LanguageManager? = null
            private set


        /**
         * Must run before instance is read; until then instance is null.
         */
        fun init(context: Context) {
            instance = LanguageManager(context)
            instance!!.reload()
        }

        /**
         * Builds a new list on every access, in the order fa, en, ar; index 0 is the fallback used
         * above.
         */
        val languages: ArrayList<Language>
            get() {
                val languages =
                    ArrayList<Language>()
                languages.add(
                    Language(
                        "fa",
                        "فارسی",
                        true
                    )
                )
                languages.add(
                    Language(
                        "en",
                        "English",
                        false
                    )
                )
                languages.add(
                    Language(
                        "ar",
                        "العربی",
                        true
                    )
                )


                return languages
            }

        /**
         * Swaps each Persian digit for its ASCII digit and leaves other text alone, e.g. "۱۲a"
         * becomes "12a".
         */
        fun NumberNormalize(num:String) :String{
            var number=""
            number = num.replace("۰","0");
            number = number.replace("۱","1");
            number = number.replace("۲","2");
            number = number.replace("۳","3");
            number = number.replace("۴","4");
            number = number.replace("۵","5");
            number = number.replace("۶","6");
            number = number.replace("۷","7");
            number = number.replace("۸","8");
            number = number.replace("۹","9");
            return number;
        }

        fun passengerType(type:String): String{
            return type.replace("مرد","آقای").replace("زن","خانم")
        }

        fun passengerTypeEN(type:String): String{
            return type.replace("مرد","Mr.").replace("زن","Ms.")
        }

        fun passengerTypeAR(type:String): String{
            return type.replace("مرد","Mr.").replace("زن","Ms.")
        }


        /**
         * Replaces each digit wherever it occurs, not whole values: "012" gives "MMF" and "10"
         * gives "MM".
         */
        fun passengerBusType(type:String): String{
            return type.replace("0","M").replace("1","M").replace("2","F")
        }



        fun filterStr(type:String): String{
            return type.replace("[","( ").replace("]"," )")
        }


        /**
         * Maps M and F back to the Persian gender words that passengerType turns into titles.
         */
        fun genderBus(type:String): String{
            return type.replace("M","مرد").replace("F","زن")
        }

    }

}
