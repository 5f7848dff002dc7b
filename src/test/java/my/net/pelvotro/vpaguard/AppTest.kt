package my.net.pelvotro.vpaguard

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base of the job tests: a fresh server state and a new app process for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        // before Robolectric creates App for the class's first test; nothing resets the zone after
        @BeforeClass @JvmStatic fun pointAppAtServer() {
            AppStart.startDevice()
            AppStart.startServer()
        }
    }

    @Before fun freshServerAndHost() {
        AppStart.startServer()
        AppStart.startHost()
    }

    @After fun endProcess() = AppStart.stopHost()
}
