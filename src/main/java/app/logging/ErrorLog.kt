package app.logging

/** The app's log (logging.ErrorLog). */
typealias ErrorLog = logging.ErrorLog
