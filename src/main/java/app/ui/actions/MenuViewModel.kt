package app.ui.actions

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.FeatureAdapter
import app.coroutines.DatabaseHelper
import app.initializers.ModuleBuilder
import app.initializers.ViewModelFactoryLambda
import app.navigation.Router
import app.navigation.command.NavigationCommands
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The menu: settings and support open their screens, log out clears the session and returns to the
 * login screen; the files the user creates receive the app's log or the scans as CSV.
 */
class MenuViewModel(
    private val router: Router,
    private val databaseHelper: DatabaseHelper,
    initialState: MenuState,
    private val handler: ActionsHandler,
) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    /**
     * A read-only view of mutableState, so only this view model changes the menu state.
     */
    val state: StateFlow<MenuState> get() = mutableState

    fun navigateTo(action: MenuAction) {
        when (action) {
            MenuAction.SETTINGS -> router.navigate(NavigationCommands.of(FeatureAdapter(14)))
            MenuAction.SUPPORT -> router.navigate(NavigationCommands.of(FeatureAdapter(15)))
            // Runs in viewModelScope, so the logout is cancelled if the view model is cleared
            // first.
            MenuAction.LOG_OUT -> viewModelScope.launch { handler.logOut() }
        }
    }

    /** The scans, one CSV line each, go into the file the user created. */
    fun onDatabaseFileCreated(uri: Uri?) {
        // CreateDocument gives null when the user cancels, and then nothing is written.
        if (uri == null) return
        viewModelScope.launch(Dispatchers.IO) {
            val scans = databaseHelper.readAll()
            // A null stream writes nothing. use closes the writer, which flushes the buffered
            // lines.
            handler.contentResolver.openOutputStream(uri)?.bufferedWriter()?.use { out ->
                out.appendLine("id,bssid,type,rssi,isSent")
                // Fields are not quoted, and a null bssid or type becomes an empty field: id 7, no
                // bssid, WIFI, -60, unsent gives 7,,WIFI,-60,false.
                for (scan in scans) out.appendLine("${scan.id},${scan.bssid.orEmpty()},${scan.type.orEmpty()},${scan.rssi},${scan.isSent}")
            }
        }
    }

    /** The app's log goes into the file the user created. */
    fun onLogFileCreated(uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch(Dispatchers.IO) {
            // logcat -d dumps the current buffer and exits. The whole dump is read into memory
            // before it is written.
            val log = Runtime.getRuntime().exec(arrayOf("logcat", "-d")).inputStream.readBytes()
            handler.contentResolver.openOutputStream(uri)?.use { it.write(log) }
        }
    }

    companion object {
        /**
         * Built once with the companion object and shared by every menu that asks for it.
         */
        val factory = ModuleBuilder(1).run {
            addInitializer(MenuViewModel::class, ViewModelFactoryLambda(1))
            build()
        }
    }
}
