package io.chirp.kage

/** Keeps the device uid that a permission grant is recorded for. */
class DeviceUidHelper {
    /**
     * One keeper per helper, so every getPermissionKeeper caller sees the same uid.
     */
    private val permissionKeeper = PermissionKeeper()

    fun getPermissionKeeper() = permissionKeeper

    class PermissionKeeper {
        var uid: String? = null
            private set

        fun update(uid: String?) {
            this.uid = uid
        }
    }
}
