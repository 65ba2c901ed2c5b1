package io.chirp.kage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import app.icons.ProviderSupplier
import app.login2.LoginScreen
import entity.OnboardingState
import io.chirp.kage.ui.main.MainFragment
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptPublishMessage
import kotlinx.serialization.json.Json
import model.GameItem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import server.AuthServer
import server.BackendServer
import server.SuiServer
import storage.StringStorage
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList

/** Runs the app as its user does: the stand-in servers, the activity, and what its screens say. */
object AppDriver {
    /**
     * Set only by startServers; reading any of these before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var auth: AuthServer
    lateinit var backend: BackendServer
    lateinit var sui: SuiServer
    lateinit var broker: Server

    /** What the broker was given: the user name of the client that published, and the message. */
    val published = CopyOnWriteArrayList<Pair<String?, String>>()

    /** Starts the stand-ins and the MQTT broker (a real one, embedded), and points the app's hosts at them. */
    fun startServers() {
        auth = AuthServer().also { it.start() }
        // Built after auth is started, since it is handed that server.
        backend = BackendServer(auth, ProviderSupplier(23).invoke() as Json).also { it.start() }
        // The app's hosts are found under "host." plus the host name; signIn looks pages up under
        // the same key, so both must keep that form.
        System.setProperty("host.auth.example", auth.address)
        System.setProperty("host.id.auth.example", auth.address)
        System.setProperty("host.app.example", backend.address)
        sui = SuiServer().also { it.start() }
        System.setProperty("host.sui-mainnet.mystenlabs.com", sui.address)
        // Cleared here so messages from an earlier test never show up in this one.
        published.clear()
        broker = Server()
        // A free port, taken before the start: the broker tells its own only some time after it.
        val port = ServerSocket(0).use { it.localPort }
        // With persistence off, the broker keeps nothing between one test's start and the next.
        val local = Properties().apply { putAll(mapOf("host" to "127.0.0.1", "port" to "$port", "persistence_enabled" to "false")) }
        broker.startServer(MemoryConfig(local), listOf(object : AbstractInterceptHandler() {
            override fun getID() = "AppDriver"
            // Errors in a client's session loop are dropped here and do not fail the test.
            override fun onSessionLoopError(error: Throwable) = Unit
            override fun onPublish(message: InterceptPublishMessage) {
                published += message.username to message.payload.toString(Charsets.UTF_8)
                super.onPublish(message)
            }
        }))
        // Set only after startServer has returned, with the port the broker was given.
        System.setProperty("host.mqtt.app.example", "tcp://127.0.0.1:$port")
    }

    fun stopServers() {
        // Stops all four started by startServers. The host properties stay set until the next
        // startServers overwrites them.
        auth.stop()
        backend.stop()
        sui.stop()
        broker.stopServer()
    }

