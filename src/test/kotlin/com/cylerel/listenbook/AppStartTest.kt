/*
 * Checks three things. The manifest's Application is MainApplication, the launcher intent names
 * MainActivity, and once that activity is set up, GmSdk reports it as current through the splash
 * manager's foreground record.
 */
package com.cylerel.listenbook

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GmSdk

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsMainApplicationAndOpensTheLauncherScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertSame(main, GmSdk.activities().current())
    }
}
