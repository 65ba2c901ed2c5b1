/*
 * Holds one immutable snapshot of the monitor screen: scan phase, found networks, per-radio
 * counts, timer text, connectivity and hint flags. Updates replace the whole value through copy.
 * Two single-argument overloads get distinct JVM names so Java callers can change just the phase
 * or the data chips.
 */
package app.monitor

data class MonitorState(
    val buttonActiveState: ScanPhase,
    val networksList: List<Any>,
    val wifiCount: Long,
    val bluetoothCount: Long,
    val cellCount: Long,
    val formattedTime: String,
    val isOnline: Boolean,
    val totalDataChips: String,
    val isGpsSearching: Boolean,
    val showFirstTimeHint: Boolean,
    val showNotification: Boolean,
    val notificationStringResource: Int
) {
    /**
     * Prints the label State rather than the class name, and lists all twelve properties in
     * declaration order.
     */
    override fun toString(): String =
        "State(buttonActiveState=" + buttonActiveState + ", networksList=" + networksList +
            ", wifiCount=" + wifiCount + ", bluetoothCount=" + bluetoothCount +
            ", cellCount=" + cellCount + ", formattedTime=" + formattedTime +
            ", isOnline=" + isOnline + ", totalDataChips=" + totalDataChips +
            ", isGpsSearching=" + isGpsSearching + ", showFirstTimeHint=" + showFirstTimeHint +
            ", showNotification=" + showNotification +
            ", notificationStringResource=" + notificationStringResource + ")"

    /** The copies other callers make under their names: the phase, and the balance (the data chips). */
    @JvmName("copyPhase")
    fun copy(phase: ScanPhase): MonitorState = copy(buttonActiveState = phase)

    @JvmName("copyBalance")
    fun copy(balance: String): MonitorState = copy(totalDataChips = balance)
}
