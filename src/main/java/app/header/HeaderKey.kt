package app.header

/** The items the main screen's header can show: each one stays while its cause lasts. */
enum class HeaderKey {
    /** The notification permission is missing. */
    Notifications,

    /** A Bluetooth or location permission is missing, or Bluetooth or location is off. */
    Permission,

    /** The store has a newer version than the installed one. */
    UpdateAvailable,

    /** An error the activity shows; the view model never handles it. */
    HandleError,
}
