/*
 * Launches the app on a fresh server, prints the first screen's class and visible texts, and
 * expects the login screen; the second test expects a guard login to land on the dashboard.
 */
package my.net.pelvotro.vpaguard

import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The README's start command: `mvn -q test -Dtest=StartTest#start` prints the screen reached. */
class StartTest : AppTest() {
    @Test fun start() {
        val screen = AppStart.launch()
        println("Screen: " + screen.javaClass.simpleName + " " + AppStart.visibleTexts(screen))
        assertEquals(NewLoginActivity::class.java, screen.javaClass)
    }

    @Test fun loginOpensDashboard() {
        assertEquals(DashboardActivity::class.java, AppStart.loginAsGuard().javaClass)
    }
}
