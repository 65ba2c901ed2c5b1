package io.chirp.kage

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: boots the app and reports what its screen shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppDriver.startServers()
        try {
            val activity = AppDriver.launch().get()
            val screen = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost)
            println("Screen: ${screen?.javaClass?.name}")
            AppDriver.texts().forEach { println("  $it") }
            val decor = activity.window.decorView
            // createBitmap throws on a width or height of 0, which a decor view has before layout.
            val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // PNG is lossless, so the quality of 100 is ignored; the target folder must exist.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/start.png")
        } finally {
            AppDriver.stopServers()
        }
    }
}
