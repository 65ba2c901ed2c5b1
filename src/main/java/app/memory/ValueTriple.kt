package app.memory

/** Three values; [first] is a context, [third] the name of a preferences file where one is needed. */
class ValueTriple(val first: Any?, val second: Any?, val third: Any?)
