package actions

/** An action of the rules panel on its controller ([kind] 3); the controller's API is not in the first commit. */
class ActionRunnerAdapter(private val kind: Int, private val controller: f0.h_2) : p8.a_2<Unit> {
    /**
     * Returns at once, whatever kind and controller hold.
     */
    override fun invoke() {}
}
