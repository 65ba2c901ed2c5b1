package app.initializers

import android.content.Context
import io.chirp.kage.MainApplication

/** The application context, under the name the factories read. */
val MainApplication.Companion.context: Context get() = MainApplication.instance
