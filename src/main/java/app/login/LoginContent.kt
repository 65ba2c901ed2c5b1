package app.login

import androidx.compose.runtime.Composable
import app.login2.LoginModel

@Composable
fun LoginContent(state: LoginModel, onDebugClick: () -> Unit, onCreateClick: () -> Unit, onLoginClick: () -> Unit) =
    LoginScreen(onGetStarted = onCreateClick, onLogIn = onLoginClick)
