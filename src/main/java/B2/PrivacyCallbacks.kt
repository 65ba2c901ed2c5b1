package B2

/**
 * Prepares device keys for records (radio.observation's toRecord()).
 */
object PrivacyCallbacks {
    /**
     * The first commit does not hold the anonymizing scheme; the key is passed on unchanged.
     */
    fun anonymize(key: String): String = key
}
