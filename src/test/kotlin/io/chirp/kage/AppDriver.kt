package io.chirp.kage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.icons.ProviderSupplier
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import server.AuthServer
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Runs the app as its user does: the stand-in servers, the activity, and what its screens say. */
object AppDriver {
    lateinit var auth: AuthServer
    lateinit var backend: BackendServer

    /** Starts the stand-ins and points the app's hosts at them. */
    fun startServers() {
        auth = AuthServer().also { it.start() }
        backend = BackendServer(auth, ProviderSupplier(23).invoke() as Json).also { it.start() }
        System.setProperty("host.auth.example", auth.address)
        System.setProperty("host.id.auth.example", auth.address)
        System.setProperty("host.app.example", backend.address)
    }

    fun stopServers() {
        auth.stop()
        backend.stop()
    }

    /** Starts the app; Robolectric's media player is told that each sound lasts 0.1 s, as a device would find. */
    fun launch(): ActivityController<MainActivity> {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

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

    fun screen(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost)

    /** The texts of every composition in the view tree, in the order they are laid out. */
    fun texts(root: View): List<String> = nodes(root).flatMap(::texts)

    /** Taps the innermost clickable element that shows [text], or the link in a text that says it. */
    fun click(root: View, text: String) {
        val clickables = nodes(root).flatMap(::clickables)
        val target = clickables.lastOrNull { text in texts(it) }
            ?: clickables.lastOrNull { link -> texts(link).isEmpty() && link.parent?.let(::texts).orEmpty().any { text in it } }
            ?: throw AssertionError("nothing to click shows \"$text\" in ${texts(root)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** What the browser does with the page that the app opened: it follows the sign-in stand-in to its redirect. */
    fun signIn(controller: ActivityController<MainActivity>) {
        val opened = shadowOf(controller.get()).nextStartedActivity ?: throw AssertionError("no page was opened")
        val page = Uri.parse(opened.dataString)
        val address = System.getProperty("host." + page.host) ?: throw AssertionError("no stand-in for ${page.host}")
        val connection = URL(address + page.encodedPath + "?" + page.encodedQuery).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = connection.getHeaderField("Location")
        connection.disconnect()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        settle()
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun visit(view: View) {
            if (view is ViewRootForTest) found += view.semanticsOwner.unmergedRootSemanticsNode
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
        return found
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap(::texts)

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap(::clickables)
}
