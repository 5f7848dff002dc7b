package my.net.pelvotro.vpaguard

import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base of the job tests: a fresh server state and a new app process for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass @JvmStatic fun pointAppAtServer() {
            AppStart.startServer()
        }
    }

    @Before fun freshServerAndHost() {
        AppStart.startServer()
        AppStart.startHost()
    }
}
