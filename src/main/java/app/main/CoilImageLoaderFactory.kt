/*
 * Builds a Coil ImageLoader for the given context whose component registry holds one fetcher
 * entry, a SwitchingLambda bound to the application. The interceptor, mapper, keyer and decoder
 * lists are left empty.
 */
package app.main

import J2.g_2
import O2.d_2
import O2.w_2
import android.content.Context
import app.chirp.ui.SwitchingLambda
import coil3.ImageLoader
import io.chirp.kage.MainApplication
import util.Utils

class CoilImageLoaderFactory(val application: MainApplication) : w_2 {
    override fun a(context: Context): ImageLoader {
        val builder = g_2(context)
        val interceptorsBuilder = ArrayList<Any?>()
        val mapperPairs = ArrayList<Any?>()
        val keyerPairs = ArrayList<Any?>()
        val fetcherPairs = ArrayList<Any?>()
        val decoderPairs = ArrayList<Any?>()
        // The selector 4 and the application are passed as they are; this is the only entry added
        // to any of the five lists.
        fetcherPairs.add(SwitchingLambda(4, this.application))
        builder.p = d_2(
            Utils.toImmutableList(interceptorsBuilder),
            Utils.toImmutableList(mapperPairs),
            Utils.toImmutableList(keyerPairs),
            Utils.toImmutableList(fetcherPairs),
            Utils.toImmutableList(decoderPairs)
        )
        return builder.f()
    }
}
