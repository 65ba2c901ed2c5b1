package app.alliance

/** The alliance under the name the onboarding's initial state uses. */
typealias AllianceStat = entity.Alliance
