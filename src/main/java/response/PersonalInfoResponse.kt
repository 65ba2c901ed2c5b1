package response

/** The reply of GET kage/v1/users/personal: the profile payload of entity.remote. */
typealias PersonalInfoResponse = entity.remote.UserPersonalResponse
