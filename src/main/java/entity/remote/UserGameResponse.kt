/*
 * Holds a user's game record of two strings and an onboarding state; UserGameResponseSerializer
 * reads and writes it, taking the enum serializer from this companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package entity.remote

import entity.OnboardingState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
@Serializable(with = UserGameResponseSerializer::class)
data class UserGameResponse(val alliance: String,
                            val avatarId: String,
                            val onboardingState: OnboardingState) {

    companion object {

        /**
         * Indexed like the serializer's descriptor elements; the two string slots stay null, so
         * only index 2 may be dereferenced.
         */
        val childSerializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            createSimpleEnumSerializer(
                "io.chirp.kage.entity.OnboardingState",
                OnboardingState.values()
            )
        )
    }
}
