/*
 * Carries nullable user settings, where the JSON key ui_currency maps to currency and widgets
 * keeps its name.
 */
package entity.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsResponse(
    @SerialName("ui_currency")
    val currency: String?,
    val widgets: String?,
)
