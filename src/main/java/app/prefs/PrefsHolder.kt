package app.prefs

/** Holds a context ([first]) and the name of a preferences file ([third]). */
class PrefsHolder(val first: Any?, val second: Any?, val third: Any?)
