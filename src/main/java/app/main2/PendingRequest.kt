package app.main2

/** The requests the permission header item stands for: a grant to ask for or an adapter to turn on. */
enum class PendingRequest {
    /**
     * Bluetooth and location each have a grant entry and an enable entry; notifications have only
     * a grant entry.
     */
    GRANT_BLUETOOTH,
    GRANT_LOCATION,
    ENABLE_BLUETOOTH,
    ENABLE_LOCATION,
    GRANT_NOTIFICATIONS,
}
