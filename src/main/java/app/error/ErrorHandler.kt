package app.error

typealias ErrorHandler = app.permissions.ErrorHandler
