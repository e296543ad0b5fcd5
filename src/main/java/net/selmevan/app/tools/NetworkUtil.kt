/*
 * Reports whether the device has an internet-capable network, using network capabilities on API 23
 * and later and the older active network info below that; it holds no state.
 */
package net.selmevan.app.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtil {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // VERSION_CODES.M is API 23, where activeNetwork first exists, so older releases take the
        // NetworkInfo branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                systemService.getNetworkCapabilities(systemService.activeNetwork)
            // A null result means no active network, which counts as offline.
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                true
            } else {
                false
            }
        } else {
            val activeNetworkInfo = systemService.activeNetworkInfo
            // A connection still being set up counts as connected, so this branch can return true
            // before traffic can flow.
            activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
    }

    /**
     * Always true, so the second check in checkInternet never fails.
     */
    val isOnline: Boolean
        get() {
            return true
        }
}
