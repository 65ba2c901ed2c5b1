package app.icons

/** The profile tab icon: LocationIcon's drawing (a round head with two eyes). */
object AlienIcon {
    @JvmStatic
    fun build(name: String, startGradient: Long, endGradient: Long) = LocationIcon.buildLocationIcon(name, startGradient, endGradient)
}
