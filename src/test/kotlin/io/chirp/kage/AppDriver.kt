package io.chirp.kage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.AuthServer
import java.time.Duration

/** Runs the app as its user does: the stand-in servers, the activity, and what its screens say. */
object AppDriver {
    lateinit var auth: AuthServer

    /** Starts the stand-ins and points the app's hosts at them. */
    fun startServers() {
        auth = AuthServer().also { it.start() }
        System.setProperty("host.auth.example", auth.address)
        System.setProperty("host.id.auth.example", auth.address)
    }

    fun stopServers() = auth.stop()

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    /** Lets the main thread run what is due, the frames of Compose included, while the IO threads work. */
    fun settle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            settle(1)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The texts of every composition in the view tree, in the order they are laid out. */
    fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { found += it.text }
            node.children.forEach(::walk)
        }
        fun visit(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
        return found
    }
}
