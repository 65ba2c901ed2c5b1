package app.chirp

/** The backend client under the name the leaderboard view model uses. */
typealias ChirpRepository = app.api.KageApiClient
