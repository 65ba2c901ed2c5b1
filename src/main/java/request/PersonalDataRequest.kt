package request

import kotlinx.serialization.Serializable
import model.PersonalData

/** The personal data part of the profile update. */
@Serializable
data class PersonalDataBody(
    val personalData: PersonalData,
)

/** The body of PATCH kage/v1/users/personal that updates the personal data. */
@Serializable
data class PersonalDataRequest(
    val data: PersonalDataBody,
)
