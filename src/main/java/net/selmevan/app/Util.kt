/*
 * Process-wide mutable holders; SplashActivity fills versionName and versionCode at startup.
 */
package net.selmevan.app

import android.content.Context

object Util {
    var myContext: Context? = null
    var mMainActivity: MainActivity? = null
    var mBaseActivity: BaseActivity? = null
    var versionCode: Long? = null
    var versionName: String? = null

}
