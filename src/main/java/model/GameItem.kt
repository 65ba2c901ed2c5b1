package model

import kotlinx.serialization.Serializable

/**
 * A game item of the backend (kage/v1/game-item): the device's entry, whose id the device
 * leaderboard and the daily activity calls use.
 */
@Serializable
data class GameItem(
    val id: String,
    val version: String,
)
