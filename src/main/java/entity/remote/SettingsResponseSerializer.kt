package entity.remote

import kotlinx.serialization.KSerializer

/**
 * The serializer UserPersonalResponseSerializer uses for its settings element: SettingsResponse's
 * own (plugin-generated) serializer.
 */
val SettingsResponseSerializer: KSerializer<SettingsResponse> = SettingsResponse.serializer()
