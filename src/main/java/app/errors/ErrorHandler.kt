package app.errors

typealias ErrorHandler = app.permissions.ErrorHandler
