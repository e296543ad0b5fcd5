/*
 * Starts CallBackActivity with a VIEW intent for a link, then checks that it passes the link on as
 * the data of an intent for MainActivity and finishes itself.
 */
package net.selmevan.app.ui.activities

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallBackActivityTest {

    @Test
    fun aLinkReachesMainActivityWithItsUri() {
        val link = Uri.parse("https://shop.example/product/5")
        val callBack = Robolectric.buildActivity(CallBackActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // nextStartedActivity is the intent CallBackActivity started during setup; Robolectric
        // records it without launching MainActivity.
        val next = shadowOf(callBack).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
        assertTrue(callBack.isFinishing)
    }
}
