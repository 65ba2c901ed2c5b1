// Invented name of Compose foundation's TextFieldPreparedSelection (the selection and composition a key
// command moves). Library internal: plain declaration.
package app.selection

import app.text.EditorState

class EditorOps(
    @JvmField val state: EditorState,
    @JvmField val offsetMapping: Any?,
    @JvmField val layout: Any?,
    @JvmField val focus: Any?,
) {
    var selection: Any? = state.selection
    var composition: Any? = state.composition
}
