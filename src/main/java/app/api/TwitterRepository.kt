package app.api

/** The X (Twitter) account the main view model is built with; it reads nothing from it yet. */
class TwitterRepository
