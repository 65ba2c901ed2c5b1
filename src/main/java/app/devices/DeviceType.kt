package app.devices

/** The kind of device shown on the device card. */
enum class DeviceType {
    /**
     * DeviceImage shows this name as text, so renaming a constant changes the card.
     */
    PHONE,
    FCKWIRE,
}
