// Invented name of Compose UI's CommitTextCommand. Library internal: plain declaration.
package app.editing

class TextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int)
