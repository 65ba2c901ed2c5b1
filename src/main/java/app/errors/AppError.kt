package app.errors

typealias AppError = errors.UiError
