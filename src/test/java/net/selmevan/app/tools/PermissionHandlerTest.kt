/*
 * Checks PermissionHandler.checkPermission on a plain activity. A permission that is already
 * granted answers the listener at once and makes no request. One that is not granted is requested,
 * then answered from a broadcast that carries the result. The listener appends each answer to
 * answers in order, so a test can assert exactly which callbacks fired and how many times.
 */
package net.selmevan.app.tools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHandlerTest {

    private val answers = ArrayList<String>()
    private val listener = object : PermissionHandler.OnPermissionResponse {
        override fun onPermissionGranted() { answers.add("granted") }
        override fun onPermissionDenied() { answers.add("denied") }
    }

    @Test
    fun grantedPermissionIsAnsweredAtOnceWithoutAsking() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Granting on the application's shadow makes the permission check report granted before
        // checkPermission runs.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        PermissionHandler().checkPermission(activity, arrayOf(Manifest.permission.CAMERA), listener)

        assertEquals(listOf("granted"), answers)
        // lastRequestedPermission stays null when no request was made.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun askedPermissionIsAnsweredFromTheActivitysResultBroadcast() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val permissions = arrayOf(Manifest.permission.CAMERA)

        PermissionHandler().checkPermission(activity, permissions, listener)
        val request = shadowOf(activity).lastRequestedPermission
        // The request carries exactly the permissions passed in, and its requestCode is the value
        // the handler later matches results against.
        assertEquals(permissions.toList(), request.requestedPermissions.toList())

        // What BaseActivity.onRequestPermissionsResult sends: first another request's result,
        // then ours, refused.
        fun result(requestCode: Int, grant: Int) = Intent("PERMISSION_RECEIVER")
            .putExtra("requestCode", requestCode)
            .putExtra("permissions", permissions)
            .putExtra("grantResults", intArrayOf(grant))
        // This result's code is one off from the request's, so a handler that accepted any result
        // would record "granted" and fail the exact-list assertion.
        activity.sendBroadcast(result(request.requestCode + 1, PackageManager.PERMISSION_GRANTED))
        activity.sendBroadcast(result(request.requestCode, PackageManager.PERMISSION_DENIED))
        // Broadcasts are delivered on the main looper, so the receiver runs only when the looper
        // is idled here.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("denied"), answers)
    }
}
