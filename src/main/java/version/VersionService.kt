package version

import entity.remote.CheckVersion
import entity.remote.CheckVersionSerializer
import network.ServiceConfig

/** The app versions that the remote flag CheckVersion names, or null while it holds none. */
object VersionService {
    fun checkVersion(): CheckVersion? {
        val value = ServiceConfig.config.config.getString(ServiceConfig.config.CheckVersion.name)
        if (value.isEmpty()) return null
        return ServiceConfig.json.decodeFromString(CheckVersionSerializer, value)
    }
}
