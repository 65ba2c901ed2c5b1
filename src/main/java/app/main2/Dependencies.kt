package app.main2

import app.auth.SessionHolder
import io.chirp.kage.MainApplication

/** MainViewModel.factory's name for the app's container. */
internal val MainApplication.dependencies: SessionHolder get() = appContainer
