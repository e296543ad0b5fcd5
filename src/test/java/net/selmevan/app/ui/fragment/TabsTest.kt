package net.selmevan.app.ui.fragment

import net.selmevan.app.AppTest
import net.selmevan.app.R
import net.selmevan.app.ui.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    init { System.setProperty("java.vm.name", "Dalvik") }
    @Test
    fun probe() {
        val api = AppTest.server()
        AppTest.signIn(api)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTest.waitFor { api.calls.size > 12 }
        AppTest.idle(2000)
        println("CALLS " + api.calls)
        a.supportFragmentManager.fragments.forEach { println("FRAG $it " + it.childFragmentManager.fragments) }
        val nav = a.findViewById<BottomNavigationView>(R.id.main_navigation)
        for (id in listOf(R.id.navigation_cast, R.id.navigation_market, R.id.navigation_gap, R.id.navigation_mag)) {
            println("TAB $id")
            nav.selectedItemId = id
            Thread.sleep(500); AppTest.idle(2000)
        }
        println("CALLS " + api.calls)
        a.supportFragmentManager.fragments.forEach { println("FRAG $it " + it.childFragmentManager.fragments) }
    }
}
