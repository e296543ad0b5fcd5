/*
 * Either answers at once from the current grant state, or registers a one-shot receiver keyed by a
 * fresh request code and then asks the system. The activity's result callback must rebroadcast the
 * answer for the listener to hear anything.
 */
package net.selmevan.app.tools

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions. When all are already granted the listener hears it at once;
 * otherwise the system asks the user and the answer comes back through the "PERMISSION_RECEIVER"
 * broadcast that BaseActivity.onRequestPermissionsResult sends (extras requestCode, permissions,
 * grantResults). Granted means every permission asked for was granted.
 */
class PermissionHandler {

    interface OnPermissionResponse {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    fun checkPermission(activity: Activity, permissions: Array<String>, listener: OnPermissionResponse) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted()
            return
        }
        // Codes cycle through 0x5100 to 0x51FF. The first request gets 0x5100, the 256th gets
        // 0x51FF, and the 257th wraps back to 0x5100.
        val requestCode = REQUEST_CODE_BASE + (nextRequest++ and 0xff)
        // The receiver is registered on the application context, so it is not tied to the activity
        // instance that asked.
        val context = activity.applicationContext
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // Results of other requests (other handlers, other screens) are not ours.
                if (intent.getIntExtra("requestCode", -1) != requestCode) return
                // Unregistering on the first matching result makes each listener fire at most
                // once.
                context.unregisterReceiver(this)
                val grantResults = intent.getIntArrayExtra("grantResults")
                // An interrupted request comes back with no results, which counts as denied.
                if (grantResults != null && grantResults.isNotEmpty() &&
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                ) listener.onPermissionGranted() else listener.onPermissionDenied()
            }
        }
        val filter = IntentFilter("PERMISSION_RECEIVER")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED, available from API 33, limits delivery to broadcasts from
            // this app.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        // Registration comes before the request, so the rebroadcast result cannot arrive while no
        // receiver is listening.
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    companion object {
        // FragmentActivity accepts only request codes in the lower 16 bits.
        private const val REQUEST_CODE_BASE = 0x5100
        /**
         * Shared by every PermissionHandler instance, so two handlers never draw the same code
         * back to back.
         */
        private var nextRequest = 0
    }
}
