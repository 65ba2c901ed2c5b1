// Shrunk name of the Compose runtime's rememberComposableLambda.
package W

import O.p_2

object f_2 {
    /**
     * This makes a new a_2 on every call, while Compose's rememberComposableLambda remembers one
     * in the composition and updates its block.
     */
    @JvmStatic
    fun b(key: Int, block: Any, @Suppress("UNUSED_PARAMETER") composer: p_2): a_2 = a_2(key, block, true)

    /** The same, for callers that hold the real composer. */
    @JvmStatic
    fun b(key: Int, block: Any, @Suppress("UNUSED_PARAMETER") composer: androidx.compose.runtime.Composer): a_2 =
        a_2(key, block, true)
}
