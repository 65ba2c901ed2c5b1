package app.picker

/** What the picker of the profile settings asks the system for: the MIME type of the files it shows. */
typealias PickRequest = String

/** Images, for the avatar. */
fun pickRequest(): PickRequest = "image/*"
