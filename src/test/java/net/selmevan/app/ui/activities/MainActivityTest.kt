package net.selmevan.app.ui.activities

import net.selmevan.app.AppTest
import net.selmevan.app.AppTest.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun anUnauthorizedCallSendsTheUserBackToLogin() {
        val api = AppTest.server()
        AppTest.signIn(api)
        api.data.tokens.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(main.isFinishing)
        api.stop()
    }
}
