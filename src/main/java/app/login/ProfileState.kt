/*
 * Holds everything the profile screen shows as one immutable value. It has identity fields taken
 * from the user, the balance and two leaderboard positions as numbers, and four counters kept as
 * already formatted strings. A new state comes from either the generated copy or the companion's
 * masked copy for Java callers.
 */
package app.login

import android.net.Uri
import entity.Alliance
import util.StringResources

/**
 * The counters default to the formatted text for zero, so the screen has display text before any
 * data has arrived.
 */
data class ProfileState(
    val nickname: String = "",
    val initials: String = "",
    val avatarUrl: Uri? = null,
    val alliance: Alliance = Alliance.UNKNOWN,

    val userBalance: Int = 0,
    val userGlobalPosition: Int = 0,
    val userAlliancePosition: Int = 0,

    val totalDataChips: String = StringResources.formatCount(0),
    val totalBluetooth: String = StringResources.formatCount(0),
    val totalWiFi: String = StringResources.formatCount(0),
    val totalCell: String = StringResources.formatCount(0)
) {
    /**
     * Example: mask 16 replaces every field except userBalance, and mask 2047 sets all eleven bits
     * and returns a state equal to the input. A null string or alliance argument whose bit is
     * clear fails its cast and throws.
     */
    companion object {
        /**
         * copy() as the Java handlers call it: the state, the eleven fields, then a mask in which bit i
         * keeps field i at its current value.
         */
        @JvmStatic
        fun copy(
            state: ProfileState, nickname: String?, initials: String?, avatarUrl: Uri?, alliance: Alliance?,
            userBalance: Int, userGlobalPosition: Int, userAlliancePosition: Int, totalDataChips: String?,
            totalBluetooth: String?, totalWiFi: String?, totalCell: String?, mask: Int,
        ): ProfileState = state.copy(
            nickname = if (mask and 1 != 0) state.nickname else nickname as String,
            initials = if (mask and 2 != 0) state.initials else initials as String,
            avatarUrl = if (mask and 4 != 0) state.avatarUrl else avatarUrl,
            alliance = if (mask and 8 != 0) state.alliance else alliance as Alliance,
            userBalance = if (mask and 16 != 0) state.userBalance else userBalance,
            userGlobalPosition = if (mask and 32 != 0) state.userGlobalPosition else userGlobalPosition,
            userAlliancePosition = if (mask and 64 != 0) state.userAlliancePosition else userAlliancePosition,
            totalDataChips = if (mask and 128 != 0) state.totalDataChips else totalDataChips as String,
            totalBluetooth = if (mask and 256 != 0) state.totalBluetooth else totalBluetooth as String,
            totalWiFi = if (mask and 512 != 0) state.totalWiFi else totalWiFi as String,
            totalCell = if (mask and 1024 != 0) state.totalCell else totalCell as String,
        )
    }
}
