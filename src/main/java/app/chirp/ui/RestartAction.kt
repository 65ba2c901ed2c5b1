package app.chirp.ui

/** The restart lambda of SurfaceDefaults.ShowDivider: [ScreenInvoker], whose kind 3 replays it. */
class RestartAction(flags: Int, kind: Int, first: Any?, second: Any?) :
    (Any?, Any?) -> Any? by ScreenInvoker(flags, kind, first, second)
