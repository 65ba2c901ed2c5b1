/*
 * Holds two int values and one loosely typed `context` slot, and each constructor fills them in
 * its own way. The `Context` constructor makes possible two synchronized lookups,
 * `getGmsVersionCode` and `findIidSourceType`, and a zero field means each has not yet been worked
 * out. The `Easing` constructor puts an `s_2` wrapping a `FloatTweenSpec` in `context`, and `e`
 * and `g` pass their calls to it. `l` and `s` hand back the two int fields whatever the
 * constructor was.
 */
package app.metadata

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.XmlResourceParser
import android.util.Log
import android.util.Xml
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatTweenSpec
import com.google.android.gms.common.util.PlatformVersion
import l5.s_2
import t.q0_2

class PlayServicesMetadata : q0_2 {

    /**
     * Its type depends on the constructor: a `Context`, an `ArrayList`, a 256-slot array, null, a
     * function or an `s_2`. Any method that casts it works only with the matching constructor.
     */
    @JvmField
    val context: Any?

    @JvmField
    var gmsVersionCode = 0

    /**
     * Zero means "not yet resolved" to `findIidSourceType`.
     */
    @JvmField
    var iidSourceType = 0

    constructor(context: Context) {
        iidSourceType = 0
        this.context = context
    }

    constructor(context: Context, parser: XmlResourceParser) {
        this.context = ArrayList<Any?>()
        iidSourceType = -1
        // The typed array must be recycled once it has been read, which is done after the loop.
        val array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), g1.q_2.h)
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            val index = array.getIndex(i)
            if (index == 0) {
                gmsVersionCode = array.getResourceId(index, gmsVersionCode)
            } else if (index == 1) {
                // The current field value is the fallback, so an absent resource leaves the -1 set
                // above.
                val resourceId = array.getResourceId(index, iidSourceType)
                iidSourceType = resourceId
                val resourceTypeName = context.resources.getResourceTypeName(resourceId)
                context.resources.getResourceName(resourceId)
                // The extra call runs only for resources of type "layout".
                if ("layout" == resourceTypeName) {
                    g1.n_2().a(context, resourceId)
                }
            }
        }
        array.recycle()
    }

    constructor() {
        context = arrayOfNulls<PlayServicesMetadata>(256)
        gmsVersionCode = 0
        iidSourceType = 0
    }

    /**
     * The low three bits of `flags` are kept. For example, flags 10 gives 2, and flags 8 masks to
     * 0 and so becomes 8.
     */
    constructor(value: Int, flags: Int) {
        context = null
        gmsVersionCode = value
        val masked = flags and 7
        // A masked value of zero falls back to 8
        iidSourceType = if (masked == 0) 8 else masked
    }

    constructor(first: Int, second: Int, action: () -> Any?) {
        gmsVersionCode = first
        iidSourceType = second
        context = action
    }

    /**
     * Both ints go to the tween spec and are also kept for `s` and `l`.
     */
    constructor(first: Int, second: Int, easing: Easing) {
        gmsVersionCode = first
        iidSourceType = second
        context = s_2(FloatTweenSpec(first, second, easing))
    }

    /**
     * Throws `ClassCastException` unless this object came from the `Easing` constructor.
     */
    override fun e(
        time: Long,
        start: AnimationVector,
        end: AnimationVector,
        velocity: AnimationVector
    ): AnimationVector {

        return (context as s_2).e(
            time,
            start,
            end,
            velocity
        )
    }

    /**
     * Needs the same `Easing` constructor as `e`.
     */
    override fun g(
        time: Long,
        start: AnimationVector,
        end: AnimationVector,
        velocity: AnimationVector
    ): AnimationVector {

        return (context as s_2).g(
            time,
            start,
            end,
            velocity
        )
    }

    override fun l(): Int = iidSourceType

    override fun s(): Int = gmsVersionCode

    @Synchronized
    fun getGmsVersionCode(): Int {
        // A failed lookup leaves the field at zero, so the next call tries again.
        if (gmsVersionCode == 0) {
            val packageInfo =
                try {
                    N3.b_2.a(context as Context).e(0, "com.google.android.gms")
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("Metadata", "Failed to find package $e")
                    null
                }
            if (packageInfo != null) {
                gmsVersionCode = packageInfo.versionCode
            }
        }
        return gmsVersionCode
    }

    @Synchronized
    fun findIidSourceType(): Int {
        // Only a nonzero result is cached, so a missing permission (result 0) is checked again on
        // the next call.
        if (iidSourceType != 0)
            return iidSourceType

        val context = this.context as Context
        val packageManager = context.packageManager

        // -1 is `PackageManager.PERMISSION_DENIED`.
        if (N3.b_2
                .a(context).a_3.packageManager.
                checkPermission(
                    "com.google.android.c2dm.permission.SEND",
                    "com.google.android.gms"
                ) == -1
        ) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }

        // When PlatformVersion.isAtLeastO() is true the REGISTER service query is skipped and the TOKEN_REQUEST
        // receiver decides.
        if (!PlatformVersion.isAtLeastO()) {
            val registerIntent = Intent("com.google.android.c2dm.intent.REGISTER")
            registerIntent.setPackage("com.google.android.gms")
            val resolveInfoList = packageManager.queryIntentServices(registerIntent, 0)
            if (resolveInfoList != null && resolveInfoList.isNotEmpty()) {
                // A resolving REGISTER service settles the value at 1, and the receiver query
                // below is skipped.
                iidSourceType = 1
                return 1
            }
        }

        val tokenRequestIntent = Intent("com.google.iid.TOKEN_REQUEST")
        tokenRequestIntent.setPackage("com.google.android.gms")
        val receivers: List<ResolveInfo?>? = packageManager.queryBroadcastReceivers(tokenRequestIntent, 0)
        // If no receiver resolves, the result depends only on PlatformVersion.isAtLeastO(): 2 when true, 1
        // otherwise.
        if (receivers == null || receivers.isEmpty()) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
            iidSourceType = if (true == PlatformVersion.isAtLeastO()) {
                2
            } else {
                1
            }
        } else {
            // Any resolving receiver gives 2 on every platform version.
            iidSourceType = 2
        }
        return iidSourceType
    }
}