    /** Starts the app; Robolectric's media player is told that each sound lasts 0.1 s, as a device would find. */
    fun launch(): ActivityController<MainActivity> {
        // MediaInfo(100, 0): 100 ms long, no preparation delay. A test that needs its own provider
        // must set it after this call, which replaces it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // setup() takes the activity to resumed and visible; settle then runs what that queued.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /**
     * Lets the main thread run what is due, the frames of Compose included, while the IO threads work.
     * The clock moves on 20 ms a round however busy the thread is, as endless animations keep it.
     */
    fun settle(times: Int = 10) = repeat(times) {
        // Each round runs at most 500 tasks, so a thread that keeps posting work can't hold the
        // loop forever. The default 10 rounds move the clock on 200 ms.
        val looper = shadowOf(Looper.getMainLooper())
        var budget = 500
        while (!looper.isIdle && budget-- > 0) looper.runOneTask()
        ShadowSystemClock.advanceBy(Duration.ofMillis(20))
        // Real time for the IO threads, which the shadow clock does not drive.
        Thread.sleep(10)
    }

    /**
     * At most 300 rounds of settle(1): 6 s on the shadow clock and at least 3 s of real sleep. The
     * condition is checked before each round, so one already true returns without settling.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            settle(1)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Null when the host holds no fragment.
     */
    fun screen(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost)

    /** The windows on screen, the activity's and its dialogs', bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        // Read by reflection from the hidden WindowManagerGlobal, whose mViews lists the root
        // views in the order they were added.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // Copied, so windows opened or closed later leave the returned list as it was.
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** The texts of every composition on screen, in the order they are laid out. */
    fun texts(): List<String> = windows().flatMap(::nodes).flatMap(::texts)

    /** Taps the innermost clickable element that shows [text], or the link in a text that says it. */
    fun click(text: String) {
        // A page that is still coming in shows its controls a little later.
        for (attempt in 1..300) if (clickable(text) == null) settle(1) else break
        // Looked up once more, since the loop gives up quietly after 300 rounds.
        val target = clickable(text) ?: throw AssertionError("nothing to click shows \"$text\" in ${texts()}")
        // A disabled control throws rather than doing nothing; OnboardingTest looks for "disabled"
        // in the message.
        if (SemanticsProperties.Disabled in target.config) throw AssertionError("\"$text\" is disabled")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Measures and places what changed, as a device's next frame does. Robolectric draws no frames here, so
     * a lazy list composes the rows that come into view only then.
     */
    fun layOut() = windows().forEach(::layOut)

    /** Scrolls the list on screen to its row [index], as a swipe would; [layOut] then brings the rows in. */
    fun scrollTo(index: Int) {
        // Exactly one scrollable list must be on screen; none or several throw.
        val list = windows().flatMap(::nodes).flatMap(::descendants).single { SemanticsActions.ScrollToIndex in it.config }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        settle()
    }

    /** Ticks the check box that follows the label [text]. */
    fun check(text: String) {
        val all = windows().flatMap(::nodes).flatMap(::descendants)
        // Matches the exact text of one of a node's texts. Without a match this is -1, and the
        // line below then takes the first check box on screen.
        val label = all.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // Nodes are in depth-first order, parents first, so "follows" means later in that order.
        val box = all.drop(label + 1).first { SemanticsProperties.ToggleableState in it.config }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Whether the radio button before the label [text] is chosen. */
    fun selected(text: String): Boolean {
        val all = windows().flatMap(::nodes).flatMap(::descendants)
        // Without a match this is -1, and take(-1) throws IllegalArgumentException.
        val label = all.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The nearest selectable node before the label; none throws NoSuchElementException.
        return all.take(label).last { SemanticsProperties.Selected in it.config }.config[SemanticsProperties.Selected]
    }

    /** Types [text] into the text field on screen (the one labelled [into], where several are), in place of what it held. */
    fun type(text: String, into: String? = null) {
        val field = windows().flatMap(::nodes).flatMap(::descendants)
            .single { SemanticsActions.SetText in it.config && (into == null || into in texts(it)) }
        // SetText replaces the whole content, not appending to it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** What the browser does with the page that the app opened: it follows the sign-in stand-in to its redirect. */
    fun signIn(controller: ActivityController<MainActivity>) {
        // nextStartedActivity takes the intent off the queue, so a second call sees the next page.
        val opened = shadowOf(controller.get()).nextStartedActivity ?: throw AssertionError("no page was opened")
        val page = Uri.parse(opened.dataString)
        val address = System.getProperty("host." + page.host) ?: throw AssertionError("no stand-in for ${page.host}")
        val connection = URL(address + page.encodedPath + "?" + page.encodedQuery).openConnection() as HttpURLConnection
        // The redirect is not followed, so Location is read from the response to this request;
        // getHeaderField is what sends it.
        connection.instanceFollowRedirects = false
        val redirect = connection.getHeaderField("Location")
        connection.disconnect()
        // The redirect comes back to the activity as an ACTION_VIEW intent, as a browser hands it
        // on.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        settle()
    }

    /** Signs in from the login screen through the stand-in, as [user] or as a new user, and waits until the login screen has gone. */
    fun signedIn(user: String? = null): ActivityController<MainActivity> = launch().also {
        // Null signs in a new user.
        auth.signInAs = user
        click("Log in")
        signIn(it)
        // Waits both for StringStorage(4) to hold a value and for the login screen to be gone.
        waitUntil("the sign-in") { StringStorage(4).get() != null && screen(it.get()) !is LoginScreen }
        settle()
    }

    /** A user who finished onboarding on this device (ANDROID_ID [device]). */
    fun onboardedUser(id: String, device: String): BackendServer.User {
        // Set before the user is made, as the item below carries the same ANDROID_ID.
        useDevice(device)
        return backend.user(id).apply {
            nickname = "Owl"
            alliance = BackendServer.ALLIANCE
            onboarding = OnboardingState.COMPLETED
            // The item's second value is the device's ANDROID_ID; the onboarding tests find it
            // back as the item's version.
            gameItems += GameItem("item-$id", device)
        }
    }

    /** Starts the servers for a device (ANDROID_ID "device-1") that has granted location and Bluetooth and that no one has signed in on. */
    fun newDevice() {
        // Servers first: useDevice and grantRadios only change the emulated device.
        startServers()
        useDevice("device-1")
        grantRadios()
    }

    /** Makes this device the one whose ANDROID_ID is [device]. */
    private fun useDevice(device: String) =
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, device)

    /** Grants location and Bluetooth, as the player does in the system's dialog. */
    private fun grantRadios() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
    )

    /** Taps the page's last line until [text] shows: an onboarding page goes on only once its lines are typed. */
    private fun tapUntil(text: String) = waitUntil(text) {
        (text in texts()).also { if (!it) click(texts().last()) }
    }

    /** Taps through a new user's onboarding pages until the nickname step. */
    fun toTheNicknameStep() {
        tapUntil("Grant access")
        click("Grant access")
        // All four boxes are ticked before Continue, each the one after its label.
        listOf("Location", "Bluetooth", "Terms of use", "Data storage").forEach(::check)
        click("Continue")
        tapUntil("Confirm name")
    }

    /** The onboarded player "player-1" of this device, who has granted location and Bluetooth. */
    fun permittedPlayer(): BackendServer.User = onboardedUser("player-1", "device-1").also { grantRadios() }

    /** Signs "player-1" in and waits for the main screen. */
    fun mainScreen(): ActivityController<MainActivity> = signedIn("player-1").also { controller ->
        waitUntil("the main screen") { screen(controller.get()) is MainFragment }
    }

    /** Answers the permission request that the app made, as its user does in the system's dialog. */
    fun answerPermissions(controller: ActivityController<MainActivity>, grant: Boolean) {
        val request = shadowOf(controller.get()).lastRequestedPermission ?: throw AssertionError("no permission was asked for")
        val permissions = request.requestedPermissions
        // Granted in the application first, so the permission checks agree with the results handed
        // to the activity.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // All granted or all denied; no mix of the two.
        val results = IntArray(permissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        controller.get().onRequestPermissionsResult(request.requestCode, permissions, results)
        settle()
    }

    private fun layOut(view: View) {
        // Only roots with work pending are measured.
        if (view is ViewRootForTest && view.hasPendingMeasureOrLayout) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun visit(view: View) {
            // The unmerged tree keeps each text and each clickable child as its own node instead
            // of folding them into their parent.
            if (view is ViewRootForTest) found += view.semanticsOwner.unmergedRootSemanticsNode
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
        return found
    }

    /** What a node shows: its texts, the text in its field, and the descriptions of its images. */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().filter { it.isNotEmpty() } +
            node.children.flatMap(::texts)

    /**
     * The node first, then its children's subtrees in order.
     */
    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::descendants)

    /** The last clickable node that shows [text], or whose parent shows it while it shows none itself. */
    private fun clickable(text: String): SemanticsNode? {
        // Parents come before their children and later windows after earlier ones, so the last
        // match is the innermost node, in a dialog before the screen beneath it.
        val clickables = windows().flatMap(::nodes).flatMap(::clickables)
        // An exact text first. Failing that, a node showing nothing whose parent has a text
        // containing [text], as a link inside a sentence does.
        return clickables.lastOrNull { text in texts(it) }
            ?: clickables.lastOrNull { link -> texts(link).isEmpty() && link.parent?.let(::texts).orEmpty().any { text in it } }
    }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> = descendants(node).filter { SemanticsActions.OnClick in it.config }
}
