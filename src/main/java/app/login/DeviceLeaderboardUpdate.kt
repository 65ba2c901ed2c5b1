package app.login

import leaderboard.LeaderboardDeviceResponse
import util.StringResources

/**
 * The profile state with the device leaderboard's answer: the device's global and alliance positions
 * and its totals (data chips, Bluetooth, Wi-Fi, cells). A missing value reads as 0.
 */
class DeviceLeaderboardUpdate(private val response: LeaderboardDeviceResponse) : (State) -> State {
    /**
     * Only these six fields change, and copy keeps the rest of the state. Nulls become 0 before
     * formatting, so a missing total shows as a formatted zero.
     */
    override fun invoke(state: State): State = state.copy(
        userGlobalPosition = response.globalPosition ?: 0,
        userAlliancePosition = response.alliancePosition ?: 0,
        totalDataChips = StringResources.formatCount(response.dataChipsTotal ?: 0L),
        totalBluetooth = StringResources.formatCount(response.bleAmount ?: 0L),
        totalWiFi = StringResources.formatCount(response.wifiAmount ?: 0L),
        totalCell = StringResources.formatCount(response.cellularAmount ?: 0L),
    )
}
