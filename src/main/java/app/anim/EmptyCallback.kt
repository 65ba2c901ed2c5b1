package app.anim

/** A callback that does nothing ([kind] tells the places apart). */
class EmptyCallback(val kind: Int) : () -> Any? {
    /**
     * Returns Unit whatever kind holds; kind changes nothing here.
     */
    override fun invoke(): Any? = Unit
}
