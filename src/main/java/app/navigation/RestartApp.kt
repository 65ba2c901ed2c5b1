package app.navigation

import android.content.Intent
import app.screens.ExternalBrowserScreen
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace
import io.chirp.kage.MainActivity

/** Starts the app's activity afresh in a new task in place of the shown one, so the start routing runs again. */
@Suppress("FunctionName")
fun RestartApp(): Command = Replace(
    ExternalBrowserScreen(
        "RestartApp",
        { context -> Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) },
        null,
    )
)
