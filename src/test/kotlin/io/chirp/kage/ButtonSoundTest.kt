package io.chirp.kage

import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ButtonSoundTest {
    @Before
    fun start() {
        AppDriver.startServers()
        AppDriver.permittedPlayer()
    }

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun aButtonsTapPlaysItsModesSound() {
        // Before the provider below, as launch() sets its own.
        AppDriver.mainScreen()
        val played = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider {
            // The event fires only once playback reaches 1 ms, so only sounds that started playing
            // are recorded.
            ShadowMediaPlayer.MediaInfo(100, 0).apply { scheduleEventAtOffset(1) { _, player -> played += player.dataSource } }
        }
        AppDriver.click("Menu")
        AppDriver.click("Settings")
        // Drops the sounds of the taps that led here.
        played.clear()
        AppDriver.click("Save nickname")
        val app = RuntimeEnvironment.getApplication()
        val defaultSound = Uri.parse("android.resource://" + app.packageName + "/" + R.raw.button_sound_default)
        // Exactly one sound, the default one; a second playback fails the test.
        assertEquals(listOf(DataSource.toDataSource(app, defaultSound)), played)
    }
}
