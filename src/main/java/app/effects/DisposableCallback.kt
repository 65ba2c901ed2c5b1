package app.effects

/** A callback of the given kind over [target], used as an effect's dispose result; its body is not in the first commit. */
class DisposableCallback(val kind: Int, val target: Any?)
