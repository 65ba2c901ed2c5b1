package app.api

/** The backend client under the name the main view model uses. */
typealias ApiRepository = KageApiClient
