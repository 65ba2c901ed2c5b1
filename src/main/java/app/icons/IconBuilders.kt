package app.icons

/** The tab icons' builders under the names ProviderSupplier calls them by; they are the Java classes' statics. */
fun buildBoxIcon(name: String, startGradient: Long, endGradient: Long) = BoxIcon.buildBoxIcon(name, startGradient, endGradient)

fun buildSignalIcon(name: String, startGradient: Long, endGradient: Long) = SignalIcon.buildSignalIcon(name, startGradient, endGradient)

fun buildCartIcon(name: String, startGradient: Long, endGradient: Long) = CartIcon.buildCartIcon(name, startGradient, endGradient)
