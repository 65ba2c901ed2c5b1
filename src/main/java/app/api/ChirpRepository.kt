package app.api

/** The backend client under the name the view models use. */
typealias ChirpRepository = KageApiClient
