/*
 * Passes an activity or permission result on to one callback, chosen by branch. Branch 0 forwards
 * a possibly null Uri unchanged. Every other branch walks a map from permission name to granted
 * flag and reports each denied name.
 */
package app.chirp.ui

import android.net.Uri
import functions.BooleanAction

class PermissionResultHandler(val branch: Int, val callback: BooleanAction) : BooleanAction {
    override fun invoke(p0: Any?): Any {
        when (branch) {
            0 -> {
                val uri = p0 as Uri?
                callback.invoke(uri)
                return Unit
            }
            1 -> {
                val permissions = p0 as Map<*, *>
                for (entry in permissions.entries) {
                    val permission = entry.key as String
                    // Only false entries reach the callback. For example, {CAMERA: true,
                    // RECORD_AUDIO: false} calls it once with RECORD_AUDIO, and an empty map never
                    // calls it.
                    if (!(entry.value as Boolean)) {
                        callback.invoke(permission)
                    }
                }
                return Unit
            }
            else -> {
                val permissions = p0 as Map<*, *>
                for (entry in permissions.entries) {
                    val permission = entry.key as String
                    if (!(entry.value as Boolean)) {
                        callback.invoke(permission)
                    }
                }
                return Unit
            }
        }
    }
}
