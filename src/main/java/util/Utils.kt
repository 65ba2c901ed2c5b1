package util

import android.content.Context
import io.chirp.kage.MainApplication

object Utils {
    fun appContext(): Context = MainApplication.instance

    /**
     * toList copies, so later changes to the source list do not show through.
     */
    fun <T> toImmutableList(list: List<T>): List<T> = list.toList()
}
