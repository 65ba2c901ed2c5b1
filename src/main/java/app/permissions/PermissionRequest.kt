package app.permissions

/** One runtime permission: whether it is granted, and asking for it. */
interface PermissionRequest {
    fun isGranted(): Boolean

    /**
     * The result is not returned here; it shows only through a later isGranted().
     */
    fun request()
}
