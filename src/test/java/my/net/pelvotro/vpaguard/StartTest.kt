package my.net.pelvotro.vpaguard

import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: `mvn -q test -Dtest=StartTest#start` prints the screen reached. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun stop() = AppStart.server.stop()

    @Test fun start() {
        val screen = AppStart.launch()
        println("Screen: " + screen.javaClass.simpleName + " " + AppStart.visibleTexts(screen))
        assertEquals(NewLoginActivity::class.java, screen.javaClass)
    }

    @Test fun loginOpensDashboard() {
        assertEquals(DashboardActivity::class.java, AppStart.loginAsGuard().javaClass)
    }
}
