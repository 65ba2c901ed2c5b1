// Invented names of library internals that app.bridge's multi-purpose classes name unqualified:
// ScopeSession is Compose UI's platform text-input session, DurationScaleHolder the holder of the
// motion duration scale. Library internal: plain declarations.
package app.bridge

import runtime.FloatState

interface ScopeSession

interface DurationScaleHolder {
    val scaleState: FloatState
}
