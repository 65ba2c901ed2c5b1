package app.logs

/** The location state under the name ConfigDispatcher builds the main view model with. */
typealias LogStore = app.location.LocationManager
