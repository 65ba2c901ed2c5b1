// Invented names of Compose UI's key event wrapper and KeyEvent.type (2 is key down). Library internal:
// plain declarations.
package app.input

import android.view.KeyEvent

class KeyEventWrapper(@JvmField val event: KeyEvent)

fun keyType(event: KeyEvent): Int = when (event.action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}
