package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.login2.LoginModel

/** The login screen, with the debug environment picker opened from its top corner. */
@Composable
fun LoginContent(state: LoginModel, onDebugClick: () -> Unit, onCreateClick: () -> Unit, onLoginClick: () -> Unit) = Box {
    LoginScreen(onGetStarted = onCreateClick, onLogIn = onLoginClick)
    // It is declared after LoginScreen so it draws on top within the Box. statusBarsPadding keeps
    // it clear of the status bar.
    TextButton(onClick = onDebugClick, modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding()) { Text("Debug") }
}
