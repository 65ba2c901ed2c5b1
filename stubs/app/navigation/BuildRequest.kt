// Invented name of a navigation library's request builder. Library internal: plain declaration.
package app.navigation

fun buildRequest(options: Any?): Any? = options
