package io.chirp.kage

import app.environment.Environment
import app.environment.EnvironmentStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugPickerTest {
    @Before
    fun start() = AppDriver.startServers()

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun theChosenEnvironmentIsStoredAndShownAsChosenAfterTheRestart() {
        val controller = AppDriver.launch()
        AppDriver.click("Debug")
        AppDriver.waitUntil("the picker") { "Choose an environment:" in AppDriver.texts() }
        // DEV is chosen before anything is stored.
        assertTrue(AppDriver.selected("DEV"))
        AppDriver.click("PROD")
        AppDriver.click("Confirm")
        // Choosing restarts the app by starting MainActivity again.
        AppDriver.waitUntil("the restart") { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val restart = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // Read back from the store itself, not from what the screen shows.
        assertEquals(Environment.PROD, runBlocking { EnvironmentStore(RuntimeEnvironment.getApplication()).readEnvironment() })
        // The old activity goes away before the new one starts, as on a real restart.
        controller.pause().stop().destroy()
        AppDriver.launch()
        // The new launch opens without the picker.
        assertTrue("Choose an environment:" !in AppDriver.texts())
        AppDriver.click("Debug")
        AppDriver.waitUntil("PROD shown as chosen") { "Choose an environment:" in AppDriver.texts() && AppDriver.selected("PROD") }
    }
}
