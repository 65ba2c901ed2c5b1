package app.login

import android.net.Uri
import entity.Alliance
import util.StringResources

/**
 * Every field has a default, so State() is a valid blank profile; counts start as zero formatted
 * the same way as later totals.
 */
data class State(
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
)
