package io.chirp.kage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import coil3.SingletonImageLoader
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import java.io.File

/**
 * Native graphics, so the PNG, the decode and decor.draw work on real pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {
    private lateinit var user: BackendServer.User

    @Before
    fun start() {
        AppDriver.startServers()
        user = AppDriver.permittedPlayer()
    }

    @After
    fun stop() = AppDriver.stopServers()

    @Test
    fun anUploadedAvatarIsLoadedBackAndShownOnTheProfile() {
        val activity = AppDriver.mainScreen().get()
        AppDriver.click("Menu")
        AppDriver.click("Settings")
        assertFalse("a user without an avatar is offered to delete one", "Delete avatar" in AppDriver.texts())

        val picture = File(activity.cacheDir, "avatar.png")
        // 64 × 64 = 4096 magenta pixels; the check below wants over 1000 of them on screen.
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        AppDriver.click("Choose picture")
        val picker = shadowOf(activity).nextStartedActivity
        // The picked file is handed back as the picker's result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppDriver.settle()
        AppDriver.click("Upload")
        AppDriver.waitUntil("the upload") { user.avatar != null && "Delete avatar" in AppDriver.texts() }

        // Two backs leave the settings for the main screen.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); AppDriver.settle() }
        // Throws when the image loader has no memory cache.
        val images = SingletonImageLoader.get(activity).memoryCache!!
        // The cache key must equal the backend's avatar address, so the image came back from the
        // backend, not from the picked file.
        AppDriver.waitUntil("the avatar fetched from the backend") { images.keys.any { it.key == user.avatar } }
        AppDriver.settle()
        val decor = activity.window.decorView
        val screen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        val pixels = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
        // Only exact magenta counts, so pixels blended at a scaled edge don't; a shrunk or cropped
        // avatar still passes with over 1000.
        assertTrue("the avatar shows", pixels.count { it == Color.MAGENTA } > 1000)
    }
}
