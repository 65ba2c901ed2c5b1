// Invented names of Compose foundation's TextFieldKeyInput (the key handling of a text field) and its
// parts. Library internal: plain declarations.
package app.text

import android.view.KeyEvent
import app.editing.TextCommand
import app.selection.EditorOps
import kotlin.jvm.internal.Ref

interface EditorState {
    val selection: Any?
    val composition: Any?

    fun copy(composition: Any?, selection: Any?): EditorState
}

interface TextInputHandler {
    val composer: DeadKeyComposer
    val enabled: Boolean
    val focus: FocusValue
    val keyMapper: KeyMapper
    val contentState: ContentState
    val editorState: EditorState
    val offsetMapping: Any?
    val buffer: Buffer?

    fun commit(commands: List<TextCommand>)

    fun onStateChange(state: EditorState)

    interface DeadKeyComposer {
        var pendingDead: Int?
    }

    interface FocusValue {
        var value: Any?
    }

    interface KeyMapper {
        fun map(event: KeyEvent): Int
    }

    interface ContentState {
        fun layout(): Any?
    }

    interface Buffer {
        var dirty: Boolean
    }
}

class KeyHandler(
    @JvmField val code: Int,
    @JvmField val handler: TextInputHandler,
    @JvmField val handled: Ref.BooleanRef,
) : (EditorOps) -> Unit {
    override fun invoke(ops: EditorOps) {}
}
