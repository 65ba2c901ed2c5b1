package io.chirp.kage

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.login2.LoginScreen
import j3.b_2

/** Opens the login screen with the authorization code that the OAuth redirect brought back. */
class MatchCode(val code: String) : b_2 {
    /**
     * A new LoginScreen on every call, carrying the code under the "AUTH_CODE" argument.
     */
    override fun d(context: Any): Fragment = LoginScreen().apply { arguments = bundleOf("AUTH_CODE" to code) }
}
