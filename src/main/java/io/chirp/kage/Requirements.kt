package io.chirp.kage

object Requirements {
    /**
     * The id of the notification channel the scanner service posts to.
     */
    const val ANDR_SCANNER_CHANNEL = "scanner"
}
