package app.prefs

/** Holds a context and the name of a preferences file. */
class PrefsHolder(val context: Any?, val second: Any?, val fileName: Any?)
