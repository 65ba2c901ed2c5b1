/*
 * Acts as a one-argument callback whose behaviour depends on mode. Mode 0 handles a picked Uri;
 * any other mode registers a lifecycle callback and returns a DisposableHandle wrapping it. The
 * three slots are untyped and cast inside invoke, so what each holds depends on mode.
 */
package app.toolbar

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.ui.DisposableHandle
import app.lifecycle.LifecycleObserverHandle
import app.util.uriDisplayName

/**
 * 两种回调共用一个类：
 * - mode 0：收到选中的 URI 后通知上层，并写入显示名与选中标记；
 * - 其他：在 DisposableEffect 中注册回调并返回释放句柄。
 */
class UriResultHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                // A null uri leaves all three targets untouched; otherwise the first callback runs
                // before the display-name and flag states are written.
                val uri = argument as Uri?
                if (uri != null) {
                    (first as (Uri) -> Any?).invoke(uri)
                    (second as MutableState<String>).value = uriDisplayName(uri)
                    (third as MutableState<Boolean>).value = true
                }
                return Unit
            }
            else -> {
                val dispatcher = first as c.A_2
                val owner = second as LifecycleOwner
                val callback = third as LifecycleObserverHandle
                dispatcher.a(owner, callback)
                return DisposableHandle(8, callback)
            }
        }
    }
}
