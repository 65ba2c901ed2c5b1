package app.storage

import entity.remote.CheckVersion
import version.VersionService

/** The app's remote settings as the main screen reads them. */
object AppPreferences {
    /** The remote CheckVersion flag: its recommended version is the latest one in the store. */
    fun getCheckVersion(): CheckVersion? = VersionService.checkVersion()
}
