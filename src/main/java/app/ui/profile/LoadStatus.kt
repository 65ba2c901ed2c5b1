package app.ui.profile

/** The avatar upload's status shown under the picker: loading (REFRESH, APPEND) or rejected. */
enum class LoadStatus {
    /**
     * REFRESH and APPEND both mean loading; only REJECTED marks a failed upload.
     */
    REFRESH,
    APPEND,
    REJECTED,
}
