package version

import entity.remote.CheckVersion
import entity.remote.CheckVersionSerializer
import network.ServiceConfig

/** The app versions that the remote flag CheckVersion names, or null while it holds none. */
object VersionService {
    fun checkVersion(): CheckVersion? {
        val value = ServiceConfig.config.config.getString(ServiceConfig.config.CheckVersion.name)
        // An empty flag means none is set. A non-empty value that fails to decode throws.
        if (value.isEmpty()) return null
        return ServiceConfig.json.decodeFromString(CheckVersionSerializer, value)
    }

    /** Whether [version] is above [installed], their dot-separated parts compared as numbers. */
    fun isNewer(version: String, installed: String): Boolean {
        // Non-numeric parts count as 0, so "1.2b" compares as "1.0".
        val parts = version.split('.').map { it.toIntOrNull() ?: 0 }
        val installedParts = installed.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts.size, installedParts.size)) {
            // Missing parts count as 0, so "1.2" is not newer than "1.2.0". "1.10" is newer than
            // "1.9".
            val difference = parts.getOrElse(i) { 0 } - installedParts.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }
}
