// Shrunk name of Compose UI's GraphicsLayer: r isReleased, a impl, s topLeft, t size (packed), o paint,
// m path, v clip, q_3 childDependenciesTracker, p parentLayerUsages; a() configureOutline,
// f() recordInternal, c() outline.
package k0

interface b_2 {
    val r: Boolean

    val a: Impl

    val s: Long

    val t: Long

    var o: h0.N_2.Paint?

    var m: h0.N_2.Path?

    val v: Boolean

    val q_3: Tracker

    var p: Int

    fun a()

    fun f()

    fun c(): h0.K_2

    /** GraphicsLayerImpl: n() hasDisplayList, F() shadowElevation, c() alpha, J() blendMode,
     * z() compositingStrategy, D() calculateMatrix, r(canvas) draw. */
    interface Impl {
        fun n(): Boolean

        fun F(): Float

        fun c(): Float

        fun J(): Int

        fun z(): Int

        fun D(): android.graphics.Matrix

        fun r(canvas: h0.d_2.Canvas)
    }

    /** ChildLayerDependenciesTracker: a_3 tracking, b the single dependency, d the set of them,
     * c and e the previous pass's. */
    interface Tracker {
        val a_3: Boolean

        var b: Any?

        var c: Any?

        var d: Any?

        var e: Any?
    }
}
