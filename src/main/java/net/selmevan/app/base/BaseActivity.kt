/*
 * Base for activities that, on creation, applies the chosen language locale, loads that language's
 * JSON dictionary into Util, opens the app database, sets up Firebase and inflates the layout a
 * subclass reports from getLayout. It also publishes itself and the application context through
 * static fields on Util, and each newly created subclass instance replaces those references.
 * Permission results are sent on as a PERMISSION_RECEIVER broadcast. Helpers cover locale
 * switching, toolbar back navigation, going to the home screen, default shared preferences and a
 * nested Storage holding one boolean flag.
 */
package net.selmevan.app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import java.util.Locale

import net.selmevan.app.database.AppDatabase
import net.selmevan.app.definitions.LanguageManager
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.Language
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.ui.AndroidApplication

import org.json.JSONObject

abstract class BaseActivity(protected open val exit_MESSAGE_LENGTH: Int = 1000) : AppCompatActivity() {

    private var toolbar: Toolbar? = null
    protected var doubleBackToExitPressedOnce: Boolean = false
    private var mAndroidApplication: AndroidApplication? = null
    protected  var view: View?=null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LanguageManager.instance and the selected language id must be non-null here or the
        // double-bang throws; the locale is set before setContentView so the layout inflates with
        // that language's resources.
        setLocale(LanguageManager.instance!!.getSelectedLanguage().id!!, false)
        //update the FCM services
        Firebase.messaging.isAutoInitEnabled = true

        //set public static activity

        Util.mBaseActivity = this
        // Util.myContext gets the application context, which lives as long as the process.
        Util.myContext = applicationContext

        // Each created activity resets Util.mErrorTest to a new, empty builder.
        Util.mErrorTest = StringBuilder()

        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)


        // read the dictionary of the current language from the raw resources
        val name = if (LanguageManager.instance!!.getCurrentLanguage().name == "en") "dictionary_en" else if (LanguageManager.instance!!.getCurrentLanguage().name == "ar") "dictionary_ar" else "dictionary_fa"
        // getIdentifier returns 0 when no raw resource has that name, and openRawResource then
        // throws Resources.NotFoundException.
        val filename = applicationContext.resources.getIdentifier(name, "raw", applicationContext.packageName)
        val inputStream = applicationContext.resources.openRawResource(filename)
        // use closes the stream after the whole file is read as UTF-8; JSONObject throws
        // JSONException if the text is not a JSON object.
        val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        Util.laJson = JSONObject(json)

        Util.dbu = AppDatabase.getAppDatabase(applicationContext)


        // An analytics failure is only printed, so creation goes on without it.
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A getLayout of 0 skips setContentView, leaving the content to the subclass.
        if (getLayout() != 0)
            setContentView(getLayout())

        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }


    }

    fun checkLanguage() {
        // With a language already chosen, its id is applied without a restart; otherwise the
        // selected language is applied with refresh true, which starts a new instance and finishes
        // this one, then Persian ("fa") is stored as selected, saved and applied.
        if (LanguageManager.instance != null && LanguageManager.instance!!.hasLanguage())
            setLocale(LanguageManager.instance!!.currentLanguageId, false)
        else {
            setLocale(LanguageManager.instance!!.getSelectedLanguage().id, true)
            LanguageManager.instance!!.setSelectedLanguage(Language("fa", "فارسی", true))
            LanguageManager.instance!!.save()
            setLocale(LanguageManager.instance!!.currentLanguageId, false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Receivers registered for the action "PERMISSION_RECEIVER" get the request code,
        // permission names and grant results as extras.
        val intent = Intent("PERMISSION_RECEIVER")
        intent.putExtra("requestCode", requestCode)
        intent.putExtra("permissions", permissions)
        intent.putExtra("grantResults", grantResults)
        sendBroadcast(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up button triggers back navigation, and the item still goes to super, whose
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Layout resource id passed to setContentView in onCreate, or 0 for none.
     */
    abstract fun getLayout(): Int

    fun setToolbarBack() {
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }

        if (toolbar != null)
            toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Starting the home screen in a new task and then finishing sends the user out of the app
     * instead of back through the stack.
     */
    fun exit() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        super.finish()
    }

    fun isGooglePlayServicesAvailable(): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val resultCode = api.isGooglePlayServicesAvailable(this)

        // True only for SUCCESS; any other status, such as missing or outdated services, gives
        // false.
        return ConnectionResult.SUCCESS == resultCode
    }

    fun getAndroidApplication(): AndroidApplication? {
        if (mAndroidApplication == null) {
            // Cast once and cached; throws ClassCastException if the application is not an
            // AndroidApplication.
            mAndroidApplication = application as AndroidApplication
        }

        return mAndroidApplication
    }


    fun getDeviceId_2(): String {
        return (Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                + "SelmeVan")
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform's status_bar_height dimension; returns 0 when the resource is not
        // found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    fun setShared(key: String?, value: String?) {
        // apply writes in the background; getShared reads from the same default preferences.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply()
    }

    fun getShared(key: String?, defValue: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue)
    }

    /**
     * Wraps a SharedPreferencesUtil built with the name "wellCome" and keeps one boolean under the
     * key "wellCome"; save writes it and commits the util's editor.
     */
    class Storage(var mContext: Context) {
        private var sharedPreferencesUtil: SharedPreferencesUtil? = null

        init {
            sharedPreferencesUtil = SharedPreferencesUtil(mContext, "wellCome")
        }

        fun save(welcome: Boolean) {
            sharedPreferencesUtil!!.putBooleanValue("wellCome", welcome)
            sharedPreferencesUtil!!.editor.commit()
        }

        fun load(): Boolean {
            return if (sharedPreferencesUtil != null) {
                // Returns false when no value has been stored.
                sharedPreferencesUtil!!.getBooleanValue("wellCome", false)
            } else false
        }

        fun remove() {
            sharedPreferencesUtil!!.clear()
        }
    }


    fun setLocale(language: String, refresh: Boolean) {
        val locale = Locale(language.toLowerCase())
        // setDefault changes the default locale for the whole process, while updateConfiguration
        // changes this activity's resources.
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        if (refresh) {
            // Restarts with a plain intent for the same class, without the old extras, so the new
            // instance builds with the updated configuration.
            startActivity(Intent(this, javaClass))
            finish()

        }
    }

    companion object {
        fun getStorage(context: Context): Storage {
            // Each call makes a new Storage, but all of them read and write the same stored flag.
            return Storage(context)
        }

        init {
            // Runs once when BaseActivity's class is first loaded, before any instance, so
            // AppCompat can load vector drawables from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
