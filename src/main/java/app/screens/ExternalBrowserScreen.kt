package app.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.terrakok.cicerone.androidx.ActivityScreen

/** A screen of another app, such as the browser or the store, opened with the intent that [intentCreator] makes. */
class ExternalBrowserScreen(
    private val key: String?,
    private val intentCreator: (Context) -> Intent,
    override val startActivityOptions: Bundle?,
) : ActivityScreen {
    /**
     * Without a key, every screen of this class shares the class name as its key.
     */
    override val screenKey: String get() = key ?: javaClass.name

    /**
     * Asks intentCreator on each call, so each call gets whatever intent it makes then.
     */
    override fun createIntent(context: Context): Intent = intentCreator(context)
}
