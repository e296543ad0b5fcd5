package net.selmevan.app.tools

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

object NetworkUtil {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // The "connectivity" string is the ConnectivityManager service name, so the cast holds on
        // every API level.
        val systemService = context.getSystemService("connectivity") as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= 23) {
            val networkCapabilities =
                systemService.getNetworkCapabilities(systemService.activeNetwork)
            // Capability 12 is NET_CAPABILITY_INTERNET; a null result means no active network,
            // which counts as offline.
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                true
            } else {
                false
            }
        } else {
            val activeNetworkInfo = systemService.activeNetworkInfo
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
