package app.holder

/** Holds the component ([target]) a callback works on. */
class ComponentHolder(val target: Any?)
