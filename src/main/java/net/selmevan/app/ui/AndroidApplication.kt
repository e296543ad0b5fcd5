/*
 * Runs once per process, before any activity or service is created: it initializes the default
 * FirebaseApp explicitly and then passes the application context to LanguageManager.init.
 */
package net.selmevan.app.ui

import android.app.Application
import com.google.firebase.FirebaseApp
import net.selmevan.app.definitions.LanguageManager

/**
 * The application class the manifest names. It sets up, before any screen opens, what
 * BaseActivity.onCreate uses first: the language manager, and the default FirebaseApp behind
 * Firebase.messaging (the manifest declares no Firebase init provider).
 */
class AndroidApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        LanguageManager.init(this)
    }
}
